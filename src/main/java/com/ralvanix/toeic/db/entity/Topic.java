/*
 * Serializable list item for a topic that also supplies its own row binder, so a FaBindAdapter can
 * show it through TopicItemView. Its fields are read through getters. name, des, db_name, type,
 * count, uId and downloading also have setters here, while file_name, zip_name and path have none.
 */
package com.ralvanix.toeic.db.entity;

import com.ralvanix.toeic.topic.TopicItemView;
import com.vn.fa.adapter.multipleviewtype.DataBinder;
import com.vn.fa.adapter.multipleviewtype.IViewBinder;

import java.io.Serializable;
import java.util.List;

/**
 * A topic as the topics list shows it: the bundled one (LOCAL), one from the server (CLOUD,
 * downloaded from the first path as zip_name, holding file_name) or one of the user's (USER).
 */
public class Topic implements Serializable, IViewBinder {

    public enum Type {
        LOCAL, CLOUD, USER
    }

    private String name;
    private String des;
    private String file_name;
    private String zip_name;
    private String db_name;
    private Type type;
    private List<String> path;
    private int count;
    private int uId;
    /**
     * A flag kept with the data, so it travels with the object when the topic is serialized.
     */
    private boolean downloading;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getZip_name() {
        return zip_name;
    }

    public String getDb_name() {
        return db_name;
    }

    public void setDb_name(String db_name) {
        this.db_name = db_name;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public List<String> getPath() {
        return path;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getuId() {
        return uId;
    }

    public void setuId(int uId) {
        this.uId = uId;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    /**
     * Each call builds a new TopicItemView around this topic. FaBindAdapter calls this once per
     * item when a list is added, so each add gets fresh binders.
     */
    @Override
    public DataBinder getViewBinder() {
        return new TopicItemView(this);
    }
}
