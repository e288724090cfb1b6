/*
 * Shared read contract for Word, CWord and UWord, which lets DbManager merge words from different
 * tables into one list.
 */
package com.ralvanix.toeic.db.entity;

import java.util.List;

public interface IWord {
    String getWord();
    String getTransliteration();
    String getPronounUrl();
    List<String> getMeaningx();
    List<String> getExamplex();
    String getTypeW();
    int getTopic_id();
    int getId();
}
