/*
 * The callback through which the presenter delivers the finished topic list, with remote topics
 * first and user topics after.
 */
package com.ralvanix.toeic.topic;

import com.ralvanix.toeic.BaseMvpView;
import com.ralvanix.toeic.db.entity.Topic;

import java.util.List;

public interface TopicView extends BaseMvpView {
    void loadTopics(List<Topic> topics);
}
