/*
 * Room entity for a user word in the cwords table; each row belongs to one CTopic through
 * topic_id. DbManager loads these rows for topics that are neither LOCAL nor CLOUD. Through
 * IViewBinder a list adapter shows them with WordItemView.
 */
package com.ralvanix.toeic.db.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

import com.ralvanix.toeic.word.WordItemView;
import com.vn.fa.adapter.multipleviewtype.DataBinder;
import com.vn.fa.adapter.multipleviewtype.IViewBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * Deleting a topic deletes its words through the cascade. The composite unique index lets a word
 * appear in several topics but only once per topic: "apple" in topics 1 and 2 is allowed, "apple"
 * twice in topic 1 is not.
 */
@Entity(tableName = "cwords", foreignKeys = {@ForeignKey(entity = CTopic.class, parentColumns = "uid",
        childColumns = "topic_id",
        onDelete = ForeignKey.CASCADE)},
        indices = {@Index(value = {"topic_id"}),
                @Index(value = {"topic_id", "word"}, unique = true)})
public class UWord implements IWord, IViewBinder {
    // Room generates the id on insert when it is 0.
    @PrimaryKey(autoGenerate = true)
    private int id;
    @NonNull
    private String word;
    @NonNull
    private int topic_id;

    private String transliteration;
    private String meaning;
    private String example;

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

    public int getTopic_id() {
        return topic_id;
    }

    public void setTopic_id(int topic_id) {
        this.topic_id = topic_id;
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

    // Returns a one-element list even when meaning is null; getExamplex does the same with
    // example.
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

    // No audio or word type is stored for user words, so these return null.
    @Override
    public String getPronounUrl() {
        return null;
    }

    @Override
    public DataBinder getViewBinder() {
        return new WordItemView(this);
    }


    @Override
    public String getTypeW() {
        return null;
    }
}
