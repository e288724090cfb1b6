/*
 * Exercises the topic list and the word screen it opens. The bundled topic, two server topics and
 * any user topics are listed with their word counts. Ticking a topic's box changes both
 * DbManager's word list and the topics stored in cacheDataBase. A server topic is downloaded, even
 * when its row is recycled, and then selected and opened. The bundled topic's words open
 * read-only, while user topics and their words are created, changed and deleted through the bottom
 * sheet tagged "custom_sheet". openTopics and openWords launch the screens and wait for their
 * lists, so every check that follows reads rows that are already bound.
 */
package com.ralvanix.toeic.topic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvanix.toeic.AppTestCase;
import com.ralvanix.toeic.MasterToeicApplication;
import com.ralvanix.toeic.R;
import com.ralvanix.toeic.db.DbManager;
import com.ralvanix.toeic.db.entity.CTopic;
import com.ralvanix.toeic.db.entity.UWord;
import com.ralvanix.toeic.util.MUtil;
import com.ralvanix.toeic.word.WordActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class TopicActivityTest extends AppTestCase {
    @Before
    public void startServer() throws Exception {
        useTopicsServer();
    }

    /**
     * Loads the data, waits until at least one topic is known, then launches and waits until the
     * list holds exactly rows items; if the count passed differs from what the screen shows, that
     * wait does not end.
     */
    static TopicActivity openTopics(int rows) {
        DbManager.loadData();
        waitUntil(() -> DbManager.getDefault().getcTopics().size() > 0);
        TopicActivity activity = launch(TopicActivity.class, new Intent()).get();
        RecyclerView list = activity.findViewById(R.id.list);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return activity;
    }

    /**
     * The name text also carries the word count, as in "Travel(2 words)", so callers compare
     * against both parts.
     */
    static String name(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.nameTv)).getText().toString();
    }

    /**
     * The DAO read goes through inBackground, off the test's own thread; its exception is
     * declared, so callers must throw or catch it.
     */
    private static List<CTopic> selected() throws Exception {
        return inBackground(() -> MasterToeicApplication.cacheDataBase.topicDao().getAllTopicSync());
    }

    @Test
    public void listsServerAndUserTopicsAndSelectsThemForTheLockScreen() throws Exception {
        // Two words give this user topic "(2 words)", and it appears as a fourth row after the
        // three topics the screen lists without it.
        userTopic("My words", "alpha", "beta");
        TopicActivity activity = openTopics(4);
        RecyclerView list = activity.findViewById(R.id.list);
        assertEquals("Master Toeic(5 words)", name(list, 0));
        assertEquals("Business(3 words)", name(list, 1));
        assertEquals("Travel(2 words)", name(list, 2));
        assertEquals("My words(2 words)", name(list, 3));
        // The bundled topic starts ticked, while a server topic that is not yet downloaded has its
        // box disabled and its download button showing.
        assertTrue(((CheckBox) row(list, 0).findViewById(R.id.chk_on)).isChecked());
        assertFalse(row(list, 1).findViewById(R.id.chk_on).isEnabled());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.btn_download).getVisibility());

        // Ticking the user topic adds its 2 words to the bundled topic's 5, giving 7, and leaves
        // two topics stored as selected.
        click(row(list, 3).findViewById(R.id.chk_on));
        waitUntil(() -> DbManager.getDefault().getWordList().size() == 7);
        assertEquals(2, selected().size());

        // Unticking the bundled topic takes away its 5 words: 7 - 5 = 2, only the user topic's
        // words.
        click(row(list, 0).findViewById(R.id.chk_on));
        waitUntil(() -> DbManager.getDefault().getWordList().size() == 2);
        // A user topic's words come highest id first.
        assertEquals("beta", DbManager.getDefault().getWordList().get(0).getWord());
        // The only topic left selected is the user topic, and it is stored with db_name "1".
        assertEquals("1", selected().get(0).getDb_name());
    }

    @Test
    public void downloadsACloudTopicThenSelectsAndOpensIt() throws Exception {
        TopicActivity activity = openTopics(3);
        RecyclerView list = activity.findViewById(R.id.list);
        // performClick is called directly, so the download is already running when the holder is
        // rebound on the next lines.
        row(list, 1).findViewById(R.id.btn_download).performClick();
        // The row is recycled for another topic while the download runs: nothing of it shows there.
        RecyclerView.ViewHolder recycled = list.findViewHolderForAdapterPosition(1);
        // Binds the holder of position 1 to the data of position 2, just as the list does when it
        // reuses a row for another topic.
        list.getAdapter().onBindViewHolder(recycled, 2);
        Application app = RuntimeEnvironment.getApplication();
        waitUntil(() -> app.getDatabasePath("business.db").exists());
        assertTrue(MUtil.isDownloaded("business.db"));
        // The reused row now shows Travel, which is still not downloaded, so the finished Business
        // download must leave its box disabled.
        assertFalse(recycled.itemView.findViewById(R.id.chk_on).isEnabled());
        // Rebinding every row shows Business as downloaded: its box is enabled and its download
        // button is gone.
        list.getAdapter().notifyDataSetChanged();
        waitUntil(() -> row(list, 1).findViewById(R.id.chk_on).isEnabled());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.btn_download).getVisibility());

        click(row(list, 1).findViewById(R.id.chk_on));
        // The bundled topic is still ticked, so its 5 words plus Business's 3 give 8.
        waitUntil(() -> DbManager.getDefault().getWordList().size() == 8);

        click(row(list, 1));
        // Tapping the row body, not its box, starts WordActivity. Robolectric only records the
        // intent, so the test launches that intent itself.
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(WordActivity.class.getName(), open.getComponent().getClassName());
        WordActivity words = launch(WordActivity.class, open).get();
        RecyclerView wordList = words.findViewById(R.id.list);
        waitUntil(() -> wordList.getAdapter() != null && wordList.getAdapter().getItemCount() == 3);
        assertEquals("merger", ((TextView) row(wordList, 0).findViewById(R.id.txt_word)).getText().toString());
    }

    /**
     * Taps the topic row, launches the recorded intent and waits until the word list holds exactly
     * words items; a count of 0 still needs the adapter to be set.
     */
    private static WordActivity openWords(TopicActivity topics, int position, int words) {
        click(row(topics.findViewById(R.id.list), position));
        Intent open = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WordActivity activity = launch(WordActivity.class, open).get();
        RecyclerView list = activity.findViewById(R.id.list);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == words);
        return activity;
    }

    /**
     * Gives null when no sheet with that tag is attached, and then field() and getDialog() calls
     * on it throw.
     */
    private static BottomSheetDialogFragment sheet(AppCompatActivity activity) {
        return (BottomSheetDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("custom_sheet");
    }

    private static EditText field(BottomSheetDialogFragment sheet, int id) {
        return sheet.getDialog().findViewById(id);
    }

    @Test
    public void bundledWordsOpenReadOnly() {
        // Row 0 is the bundled topic with 5 words; its screen hides app_menu, so no topic or word
        // can be edited there.
        WordActivity words = openWords(openTopics(3), 0, 5);
        assertEquals(View.GONE, words.findViewById(R.id.app_menu).getVisibility());

        click(row(words.findViewById(R.id.list), 0));
        BottomSheetDialogFragment sheet = sheet(words);
        assertEquals("schedule", field(sheet, R.id.txt_word).getText().toString());
        assertEquals("ˈskedʒuːl", field(sheet, R.id.txt_transliteration).getText().toString());
        // For a bundled word the sheet only shows data: the word field is disabled, OK is hidden
        // and Cancel reads "Close".
        assertFalse(field(sheet, R.id.txt_word).isEnabled());
        assertEquals(View.GONE, sheet.getDialog().findViewById(R.id.btn_ok).getVisibility());
        assertEquals("Close", ((Button) sheet.getDialog().findViewById(R.id.btn_cancel)).getText().toString());
    }

    @Test
    public void userTopicsAreCreatedRenamedAndDeleted() {
        TopicActivity topics = openTopics(3);
        RecyclerView list = topics.findViewById(R.id.list);
        click(topics.findViewById(R.id.fab));
        // OK with an empty name only shows a toast and adds no row.
        click(sheet(topics).getDialog().findViewById(R.id.btn_ok));
        assertEquals("Topic name must not empty", ShadowToast.getTextOfLatestToast());

        field(sheet(topics), R.id.txt_name).setText("My words");
        click(sheet(topics).getDialog().findViewById(R.id.btn_ok));
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
        // A new user topic is added after the three listed topics and starts with "(0 words)".
        assertEquals("My words(0 words)", name(list, 3));

        WordActivity words = openWords(topics, 3, 0);
        click(words.findViewById(R.id.btn_edit_topic));
        // The edit sheet opens filled with the topic's current name.
        assertEquals("My words", field(sheet(words), R.id.txt_name).getText().toString());
        field(sheet(words), R.id.txt_name).setText("Phrases");
        click(sheet(words).getDialog().findViewById(R.id.btn_ok));
        // The topics list is still alive behind the word screen and shows the new name without
        // being reopened.
        waitUntil(() -> list.getAdapter().getItemCount() == 4 && name(list, 3).equals("Phrases(0 words)"));

        click(words.findViewById(R.id.btn_edit_topic));
        click(sheet(words).getDialog().findViewById(R.id.btn_delete));
        // Deleting from the word screen's sheet brings the topics list back to its three rows.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void userWordsAreAddedEditedAndDeleted() throws Exception {
        userTopic("My words", "alpha");
        // The user topic with one word is row 3; for a user topic the word screen shows app_menu,
        // unlike the bundled topic.
        WordActivity words = openWords(openTopics(4), 3, 1);
        RecyclerView list = words.findViewById(R.id.list);
        assertEquals(View.VISIBLE, words.findViewById(R.id.app_menu).getVisibility());

        click(words.findViewById(R.id.btn_add_word));
        // OK with an empty word shows a toast and keeps the sheet open, so the same sheet is
        // filled in on the next lines.
        click(sheet(words).getDialog().findViewById(R.id.btn_ok));
        assertEquals("Word name must not empty", ShadowToast.getTextOfLatestToast());
        assertTrue(sheet(words).getDialog().isShowing());

        field(sheet(words), R.id.txt_word).setText("gamma");
        field(sheet(words), R.id.txt_meaning).setText("a letter");
        click(sheet(words).getDialog().findViewById(R.id.btn_ok));
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // gamma, the word added last, takes row 0 ahead of alpha.
        assertEquals("gamma", ((TextView) row(list, 0).findViewById(R.id.txt_word)).getText().toString());

        click(row(list, 0));
        // Tapping a user word reopens the sheet filled with its stored meaning, ready to edit.
        assertEquals("a letter", field(sheet(words), R.id.txt_meaning).getText().toString());
        field(sheet(words), R.id.txt_meaning).setText("the third letter");
        click(sheet(words).getDialog().findViewById(R.id.btn_ok));
        waitUntil(() -> {
            try {
                // Polls the stored words of topic id 1 until there are two and the first has the
                // new meaning; inBackground declares a checked exception, so inside the condition
                // it is rethrown as an AssertionError.
                List<UWord> stored = inBackground(() -> MasterToeicApplication.cacheDataBase.uWordDao().getAllWordSync(1));
                return stored.size() == 2 && stored.get(0).getMeaning().equals("the third letter");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        click(row(list, 0));
        click(sheet(words).getDialog().findViewById(R.id.btn_delete));
        // Deleting gamma leaves only alpha, so the list goes back to one row.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
    }
}
