/*
 * Checks how WordLockPresenter's done action moves the CURRENT_WORD preference. The words are
 * loaded first, and the presenter gets a view that ignores every callback. Each step waits until
 * the word's cache row has changed in Room before it reads the preference.
 */
package com.ralvanix.toeic.lock;

import static org.junit.Assert.assertEquals;

import com.ralvanix.toeic.AppTestCase;
import com.ralvanix.toeic.MasterToeicApplication;
import com.ralvanix.toeic.db.DbManager;
import com.ralvanix.toeic.db.entity.CWord;
import com.ralvanix.toeic.db.entity.IWord;
import com.vn.fa.base.util.SharedPrefsUtils;

import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class WordLockPresenterTest extends AppTestCase {

    private static String current() {
        return SharedPrefsUtils.getStringPreference(RuntimeEnvironment.getApplication(), "CURRENT_WORD");
    }

    /**
     * Returns -1 when there is no row; checked exceptions become AssertionError so the method can
     * be used inside a waitUntil condition, which cannot throw them.
     */
    private static int cacheType(String word) {
        try {
            List<CWord> rows = inBackground(() -> MasterToeicApplication.cacheDataBase.cWordDao().getAllWordByKeySync(word));
            return rows.isEmpty() ? -1 : rows.get(0).getCache_type();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void doneMovesThePointerOnAndUndoingPointsBackAtTheWord() {
        DbManager.loadData();
        waitUntil(() -> DbManager.getDefault().getWordList().size() == 5);
        List<IWord> words = DbManager.getDefault().getWordList();
        WordLockPresenter presenter = new WordLockPresenter();
        presenter.attachView(rows -> { });

        // Marking the first word done with type 2 moves the pointer on to the next word, agenda.
        presenter.insertOrDelete(words.get(0), 2);
        waitUntil(() -> cacheType("schedule") == 2);
        assertEquals("agenda", current());

        // The same call on a word that is already done deletes its row, and the pointer returns to
        // schedule.
        presenter.insertOrDelete(words.get(0), 2);
        waitUntil(() -> cacheType("schedule") == -1);
        assertEquals("schedule", current());

        // contract is the last of the five words; marking it done must leave the pointer on
        // contract.
        SharedPrefsUtils.setStringPreference(RuntimeEnvironment.getApplication(), "CURRENT_WORD", "contract");
        presenter.insertOrDelete(words.get(4), 2);
        waitUntil(() -> cacheType("contract") == 2);
        assertEquals("contract", current());
    }
}
