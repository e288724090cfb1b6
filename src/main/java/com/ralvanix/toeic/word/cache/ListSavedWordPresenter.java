/*
 * Reads and deletes cached words for the saved-word list. loadWords queries the cache database's
 * CWordDao for one type and passes the result to the attached view, or an empty list on error.
 * deleteWord runs the removal through a RequestLoader and reports nothing back to the view.
 */
package com.ralvanix.toeic.word.cache;

import android.util.Log;

import com.ralvanix.toeic.MasterToeicApplication;
import com.ralvanix.toeic.db.entity.CWord;
import com.ralvanix.toeic.db.entity.IWord;
import com.ralvanix.toeic.db.room.dao.CWordDao;
import com.vn.fa.base.mvp.BasePresenter;
import com.vn.fa.net.RequestLoader;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class ListSavedWordPresenter extends BasePresenter<ListSavedWordView> {
    public ListSavedWordPresenter() {
    }

    public void loadWords(int typeWord) {
        loadWord(MasterToeicApplication.cacheDataBase.cWordDao(), typeWord);
    }

    private void loadWord(CWordDao cWordDao, int typeWord) {
        new RequestLoader.Builder().api(cWordDao
                .getAllWordByType(typeWord).toObservable()).container(this)
                .callback(new RequestLoader.CallBack<List<CWord>>() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // On failure the view still gets an empty list, so its adapter is cleared
                        // rather than left as it was.
                        getMvpView().loadWords(new ArrayList<>());
                    }

                    @Override
                    public void onFinish(List<CWord> iWords) {
                        for (CWord word : iWords) {
                            Log.e("word", word.getWord());
                        }
                        getMvpView().loadWords((List) iWords);
                    }

                    @Override
                    public void onStart() {
                    }
                })
        .build();
    }

    public void deleteWord(final IWord iWord) {
        Observable observable = Observable.fromCallable(new Callable() {
            @Override
            public Object call() throws Exception {
                deleteAllWordSync(iWord.getWord());
                // The 1 is returned only because fromCallable requires a non-null result; onFinish
                // ignores it.
                return 1;
            }
        });
        new RequestLoader.Builder().api(observable).container(this)
                .callback(new RequestLoader.CallBack() {
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onFinish(Object o) {

                    }

                    @Override
                    public void onStart() {

                    }
                }).build();
    }

    /**
     * Deletes by word text, not by id: every row that getAllWordByKeySync returns for the text is
     * deleted one at a time. A null or empty result deletes nothing.
     */
    private void deleteAllWordSync(String word) {
        List<CWord> cWords = MasterToeicApplication.cacheDataBase.cWordDao().getAllWordByKeySync(word);
        if (cWords != null && cWords.size() > 0) {
            for (CWord cWord : cWords) {
                MasterToeicApplication.cacheDataBase.cWordDao().deleteWord(cWord);
            }
        }
    }
}
