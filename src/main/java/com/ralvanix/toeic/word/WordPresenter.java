/*
 * Loads a topic's words from one of three Room sources and hands them to the attached WordView.
 * The topic's type picks the source. CLOUD opens a database file named by the topic, LOCAL opens
 * dbtest.db through an asset-backed open helper, and USER queries the application's shared cache
 * database by the topic's id. Each loadWord overload wraps its DAO query in a RequestLoader whose
 * onFinish passes the list to the view's loadWords.
 */
package com.ralvanix.toeic.word;

import android.arch.persistence.room.Room;
import android.util.Log;

import com.ralvanix.toeic.MasterToeicApplication;
import com.ralvanix.toeic.db.entity.Topic;
import com.ralvanix.toeic.db.entity.UWord;
import com.ralvanix.toeic.db.entity.Word;
import com.ralvanix.toeic.db.room.AppDataBase;
import com.ralvanix.toeic.db.room.dao.UWordDao;
import com.ralvanix.toeic.db.room.dao.WordDao;
import com.bravalix.library.helper.AssetSQLiteOpenHelperFactory;
import com.vn.fa.adapter.multipleviewtype.IViewBinder;
import com.vn.fa.base.mvp.BasePresenter;
import com.vn.fa.net.RequestLoader;

import java.util.List;

public class WordPresenter extends BasePresenter<WordView> {

    /**
     * A topic whose type matches none of the three branches starts no load, so the view is never
     * updated.
     */
    public void loadWords(Topic topic) {
        if(topic.getType() == Topic.Type.CLOUD) {
            Log.e("exist", "exist");
            AppDataBase cloudDataBase= Room.databaseBuilder(MasterToeicApplication.getInstance(),
                    AppDataBase.class, topic.getDb_name()).build();
            loadWord(cloudDataBase.wordDao());
        }
        if(topic.getType() == Topic.Type.LOCAL) {
            AppDataBase localDataBase= Room.databaseBuilder(MasterToeicApplication.getInstance(),
                    AppDataBase.class, "dbtest.db")
                    .openHelperFactory(new AssetSQLiteOpenHelperFactory()).fallbackToDestructiveMigration().build();
            loadWord(localDataBase.wordDao());
        }
        if(topic.getType() == Topic.Type.USER) {
            loadWord(MasterToeicApplication.cacheDataBase.uWordDao(),topic.getuId());
        }
    }

    private void loadWord(WordDao wordDao){
        new RequestLoader.Builder().api(wordDao.getAllWord().toObservable()).container(this).callback(new RequestLoader.CallBack<List<Word>>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish(List<Word> models) {
                for(Word word : models){
                    Log.e("word",word.getWord());
                }
                // The cast through Object bypasses the generic type check, and the list is handed
                // over as-is with no per-element check.
                getMvpView().loadWords((List<IViewBinder>) (Object) models);

            }

            @Override
            public void onError(Throwable e) {
                // Errors are only printed and the view gets no callback, so the list keeps its
                // previous contents.
                e.printStackTrace();
            }
        }).build();
    }

    /**
     * Same flow as the WordDao overload, but the query is limited to the words of the given user
     * topic id.
     */
    private void loadWord(UWordDao wordDao,int topicId){
        new RequestLoader.Builder().api(wordDao.getAllWord(topicId).toObservable()).container(this).callback(new RequestLoader.CallBack<List<UWord>>() {

            @Override
            public void onStart() {

            }

            @Override
            public void onFinish(List<UWord> models) {
                for(UWord word : models){
                    Log.e("word",word.getWord());
                }
                getMvpView().loadWords((List<IViewBinder>) (Object) models);

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        }).build();
    }
}
