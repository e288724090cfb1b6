package com.vn.fa.base.holder;

import com.vn.fa.adapter.multipleviewtype.FaDataBinder;

/**
 * A list row's binder for one data object of type T.
 */
public abstract class FaBinderView<T> extends FaDataBinder<T> {

    /**
     * Subclasses pass the one data object their row shows.
     */
    public FaBinderView(T data) {
        super(data);
    }
}
