/*
 * Exercises the download queue screen. Each test first calls useTopicsServer. The first test
 * downloads the third listed topic, "Travel", until its row reads COMPLETED with a full progress
 * bar and its zip sits in the app's files folder under "queue". It then starts and cancels the
 * queue through the action view, watches delete-all turn off and back on, and finally deletes
 * everything. The second test starts the queue with nothing in it and takes the screen through its
 * full teardown.
 */
package com.ralvanix.toeic.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvanix.toeic.AppTestCase;
import com.ralvanix.toeic.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class QueueActivityTest extends AppTestCase {
    /**
     * JUnit runs this ahead of each test in the class, so both tests start from the same setup.
     */
    @Before
    public void startServer() throws Exception {
        useTopicsServer();
    }

    /**
     * The cast fails with ClassCastException if the id names a view that is not a TextView, and a
     * missing id gives null and so a NullPointerException.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void queuesADownloadStartsCancelsAndDeletesAll() {
        QueueActivity activity = launch(QueueActivity.class, new Intent()).get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Rows are read only once the adapter is set and holds exactly three items; index 2 is the
        // last of them.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("Travel", text(row(list, 2), R.id.nameTv));

        click(row(list, 2).findViewById(R.id.btn_download));
        waitUntil(() -> text(row(list, 2), R.id.statusTv).equals("COMPLETED"));
        ProgressBar progress = row(list, 2).findViewById(R.id.progressBar);
        // A progress value equal to the maximum shows that the bar was filled, not just that the
        // status text changed.
        assertEquals(progress.getMax(), progress.getProgress());
        // This folder is checked again after delete-all, so the same File is kept for both checks.
        File queue = new File(RuntimeEnvironment.getApplication().getFilesDir(), "queue");
        assertTrue(new File(queue, "travel.zip").exists());

        View action = activity.findViewById(R.id.actionView);
        View deleteAll = activity.findViewById(R.id.deleteActionView);
        // The first click starts the queue: the label turns to "cancel" and delete-all is turned
        // off while the queue runs.
        action.performClick();
        assertEquals("cancel", text(activity.getWindow().getDecorView(), R.id.actionTv));
        assertFalse(deleteAll.isEnabled());
        // The second click cancels, and the label goes back to "Start" only later, which is why
        // this step waits instead of asserting.
        action.performClick();
        waitUntil(() -> text(activity.getWindow().getDecorView(), R.id.actionTv).equals("Start"));
        // The completed row, drawn again, reads the database that the zip held.
        row(list, 2);
        // Only one entry under the "word" tag has to equal "itinerary"; other entries under that
        // tag don't matter.
        waitUntil(() -> ShadowLog.getLogsForTag("word").stream().anyMatch(log -> log.msg.equals("itinerary")));

        assertTrue(deleteAll.isEnabled());
        click(deleteAll);
        // This is asserted straight after the click, with no wait, so the zip must be gone by the
        // time the click returns.
        assertFalse(new File(queue, "travel.zip").exists());
    }

    @Test
    public void startAndLeaveWithNothingQueued() {
        // The controller is kept rather than only the activity, because the test drives the
        // lifecycle by hand at the end.
        ActivityController<QueueActivity> screen = launch(QueueActivity.class, new Intent());
        click(screen.get().findViewById(R.id.actionView));
        assertEquals("cancel", text(screen.get().getWindow().getDecorView(), R.id.actionTv));
        // Pause, stop and destroy run in that order; the test passes if none of them throws after
        // a start with an empty queue.
        screen.pause().stop().destroy();
    }
}
