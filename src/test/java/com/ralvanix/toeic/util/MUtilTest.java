package com.ralvanix.toeic.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralvanix.toeic.AppTestCase;
import com.ralvanix.toeic.db.entity.CTopic;
import com.ralvanix.toeic.db.entity.Topic;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class MUtilTest extends AppTestCase {

    @Test
    public void aTopicIsSelectedByItsDatabaseName() {
        Topic topic = new Topic();
        topic.setDb_name("business.db");
        CTopic other = new CTopic();
        other.setDb_name("dbtest.db");
        CTopic same = new CTopic();
        same.setDb_name("business.db");
        assertTrue(MUtil.isTopicSelected(topic, Arrays.asList(other, same)));
        assertFalse(MUtil.isTopicSelected(topic, Collections.singletonList(other)));
        assertFalse(MUtil.isTopicSelected(topic, Collections.emptyList()));
        assertFalse(MUtil.isTopicSelected(topic, null));
    }

    @Test
    public void aTopicIsDownloadedWhenItsFileIsInTheQueueFolder() throws Exception {
        assertFalse(MUtil.isDownloaded("travel.db"));
        File queue = new File(RuntimeEnvironment.getApplication().getFilesDir(), "queue");
        queue.mkdirs();
        new File(queue, "travel.db").createNewFile();
        assertTrue(MUtil.isDownloaded("travel.db"));
    }
}
