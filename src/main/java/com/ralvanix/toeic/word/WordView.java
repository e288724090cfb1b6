/*
 * Callback through which the presenter delivers a topic's word rows.
 */
package com.ralvanix.toeic.word;

import com.ralvanix.toeic.BaseMvpView;
import com.vn.fa.adapter.multipleviewtype.IViewBinder;

import java.util.List;

public interface WordView extends BaseMvpView {
    void loadWords(List<IViewBinder> cards);
}
