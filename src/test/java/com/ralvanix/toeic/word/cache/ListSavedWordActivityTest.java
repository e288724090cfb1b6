/*
 * Exercises the list of saved words. Three CWord rows are stored first: budget and agenda with
 * cache type 1 and invoice with type 0. The screen opened with TYPE_WORD 1 is titled "Word
 * Favorite" and lists only the two type-1 words. Tapping a word asks for confirmation in an
 * AlertDialog. Answering No keeps the word, and answering Yes deletes only that one.
 */
package com.ralvanix.toeic.word.cache;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ralvanix.toeic.AppTestCase;
import com.ralvanix.toeic.MasterToeicApplication;
import com.ralvanix.toeic.R;
import com.ralvanix.toeic.db.entity.CWord;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class ListSavedWordActivityTest extends AppTestCase {

    @Test
    public void listsTheSavedKindAndDeletesATappedWordOnYes() throws Exception {
        // The inserts go through inBackground, off the test's thread; the block has to give back a
        // value, so it returns null.
        inBackground(() -> {
            // Each pair holds a word and its cache type as text; the type is parsed with
            // Integer.parseInt when it is stored.
            String[][] saved = {{"budget", "1"}, {"agenda", "1"}, {"invoice", "0"}};
            for (String[] word : saved) {
                CWord cWord = new CWord();
                cWord.setWord(word[0]);
                cWord.setCache_type(Integer.parseInt(word[1]));
                MasterToeicApplication.cacheDataBase.cWordDao().insertWord(cWord);
            }
            return null;
        });
        // TYPE_WORD 1 selects the cache type to list, so invoice, stored with type 0, must not
        // appear.
        ListSavedWordActivity activity = launch(ListSavedWordActivity.class,
                new Intent().putExtra("TYPE_WORD", 1)).get();
        assertEquals("Word Favorite", activity.getSupportActionBar().getTitle());
        RecyclerView list = activity.findViewById(R.id.list);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertEquals("budget", ((TextView) row(list, 0).findViewById(R.id.txt_word)).getText().toString());

        click(row(list, 0));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button closes the dialog, and budget is still stored once when checked
        // straight away.
        click(ask.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(1, (int) inBackground(() -> MasterToeicApplication.cacheDataBase.cWordDao().getAllWordByKeySync("budget").size()));
        click(row(list, 0));
        // The positive button deletes the word; the check polls until budget is gone instead of
        // asserting at once.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        waitUntil(() -> {
            try {
                return inBackground(() -> MasterToeicApplication.cacheDataBase.cWordDao().getAllWordByKeySync("budget")).isEmpty();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // Deleting budget must leave agenda, the other word of the same type, in place.
        assertEquals(1, (int) inBackground(() -> MasterToeicApplication.cacheDataBase.cWordDao().getAllWordByKeySync("agenda").size()));
    }
}
