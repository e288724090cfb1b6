/*
 * Checks the settings dialog that opens from the lock screen. open stores one favourite word,
 * launches WordLockActivity and waits for the five words. It then taps the setting button, waits
 * until the favourite count shows, and empties the started-activity queue so that each check reads
 * only what its own taps start. The checks read the dialog's counts, choose items in its list
 * dialogs and follow the intents that its rows start.
 */
package com.ralvanix.toeic.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.ralvanix.toeic.AppTestCase;
import com.ralvanix.toeic.MasterToeicApplication;
import com.ralvanix.toeic.R;
import com.ralvanix.toeic.db.DbManager;
import com.ralvanix.toeic.db.entity.CWord;
import com.ralvanix.toeic.lock.WordLockActivity;
import com.ralvanix.toeic.session.AppSession;
import com.ralvanix.toeic.topic.TopicActivity;
import com.ralvanix.toeic.word.cache.ListSavedWordActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class SettingFragmentDialogTest extends AppTestCase {

    private static String text(SettingFragmentDialog dialog, int id) {
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }

    private static Intent nextStarted() {
        // getNextStartedActivity returns and removes the oldest started intent, or null when none
        // is left.
        return shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private SettingFragmentDialog open() throws Exception {
        inBackground(() -> {
            CWord favourite = new CWord();
            favourite.setWord("budget");
            favourite.setCache_type(1);
            // Cache type 1 is favourite; this row is why txt_fav reads "1 >" while new and done
            // read "0 >".
            MasterToeicApplication.cacheDataBase.cWordDao().insertWord(favourite);
            return null;
        });
        WordLockActivity activity = launch(WordLockActivity.class, new Intent()).get();
        waitUntil(() -> DbManager.getDefault().getWordList().size() == 5);
        click(activity.findViewById(R.id.btn_setting));
        SettingFragmentDialog dialog = (SettingFragmentDialog) activity.getSupportFragmentManager().findFragmentByTag("setting");
        // The counts fill in after the dialog appears, so the test waits for them; the trailing "
        // >" is part of the text.
        waitUntil(() -> text(dialog, R.id.txt_fav).equals("1 >"));
        nextStarted();
        return dialog;
    }

    @Test
    public void showsTheCountsAndSetsTheWordOrder() throws Exception {
        SettingFragmentDialog dialog = open();
        // Total is the five bundled words; today and display count are 1 because the launch showed
        // one word.
        assertEquals("5", text(dialog, R.id.txt_total));
        assertEquals("1", text(dialog, R.id.txt_today));
        assertEquals("1", text(dialog, R.id.txt_display_count));
        assertEquals("0 >", text(dialog, R.id.txt_new));
        assertEquals("0 >", text(dialog, R.id.txt_done));
        assertEquals("None", text(dialog, R.id.txt_order));
        assertEquals("US", text(dialog, R.id.txt_pronounciation));

        click(dialog.getView().findViewById(R.id.ll_order));
        AlertDialog orders = (AlertDialog) ShadowDialog.getLatestDialog();
        // Position 1 in the order list is Alphabet; the reload puts agenda first, since it sorts
        // before budget, contract, invoice and schedule.
        orders.getListView().performItemClick(null, 1, 1);
        waitUntil(() -> DbManager.getDefault().getWordList().get(0).getWord().equals("agenda"));
        assertEquals(1, AppSession.getDefault().getOrder());
        assertEquals("Alphabet", text(dialog, R.id.txt_order));

        click(dialog.getView().findViewById(R.id.ll_pro));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // Position 1 in the accent list is UK, which is stored as pronoun 1.
        assertEquals(1, AppSession.getDefault().getPronoun());
        assertEquals("UK", text(dialog, R.id.txt_pronounciation));

        click(dialog.getView().findViewById(R.id.btn_close));
        // Close removes the fragment, so isAdded becomes false.
        assertFalse(dialog.isAdded());
    }

    @Test
    public void opensTopicsSavedListsShareRateAndPolicy() throws Exception {
        SettingFragmentDialog dialog = open();
        click(dialog.getView().findViewById(R.id.ll_topic));
        assertEquals(TopicActivity.class.getName(), nextStarted().getComponent().getClassName());

        int[] rows = {R.id.ll_new, R.id.ll_fav, R.id.ll_done};
        // Each row's position is the list type passed in the TYPE_WORD extra: new 0, favourite 1,
        // done 2.
        for (int type = 0; type < rows.length; type++) {
            click(dialog.getView().findViewById(rows[type]));
            Intent list = nextStarted();
            assertEquals(ListSavedWordActivity.class.getName(), list.getComponent().getClassName());
            assertEquals(type, list.getIntExtra("TYPE_WORD", -1));
        }

        click(dialog.getView().findViewById(R.id.ll_share));
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with the app's package id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.ralvanix.toeic"));

        click(dialog.getView().findViewById(R.id.ll_rate));
        assertEquals("market://details?id=com.ralvanix.toeic", nextStarted().getDataString());
        Application app = RuntimeEnvironment.getApplication();
        // With checkActivities on, Robolectric throws ActivityNotFoundException for any intent
        // that nothing resolves; only the web address gets a resolver, so the second tap must end
        // on it.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ralvanix.toeic"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        click(dialog.getView().findViewById(R.id.ll_rate));
        assertEquals(web.getDataString(), nextStarted().getDataString());
        // Turned off again so that later taps need no resolver.
        shadowOf(app).checkActivities(false);

        click(dialog.getView().findViewById(R.id.ll_guide));
        // The guide row opens the privacy policy screen.
        assertEquals(PrivacyPolicyActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
