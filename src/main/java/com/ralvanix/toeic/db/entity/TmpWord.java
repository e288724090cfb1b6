/*
 * Plain IWord holder filled through setters, with no link to a topic or database row.
 */
package com.ralvanix.toeic.db.entity;

import java.util.List;

/**
 * Snapshot of the last word shown on the lock screen, kept as JSON so it shows first on the next
 * start.
 */
public class TmpWord implements IWord {
    private String word;
    private String pro;
    private String typeW;
    private List<String> means;
    private List<String> examples;

    @Override
    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    /**
     * The IWord getter names don't match the fields. getTransliteration reads pro, getMeaningx
     * reads means and getExamplex reads examples, so each value goes in through the setter named
     * after its field.
     */
    @Override
    public String getTransliteration() {
        return pro;
    }

    public void setPro(String pro) {
        this.pro = pro;
    }

    @Override
    public String getTypeW() {
        return typeW;
    }

    public void setTypeW(String typeW) {
        this.typeW = typeW;
    }

    @Override
    public List<String> getMeaningx() {
        return means;
    }

    public void setMeans(List<String> means) {
        this.means = means;
    }

    @Override
    public List<String> getExamplex() {
        return examples;
    }

    public void setExamples(List<String> examples) {
        this.examples = examples;
    }

    /**
     * No pronunciation URL, topic id or row id is kept, so these three return null, 0 and 0
     * whatever the setters were given.
     */
    @Override
    public String getPronounUrl() {
        return null;
    }

    @Override
    public int getTopic_id() {
        return 0;
    }

    @Override
    public int getId() {
        return 0;
    }
}
