package com.ralvanix.toeic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.ralvanix.toeic.db.DbManager;
import com.ralvanix.toeic.db.entity.UTopic;
import com.ralvanix.toeic.db.entity.UWord;
import com.ralvanix.toeic.session.AppSession;
import com.vn.fa.base.data.net.FaRequest;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowStatFs;

import stub.server.TopicsServer;

/**
 * Runs the app in its host, Robolectric: each test gets a new Application from the manifest,
 * and the process-wide singletons that a real process would start without are reset.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    private TopicsServer server;
    /**
     * Static so the static helpers can reach it; newProcess replaces it and stopBackground shuts
     * it down for each test.
     */
    private static ExecutorService background;

    /**
     * Starts the stand-in topics server and points the app's requests at it.
     */
    protected void useTopicsServer() throws Exception {
        server = new TopicsServer(TopicsServer.FILES);
        // Set before any request the test makes; stopTopicsServer clears it so a later test gets
        // the app's own base URL.
        System.setProperty(FaRequest.BASE_URL_PROPERTY, server.baseUrl());
    }

    @After
    public void stopTopicsServer() {
        // JUnit builds a new instance per test, so server is null unless this test called
        // useTopicsServer.
        if (server != null) {
            System.clearProperty(FaRequest.BASE_URL_PROPERTY);
            server.close();
        }
    }

    @Before
    public void newProcess() throws Exception {
        background = Executors.newSingleThreadExecutor();
        // The fields are private and have no reset, hence reflection; clearing them keeps no
        // instance tied to an earlier test's Application.
        setStatic(DbManager.class, "instance", null);
        setStatic(EventBus.class, "defaultInstance", null);
        setStatic(OkDownload.class, "singleton", null);
        AppSession.instance = null;
        AppSession.init(RuntimeEnvironment.getApplication());
        // The host's disk has room for downloads (Robolectric reports none by default).
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getFilesDir(), 100000, 100000, 100000);
        // Android installs the manifest's providers at start; Robolectric waits for a first use.
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.ralvanix.toeic.com.liulishuo.okdownload");
    }

    @After
    public void stopBackground() {
        background.shutdown();
    }

    /**
     * Only static fields: the null receiver is ignored for those.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * The app loads on RxJava's background threads and reports on the main looper: run the main
     * looper until the condition holds.
     */
    public static void waitUntil(BooleanSupplier condition) {
        // Fails after 15 s. A condition that already holds returns after a single idle pass, so
        // waitUntil(() -> true) just drains the main looper once.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                // Gives the background threads time to post their results before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Room refuses queries on the main thread, which the test runs on.
     */
    public static <T> T inBackground(Callable<T> work) throws Exception {
        // Blocks the test until the work ends; a failure in it is rethrown from get().
        return background.submit(work).get();
    }

    public static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        // setup() runs create, start and resume, so the activity is visible when returned.
        return Robolectric.buildActivity(type, intent).setup();
    }

    /**
     * A user's tap: performClick on the view, then the main looper runs what it posted.
     */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The row at a list position, after a layout pass shows it.
     */
    public static View row(RecyclerView list, int position) {
        // Without a measure and layout no holders are bound. 4000 px is tall enough for the rows
        // used here; a position that is not laid out gives null and fails.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * A user topic (id 1) with the given words, as the app's own DAOs store it.
     */
    public static void userTopic(String name, String... words) throws Exception {
        inBackground(() -> {
            UTopic topic = new UTopic();
            topic.setName(name);
            MasterToeicApplication.cacheDataBase.uTopicDao().insertTopic(topic);
            for (String word : words) {
                UWord uWord = new UWord();
                // Id 1 holds only while this is the first topic in the test's fresh database.
                uWord.setTopic_id(1);
                uWord.setWord(word);
                uWord.setMeaning("the meaning of " + word);
                MasterToeicApplication.cacheDataBase.uWordDao().insertWord(uWord);
            }
            return null;
        });
    }
}
