/*
 * Plain settings holder with caching on by default and a topic URL list that starts empty and can
 * be changed.
 */
package com.ralvanix.toeic.db.entity;

import java.util.ArrayList;
import java.util.List;

public class Setting {
    private boolean is_cache = true;
    private List<String> topic_urls = new ArrayList<>();


    public boolean isIs_cache() {
        return is_cache;
    }

    public void setIs_cache(boolean is_cache) {
        this.is_cache = is_cache;
    }


    public List<String> getTopic_urls() {
        return topic_urls;
    }

    public void setTopic_urls(List<String> topic_urls) {
        this.topic_urls = topic_urls;
    }
}
