/*
 * Callbacks the topic presenter uses to tell its view that a save or a delete has finished.
 */
package com.ralvanix.toeic.topic.crud;

import com.ralvanix.toeic.BaseMvpView;

public interface TopicDialogView extends BaseMvpView {
    void onTopicAdded();

    void onTopicRemoved();
}
