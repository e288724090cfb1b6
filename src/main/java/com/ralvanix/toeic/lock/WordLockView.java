/*
 * Receives the cached rows for a word when the presenter's lookup finishes.
 */
package com.ralvanix.toeic.lock;

import com.ralvanix.toeic.BaseMvpView;
import com.ralvanix.toeic.db.entity.CWord;

import java.util.List;

public interface WordLockView extends BaseMvpView {
    void loadWordFromCacheToView(List<CWord> cWordList);
}
