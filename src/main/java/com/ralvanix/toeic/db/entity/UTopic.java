/*
 * Room entity for a user-made topic in table utopic, with a generated integer key.
 */
package com.ralvanix.toeic.db.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * A topic the user made; its words are UWords with its id as topic_id.
 */
@Entity(tableName = "utopic")
public class UTopic {
    /**
     * Room treats an id of 0 as unset on insert, so a new UTopic left at 0 gets the next generated
     * id.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String name;
    private String description;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
