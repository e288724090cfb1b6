/*
 * Exercises the screen whose buttons dump data to the log. It stores one user topic and waits
 * until DbManager lists it before launching. It then checks that the topic button logs "dbtest.db"
 * and the user-topic button logs the user topic's name, both under the "word" tag. The download
 * button must start TopicActivity, and the setting button must show the dialog fragment tagged
 * "setting".
 */
package com.ralvanix.toeic.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ralvanix.toeic.AppTestCase;
import com.ralvanix.toeic.R;
import com.ralvanix.toeic.db.DbManager;
import com.ralvanix.toeic.setting.SettingFragmentDialog;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class TestActivityTest extends AppTestCase {

    /**
     * The log is read again on each call, so a waitUntil condition built on it sees entries added
     * after the wait began.
     */
    private static List<String> logged() {
        return ShadowLog.getLogsForTag("word").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void logsTopicsAndOpensTopicsAndSettings() throws Exception {
        // The topic is stored and loaded before launch, so the screen starts with exactly one
        // entry in getcTopics.
        userTopic("My words");
        DbManager.loadData();
        waitUntil(() -> DbManager.getDefault().getcTopics().size() == 1);
        TestActivity activity = launch(TestActivity.class, new Intent()).get();

        click(activity.findViewById(R.id.btn_topic));
        waitUntil(() -> logged().contains("dbtest.db"));
        click(activity.findViewById(R.id.btn_utopic));
        waitUntil(() -> logged().contains("My words"));

        click(activity.findViewById(R.id.btn_download));
        // Robolectric only records started activities; this takes the most recent one off that
        // record, and with none started it is null and the next line throws.
        Intent topics = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), topics.getComponent().getClassName());

        click(activity.findViewById(R.id.btn_setting));
        // If no fragment carries the "setting" tag, the lookup gives null and the assertion throws
        // a NullPointerException instead of failing cleanly.
        SettingFragmentDialog settings = (SettingFragmentDialog) activity.getSupportFragmentManager().findFragmentByTag("setting");
        assertTrue(settings.getDialog().isShowing());
    }
}
