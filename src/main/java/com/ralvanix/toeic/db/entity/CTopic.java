/*
 * Room entity for a topic row in table ctopic: plain fields with a getter and setter each, one row
 * per db_name.
 */
package com.ralvanix.toeic.db.entity;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;
import android.support.annotation.NonNull;

/**
 * A topic selected for the lock screen, keyed by its database name.
 */
@Entity(tableName = "ctopic")
public class CTopic {
    private String name;
    private String file_name;
    private String type;
    private String zip_name;
    private long created_time;
    @PrimaryKey
    @NonNull
    private String db_name = "";
    private int uId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getZip_name() {
        return zip_name;
    }

    public void setZip_name(String zip_name) {
        this.zip_name = zip_name;
    }

    public long getCreated_time() {
        return created_time;
    }

    public void setCreated_time(long created_time) {
        this.created_time = created_time;
    }

    public String getDb_name() {
        return db_name;
    }

    public void setDb_name(String db_name) {
        this.db_name = db_name;
    }

    public int getUId() {
        return uId;
    }

    public void setUId(int uId) {
        this.uId = uId;
    }
}
