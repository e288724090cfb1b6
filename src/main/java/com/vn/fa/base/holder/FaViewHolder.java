package com.vn.fa.base.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.vn.fa.adapter.multipleviewtype.BinderViewHolder;

/**
 * A row holder whose @BindView fields are bound from the row's view.
 */
public class FaViewHolder extends BinderViewHolder {

    public FaViewHolder(View itemView) {
        super(itemView);
        // Binding in the constructor sets the @BindView fields as soon as the holder exists.
        ButterKnife.bind(this, itemView);
    }
}
