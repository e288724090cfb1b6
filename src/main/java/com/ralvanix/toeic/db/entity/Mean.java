package com.ralvanix.toeic.db.entity;

import java.util.List;

/**
 * One meaning of a word with its examples, as the payload's means list carries them.
 */
public class Mean {
    /**
     * Only getters exist; nothing in this class sets the fields.
     */
    private String meaning;
    private List<String> example;

    public String getMeaning() {
        return meaning;
    }

    public List<String> getExample() {
        return example;
    }
}
