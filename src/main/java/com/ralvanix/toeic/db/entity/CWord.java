/*
 * Room entity for a word row in the "words" table, which DbManager reads through the cache
 * database's cWordDao to build the done-word list. Through IWord it exposes a single meaning and a
 * single example as lists. Through IViewBinder a list adapter shows it with SavedWordItemView.
 */
package com.ralvanix.toeic.db.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.ralvanix.toeic.word.cache.SavedWordItemView;
import com.vn.fa.adapter.multipleviewtype.DataBinder;
import com.vn.fa.adapter.multipleviewtype.IViewBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Because of the unique index on word, each word can be stored only once; inserting the same word
 * again conflicts.
 */
@Entity(tableName = "words", indices = {@Index(value = {"word"},
        unique = true)})
public class CWord implements IWord, IViewBinder {
    // Room generates the id on insert when it is 0.
    @PrimaryKey(autoGenerate = true)
    private int id;
    @NonNull
    private String word;
    private int type;
    private String transliteration;
    private String meaning;
    private String example;
    private String payload;

    private int cache_type;

    public String getMeaning() {
        return meaning;
    }

    public String getExample() {
        return example;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getTransliteration() {
        return transliteration;
    }

    public void setTransliteration(String transliteration) {
        this.transliteration = transliteration;
    }

    // Wraps the single meaning in a one-element list, so a null meaning gives [null] rather than
    // an empty list; getExamplex does the same with example.
    public List<String> getMeaningx() {
        List<String> means = new ArrayList<>();
        means.add(meaning);
        return means;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public List<String> getExamplex() {
        List<String> examples = new ArrayList<>();
        examples.add(example);
        return examples;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCache_type() {
        return cache_type;
    }

    public void setCache_type(int cache_type) {
        this.cache_type = cache_type;
    }

    // No audio, word type or topic is stored for these rows, so these overrides return null or 0.
    @Override
    public String getPronounUrl() {
        return null;
    }

    @Override
    public int getTopic_id() {
        return 0;
    }


    @Override
    public DataBinder getViewBinder() {
        return new SavedWordItemView(this);
    }

    @Override
    public String getTypeW() {
        return null;
    }
}
