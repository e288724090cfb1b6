/*
 * Pairs an IWord with a WORD or UWORD Type, both set only in the constructor; only the word is
 * exposed, and instances are Serializable.
 */
package com.ralvanix.toeic.event;

import com.ralvanix.toeic.db.entity.IWord;

import java.io.Serializable;

public class EditWord implements Serializable {
    private IWord iWord;
    private Type type;

    public EditWord(IWord iWord, Type type) {
        this.iWord = iWord;
        this.type = type;
    }

    public enum Type {
        WORD, UWORD
    }

    public IWord getiWord() {
        return iWord;
    }
}
