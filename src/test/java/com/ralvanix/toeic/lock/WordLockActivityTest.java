/*
 * Drives the lock screen as a user would. start resolves the manifest's launch intent, asserts
 * that it names WordLockActivity, launches it and waits until DbManager holds words. Each check
 * then taps views through click, which runs the main looper after performClick. It reads back
 * texts, background drawables, shared preferences and Room cache rows, the rows being read off the
 * main thread. The bundled topic gives five words in the order schedule, agenda, invoice, budget,
 * contract.
 */
package com.ralvanix.toeic.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvanix.toeic.AppTestCase;
import com.ralvanix.toeic.MasterToeicApplication;
import com.ralvanix.toeic.R;
import com.kunzisoft.switchdatetime.SwitchDateTimeDialogFragment;
import com.ralvanix.toeic.db.DbManager;
import com.ralvanix.toeic.db.entity.CWord;
import com.ralvanix.toeic.service.LockScreenService;
import com.ralvanix.toeic.session.AppSession;
import com.ralvanix.toeic.util.DateTimeUtil;
import com.vn.fa.base.util.SharedPrefsUtils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

public class WordLockActivityTest extends AppTestCase {

    private WordLockActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The other checks rely on WordLockActivity being what opening the app shows, so this is
        // asserted first.
        assertEquals(WordLockActivity.class.getName(), launch.getComponent().getClassName());
        WordLockActivity activity = launch(WordLockActivity.class, launch).get();
        waitUntil(() -> DbManager.getDefault().getWordList().size() > 0);
        return activity;
    }

    private static String text(WordLockActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsTheFirstBundledWord() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WordLockActivity activity = start();

        // These values come from the bundled topic's first word; the type line joins that word's
        // types with a comma and a space.
        assertEquals("schedule", text(activity, R.id.txt_word));
        assertEquals("noun, verb", text(activity, R.id.txt_type));
        assertEquals("/ˈskedʒuːl/", text(activity, R.id.txt_pronounciation));
        LinearLayout meanings = activity.findViewById(R.id.ll_meaning);
        // One row is added per meaning of schedule, and each row holds its own txt_meaning view.
        assertEquals(2, meanings.getChildCount());
        assertEquals("A plan that lists the times at which things will happen",
                ((TextView) meanings.getChildAt(0).findViewById(R.id.txt_meaning)).getText().toString());
        assertEquals(2, ((LinearLayout) activity.findViewById(R.id.ll_example)).getChildCount());
        // The clock is checked only by its shape, two digits, a colon and two digits, because its
        // value depends on when the test runs.
        assertTrue(text(activity, R.id.txt_hour).matches("\\d\\d:\\d\\d"));
        assertTrue(text(activity, R.id.txt_d).length() > 0);

        // Opening the lock screen also starts LockScreenService; getNextStartedService returns the
        // oldest service start that has not yet been read.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LockScreenService.class.getName(), service.getComponent().getClassName());
        // Both counters are 1 after one display: DISPLAY_COUNT counts every display, and the key
        // made by DateTimeUtil.getDateTime() counts the displays for that date.
        assertEquals(1, SharedPrefsUtils.getIntegerPreference(app, "DISPLAY_COUNT", 0));
        assertEquals(1, SharedPrefsUtils.getIntegerPreference(app, DateTimeUtil.getDateTime(), 0));
        // The bundled topic is registered under the database name dbtest.db.
        assertEquals("dbtest.db", inBackground(() ->
                MasterToeicApplication.cacheDataBase.topicDao().getAllTopicSync().get(0).getDb_name()));
    }

    @Test
    public void lastWordShownComesFirstOnTheNextStart() throws Exception {
        WordLockActivity first = start();
        // Stepping to agenda is what the next process must show first.
        click(first.findViewById(R.id.img_next));
        assertEquals("agenda", text(first, R.id.txt_word));

        // Only the singletons and the session are reset; state saved earlier in this test stays,
        // and agenda has to come from it.
        newProcess();
        WordLockActivity next = launch(WordLockActivity.class, new Intent()).get();
        // agenda is checked before the list loads and again after it, so the first display and the
        // loaded list must agree; agenda has three meanings and three examples.
        assertEquals("agenda", text(next, R.id.txt_word));
        waitUntil(() -> DbManager.getDefault().getWordList().size() > 0);
        assertEquals("agenda", text(next, R.id.txt_word));
        assertEquals(3, ((LinearLayout) next.findViewById(R.id.ll_meaning)).getChildCount());
        assertEquals(3, ((LinearLayout) next.findViewById(R.id.ll_example)).getChildCount());
    }

    @Test
    public void nextAndBackWalkTheListWithoutWrapping() {
        WordLockActivity activity = start();
        click(activity.findViewById(R.id.img_back));
        assertEquals("schedule", text(activity, R.id.txt_word));
        // Next on the last word stays on contract, which is why contract appears twice; one step
        // back from there gives budget.
        String[] order = {"agenda", "invoice", "budget", "contract", "contract"};
        for (String word : order) {
            click(activity.findViewById(R.id.img_next));
            assertEquals(word, text(activity, R.id.txt_word));
        }
        click(activity.findViewById(R.id.img_back));
        assertEquals("budget", text(activity, R.id.txt_word));
    }

    private static int cacheType(String word) throws Exception {
        List<CWord> rows = inBackground(() ->
                MasterToeicApplication.cacheDataBase.cWordDao().getAllWordByKeySync(word));
        return rows.isEmpty() ? -1 : rows.get(0).getCache_type();
    }

    /**
     * Gives the drawable resource id the background was created from, so toggle states can be
     * compared by resource.
     */
    private static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void newFavouriteAndDoneAreTogglesKeptInTheCache() throws Exception {
        WordLockActivity activity = start();
        View btnNew = activity.findViewById(R.id.btn_new);
        click(btnNew);
        waitUntil(() -> background(btnNew) == R.drawable.help_circle_outline_selected);
        // A cache row of type 0 marks schedule as new.
        assertEquals(0, cacheType("schedule"));

        click(btnNew);
        waitUntil(() -> background(btnNew) == R.drawable.help_circle_outline_selector);
        // A second tap on new deletes the row; -1 means no row exists.
        assertEquals(-1, cacheType("schedule"));

        View fav = activity.findViewById(R.id.img_fav);
        click(fav);
        waitUntil(() -> background(fav) == R.drawable.heart_outline_selected);
        // Type 1 is favourite.
        assertEquals(1, cacheType("schedule"));

        click(activity.findViewById(R.id.btn_done));
        // Done moves the screen to agenda and takes schedule out of the list, which drops from
        // five to four; both conditions are awaited because the write and the reload finish later.
        waitUntil(() -> text(activity, R.id.txt_word).equals("agenda")
                && !DbManager.getDefault().getWordList().get(0).getWord().equals("schedule"));
        assertEquals(2, cacheType("schedule"));
        assertEquals(4, DbManager.getDefault().getWordList().size());
    }

    @Test
    public void meaningsAndExamplesStayHiddenForLaterWords() {
        Application app = RuntimeEnvironment.getApplication();
        WordLockActivity activity = start();
        // These taps hide meanings and examples and save the choice, so they stay hidden on the
        // next word.
        click(activity.findViewById(R.id.btn_meaning_show));
        click(activity.findViewById(R.id.btn_example_show));
        click(activity.findViewById(R.id.img_next));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_meaning).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_example).getVisibility());
        assertFalse(SharedPrefsUtils.getBooleanPreference(app, "SETTING_MEANING", true));

        // A second tap shows the meanings again and saves true.
        click(activity.findViewById(R.id.btn_meaning_show));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_meaning).getVisibility());
        assertTrue(SharedPrefsUtils.getBooleanPreference(app, "SETTING_MEANING", false));
    }

    @Test
    public void pronunciationPlaysTheSoundOfTheChosenAccent() {
        Application app = RuntimeEnvironment.getApplication();
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Shadows are collected in creation order, so players.get(0) belongs to the first tap.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        for (String accent : new String[]{"us", "uk"}) {
            Uri sound = Uri.parse("https://sounds.example/" + accent + "/schedule.ogg");
            // MediaInfo(800, 100) describes a sound 800 ms long that takes 100 ms to prepare;
            // ShadowMediaPlayer needs such info for each data source it is given.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, sound), new ShadowMediaPlayer.MediaInfo(800, 100));
        }
        WordLockActivity activity = start();

        click(activity.findViewById(R.id.btn_play_pronounciation));
        // The tap returns while the sound prepares; it plays when ready and is released at its end.
        assertEquals(ShadowMediaPlayer.State.PREPARING, players.get(0).getState());
        // Idling 100 ms covers the preparing delay registered above; the following 800 ms covers
        // the sound's length.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        // Value 1 selects the UK accent; AppSession.reload is called so the session uses the new
        // value on the next tap.
        SharedPrefsUtils.setIntegerPreference(app, "WORD_PRONOUNCIATION", 1);
        AppSession.reload(app);
        click(activity.findViewById(R.id.btn_play_pronounciation));

        // Each tap creates its own player: the first plays the US link, the second the UK link.
        assertEquals(2, players.size());
        assertEquals(DataSource.toDataSource(app, Uri.parse("https://sounds.example/us/schedule.ogg")),
                players.get(0).getDataSource());
        assertEquals(DataSource.toDataSource(app, Uri.parse("https://sounds.example/uk/schedule.ogg")),
                players.get(1).getDataSource());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());
    }

    @Test
    public void reportClockAndClose() {
        WordLockActivity activity = start();
        click(activity.findViewById(R.id.img_report));
        assertEquals("Word bug reported", ShadowToast.getTextOfLatestToast());

        // Tapping the clock shows a date-time picker added under the tag dialog_time.
        click(activity.findViewById(R.id.txt_hour));
        SwitchDateTimeDialogFragment picker = (SwitchDateTimeDialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("dialog_time");
        assertTrue(picker.getDialog().isShowing());

        click(activity.findViewById(R.id.btn_close));
        // Close finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
