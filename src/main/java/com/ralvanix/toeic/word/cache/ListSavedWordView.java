/*
 * The saved-word presenter calls this to hand a loaded list of items to the screen.
 */
package com.ralvanix.toeic.word.cache;

import com.ralvanix.toeic.BaseMvpView;
import com.vn.fa.adapter.multipleviewtype.IViewBinder;

import java.util.List;

public interface ListSavedWordView extends BaseMvpView {
    void loadWords(List<IViewBinder> words);
}
