/*
 * Keeps a cached entry per word in the local database in step with the lock screen's buttons, and
 * reports the cached rows back to the view. Each write runs as an RxJava Observable handed to
 * RequestLoader, with this presenter as container. When a write finishes, its onFinish re-reads
 * that word's rows through loadWordFromCache and posts an UpdateLockScreen event. insertOrDelete
 * is the toggle: it reads the current rows, picks insertWord or deleteWord, and for type 2 also
 * moves the CURRENT_WORD preference. insertWord first deletes every row for the word, so it leaves
 * a single row behind.
 */
package com.ralvanix.toeic.lock;

import android.util.Log;

import com.ralvanix.toeic.MasterToeicApplication;
import com.ralvanix.toeic.db.DbManager;
import com.ralvanix.toeic.db.entity.CWord;
import com.ralvanix.toeic.db.entity.IWord;
import com.ralvanix.toeic.db.room.CacheDataBase;
import com.ralvanix.toeic.event.UpdateLockScreen;
import com.google.gson.Gson;
import com.vn.fa.base.mvp.BasePresenter;
import com.vn.fa.base.util.SharedPrefsUtils;
import com.vn.fa.net.RequestLoader;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;

public class WordLockPresenter extends BasePresenter<WordLockView> {
    /**
     * insert word
     */
    public void insertWord(IWord word, int type) {
        // fromCallable defers the database work until the observable is subscribed, which is left
        // to the loader. The returned 1 only marks completion.
        Observable<Integer> observable = Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Removing the old rows first turns the insert into a replace. Switching a word to
                // another type leaves one row with the new type, not two.
                deleteAllWordSync(word.getWord());
                CWord cWord = new CWord();
                cWord.setCache_type(type);
                cWord.setWord(word.getWord());
                cWord.setTransliteration(word.getTransliteration());
                // Meaning and example lists are stored as Gson JSON text, one string per column.
                cWord.setMeaning(new Gson().toJson(word.getMeaningx()));
                cWord.setExample(new Gson().toJson(word.getExamplex()));
                MasterToeicApplication.cacheDataBase.cWordDao().insertWord(cWord);
                return 1;
            }
        });

        new RequestLoader.Builder<Integer>()
                .api(observable)
                .container(this)
                .callback(new RequestLoader.CallBack<Integer>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only printed. The view is not told and no event is posted,
                        // so the screen keeps its previous state.
                        e.printStackTrace();
                    }

                    @Override
                    public void onFinish(Integer data) {
                        // Reloads after the write finishes, so the view shows the stored state and
                        // not a guess, and the word list is rebuilt from it.
                        loadWordFromCache(word);
                        EventBus.getDefault().post(new UpdateLockScreen());
                    }
                }).build();
    }

    /**
     * delete word from cache db
     */
    public void deleteWord(IWord word) {

        Observable<Integer> observable = Observable.fromCallable(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Deletes every row for the word, whatever its cache type.
                deleteAllWordSync(word.getWord());
                return 1;
            }
        });

        new RequestLoader.Builder<Integer>()
                .api(observable)
                .container(this)
                .callback(new RequestLoader.CallBack<Integer>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onFinish(Integer data) {
                        // The reload runs after the deletion, so the view receives the word's
                        // now-empty row list.
                        loadWordFromCache(word);
                        EventBus.getDefault().post(new UpdateLockScreen());
                    }
                }).build();
    }

    /**
     * Queries all cached rows keyed by the word and hands them to the view. It changes nothing in
     * the database.
     */
    public void loadWordFromCache(IWord word) {
        new RequestLoader.Builder<List<CWord>>()
                .api(MasterToeicApplication.cacheDataBase.cWordDao().getAllWordByKey(word.getWord()).toObservable())
                .container(this)
                .callback(new RequestLoader.CallBack<List<CWord>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onFinish(List<CWord> cWordList) {
                        // The view may have detached while the query ran, so rows are delivered
                        // only when one is attached. The logging loop runs either way.
                        if (getMvpView() != null)
                            getMvpView().loadWordFromCacheToView(cWordList);

                        for (CWord word : cWordList) {
                            Log.e("dbfile", word.getWord());
                        }
                    }
                }).build();
    }

    /**
     * Removes the word from the cache if it is already stored with the given type,
     * otherwise stores it with that type.
     */
    public void insertOrDelete(IWord word, int type) {
        // Reads through the shared application instance that insertWord and deleteWord write to.
        if (word == null) return;
        CacheDataBase cacheDataBase = MasterToeicApplication.cacheDataBase;
        new RequestLoader.Builder<List<CWord>>()
                .api(cacheDataBase.cWordDao().getAllWordByKey(word.getWord()).toObservable())
                .container(this)
                .callback(new RequestLoader.CallBack<List<CWord>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onFinish(List<CWord> cWordList) {
                        // No row yet for this word, so it is stored with the given type.
                        if (cWordList == null || cWordList.size() <= 0) {
                            insertWord(word, type);
                            if (type == 2) {
                                // saveNextWord runs as soon as insertWord returns and does not
                                // wait for insertWord's onFinish.
                                saveNextWord();
                            }
                        } else {
                            // Only the first row is checked, since a write through insertWord
                            // leaves a single row per word.
                            CWord cachedWord = cWordList.get(0);
                            // Pressing the same type again turns the entry off. For example, type
                            // 2 on a word cached as type 2 deletes it, while a word cached as type
                            // 1 is replaced by a type 2 row.
                            if (cachedWord.getCache_type() == type) {
                                deleteWord(word);
                                if (type == 2) {
                                    // Undoing type 2 moves CURRENT_WORD back to the word that was
                                    // just removed.
                                    saveCurrentWord(cachedWord);
                                }
                            } else {
                                insertWord(word, type);
                                if (type == 2) {
                                    saveNextWord();
                                }
                            }
                        }
                    }
                }).build();

    }

    /**
     * Uses the synchronous DAO query and is called from inside the write callables. Rows are
     * deleted one call at a time, and a null or empty result deletes nothing.
     */
    private void deleteAllWordSync(String word) {
        List<CWord> cWordList = MasterToeicApplication.cacheDataBase.cWordDao().getAllWordByKeySync(word);
        if (cWordList != null && cWordList.size() > 0) {
            for (CWord cWord : cWordList) {
                MasterToeicApplication.cacheDataBase.cWordDao().deleteWord(cWord);
            }
        }
    }

    /**
     * Moves CURRENT_WORD to the entry after the current one in the DbManager list. For example,
     * with list [a, b, c] and current b it stores c; when current is the last entry nothing is
     * written.
     */
    private void saveNextWord() {
        List<IWord> wordList = DbManager.getDefault().getWordList();
        int i = getWordPosition(wordList);
        if (i < wordList.size() - 1) {
            IWord word = wordList.get(i + 1);
            SharedPrefsUtils.setStringPreference(MasterToeicApplication.getInstance(),
                    "CURRENT_WORD",
                    word.getWord());
        }
    }

    private void saveCurrentWord(IWord iWord) {
        SharedPrefsUtils.setStringPreference(MasterToeicApplication.getInstance(),
                "CURRENT_WORD",
                iWord.getWord());
    }

    /**
     * Returns the index of CURRENT_WORD in the list. It falls back to 0 when the list is empty,
     * the preference is unset or empty, or nothing matches, so an unknown word counts as the
     * first.
     */
    private int getWordPosition(List<IWord> wordList) {
        int i = 0;
        if (wordList == null || wordList.size() == 0) return 0;
        String currentWord = SharedPrefsUtils.getStringPreference(MasterToeicApplication.getInstance(), "CURRENT_WORD");
        if (currentWord == null || currentWord.length() == 0) return 0;
        for (IWord word : wordList) {
            if (word.getWord() != null && word.getWord().equals(currentWord)) {
                return i;
            }
            i++;
        }
        return 0;
    }

}
