/*
 * Wraps one CWord, set only in the constructor and read back through getcWord.
 */
package com.ralvanix.toeic.event;

import com.ralvanix.toeic.db.entity.CWord;

public class DeleteCacheWord {
    private CWord cWord;

    public DeleteCacheWord(CWord cWord) {
        this.cWord = cWord;
    }

    public CWord getcWord() {
        return cWord;
    }
}
