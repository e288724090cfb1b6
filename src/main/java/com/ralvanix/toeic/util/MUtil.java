/*
 * Answers two lookups: whether a topic is among a list of CTopic entries, matched by db_name, and
 * whether a named file exists in the download queue folder.
 */
package com.ralvanix.toeic.util;

import android.util.Log;

import com.ralvanix.toeic.MasterToeicApplication;
import com.ralvanix.toeic.db.DbManager;
import com.ralvanix.toeic.db.entity.CTopic;
import com.ralvanix.toeic.db.entity.Topic;
import com.ralvanix.toeic.download.util.DemoUtil;

import java.io.File;
import java.util.List;

public class MUtil {
    public static boolean isTopicSelected(Topic topic) {
        // Checks against the list held by DbManager's default instance.
        return isTopicSelected(topic, DbManager.getDefault().getcTopics());
    }

    public static boolean isTopicSelected(Topic topic, List<CTopic> cTopics) {
        // A null or empty list means no topic is selected.
        if (cTopics == null || cTopics.size() == 0) return false;
        for (CTopic cTopic : cTopics) {
            // Topics match on equal db_name strings, not on object identity.
            if (cTopic.getDb_name().equals(topic.getDb_name())) {
                return true;
            }
        }
        return false;
    }

    public static boolean isDownloaded(String file_name) {
        // A download counts as present when the file named file_name exists under "queue/",
        // whatever its size.
        File file = new File(DemoUtil.getParentFile(MasterToeicApplication.getInstance()), "queue/" +file_name);
        Log.e("size",""+file.length());
        return file.exists();
    }
}
