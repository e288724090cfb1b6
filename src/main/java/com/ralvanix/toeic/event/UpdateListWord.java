/*
 * Carries the IWord list given to the constructor, which replaces the initial empty list, so
 * getiWordList returns exactly that reference, even null.
 */
package com.ralvanix.toeic.event;

import com.ralvanix.toeic.db.entity.IWord;

import java.util.ArrayList;
import java.util.List;

public class UpdateListWord {
    private List<IWord> iWordList = new ArrayList<>();

    public UpdateListWord(List<IWord> iWordList) {
        this.iWordList = iWordList;
    }

    public List<IWord> getiWordList() {
        return iWordList;
    }
}
