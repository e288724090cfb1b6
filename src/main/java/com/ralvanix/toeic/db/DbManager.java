/*
 * Loads the vocabulary of every stored topic into one in-memory word list and announces it on the
 * EventBus. loadTopic reads the topics from the cache database and inserts a default asset-backed
 * topic if there are none. loadTopics then opens one Room database per topic, and loadAllWord
 * merges their words, taking the cache's done-word list into account. The merged list is reordered
 * by the session's order setting, kept in wordList and posted as UpdateListWord. The singleton
 * keeps the current topics and words so other code can read them.
 */
package com.ralvanix.toeic.db;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.util.Log;

import com.ralvanix.toeic.MasterToeicApplication;
import com.ralvanix.toeic.db.entity.CTopic;
import com.ralvanix.toeic.db.entity.CWord;
import com.ralvanix.toeic.db.entity.IWord;
import com.ralvanix.toeic.db.entity.Topic;
import com.ralvanix.toeic.db.entity.UWord;
import com.ralvanix.toeic.db.entity.Word;
import com.ralvanix.toeic.db.room.AppDataBase;
import com.ralvanix.toeic.db.room.CacheDataBase;
import com.ralvanix.toeic.event.UpdateListWord;
import com.ralvanix.toeic.session.AppSession;
import com.bravalix.library.helper.AssetSQLiteOpenHelperFactory;
import com.vn.fa.net.RequestLoader;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.greenrobot.eventbus.EventBus;

public class DbManager {
    /**
     * getDefault creates this on its first call, without synchronization.
     */
    private static DbManager instance;
    /**
     * onFinish replaces this list instead of filling it, so a reference taken from getWordList
     * before a reload still holds the old words.
     */
    private List<IWord> wordList = new ArrayList<>();
    private List<CTopic> cTopics = new ArrayList<>();

    public static DbManager getDefault() {
        if (instance == null) {
            instance = new DbManager();
        }
        return instance;
    }

    /**
     * Same as getDefault().loadTopic(), so it always acts on the singleton.
     */
    public static void loadData() {
        getDefault().loadTopic();
    }

    public List<CTopic> getcTopics() {
        return cTopics;
    }

    public void setcTopics(List<CTopic> cTopics) {
        this.cTopics = cTopics;
    }

    public List<IWord> getWordList() {
        return wordList;
    }


    /**
     * Runs the topic lookup and word loading in a callable that is handed to RequestLoader.
     * Results arrive in onFinish. On error the stack trace is printed and wordList keeps its
     * previous contents.
     */
    public void loadTopic() {
        // A separate Room handle on cache.db, used to read topics. With the destructive fallback,
        // a schema change drops the cached tables instead of failing.
        final CacheDataBase cacheDataBase = Room.databaseBuilder(MasterToeicApplication.getInstance(), CacheDataBase.class, "cache.db")
                .fallbackToDestructiveMigration().build();
        Observable observable = Observable.fromCallable(new Callable<List<IWord>>() {
            @Override
            public List<IWord> call() throws Exception {
                List<CTopic> topics = cacheDataBase.topicDao().getAllTopicSync();
                // A null result and an empty result are both treated as having no topics yet.
                if (topics == null || topics.size() == 0) {
                    // No topics stored yet: register the bundled asset database as the default topic
                    CTopic cTopic = new CTopic();
                    cTopic.setType(Topic.Type.LOCAL.toString());
                    cTopic.setFile_name("dbtest.db");
                    cTopic.setDb_name("dbtest.db");
                    cTopic.setName("Master Toeic");
                    cTopic.setCreated_time(System.currentTimeMillis());
                    // The insert goes through the application's shared cache database, not through
                    // the handle built above.
                    MasterToeicApplication.cacheDataBase.topicDao().insertTopic(cTopic);
                    topics = new ArrayList<>();
                    topics.add(cTopic);
                    getDefault().setcTopics(topics);
                    return DbManager.this.loadTopics(topics);
                } else {
                    getDefault().setcTopics(topics);
                    return DbManager.this.loadTopics(topics);
                }
            }
        });
        new RequestLoader.Builder().api(observable).container(DbManager.this)
                .callback(new RequestLoader.CallBack<List<IWord>>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onFinish(List<IWord> response) {
                        AppSession.reload(MasterToeicApplication.getInstance());
                        // Order 1 sorts by word, ignoring case, e.g. "apple", "Book", "cat". Order
                        // 2 shuffles. Any other value keeps the merge order, which across several
                        // topics follows HashMap iteration and is not fixed.
                        if (AppSession.getDefault().getOrder() == 1) {
                            Collections.sort(response, new Comparator<IWord>() {
                                @Override
                                public int compare(IWord o1, IWord o2) {
                                    return o1.getWord().compareToIgnoreCase(o2.getWord());
                                }
                            });
                        }

                        if (AppSession.getDefault().getOrder() == 2) {
                            Collections.shuffle(response);
                        }

                        wordList = response;
                        for (IWord idata : wordList) {
                            Log.e("words", idata.getWord());
                        }
                        // Listeners receive the same list instance that is now stored in wordList.
                        EventBus.getDefault().post(new UpdateListWord(response));
                    }
                }).build();
    }

    /**
     * Maps each topic to a database by its type. LOCAL always opens the asset-backed dbtest.db,
     * whatever the topic's own db_name is. CLOUD opens the database named by getDb_name. Any other
     * type reads user words from the shared cache database. Returns null for a null or empty topic
     * list.
     */
    public List<IWord> loadTopics(List<CTopic> topics) {
        Map<CTopic, RoomDatabase> dataBaseMap = new HashMap<>();
        if (topics != null && topics.size() > 0) {
            for (CTopic topic : topics) {
                if (topic.getType().equals(Topic.Type.LOCAL.toString())) {
                    AppDataBase appDataBase = Room.databaseBuilder(MasterToeicApplication.getInstance(), AppDataBase.class, "dbtest.db")
                            .openHelperFactory(new AssetSQLiteOpenHelperFactory()).fallbackToDestructiveMigration().build();
                    dataBaseMap.put(topic, appDataBase);
                } else if (topic.getType().equals(Topic.Type.CLOUD.toString())) {
                    AppDataBase appDataBase = Room.databaseBuilder(MasterToeicApplication.getInstance(), AppDataBase.class, topic.getDb_name()).build();
                    dataBaseMap.put(topic, appDataBase);
                } else {
                    // The shared cache database is only read here; the close loop below skips it
                    // because it is not an AppDataBase.
                    dataBaseMap.put(topic, MasterToeicApplication.cacheDataBase);
                }
            }
            // This has to run before the close loop, because the DAO queries need the databases
            // open.
            List<IWord> datas = loadAllWord(dataBaseMap);
            // The topic databases opened above are read; the shared cache database stays open.
            for (RoomDatabase database : dataBaseMap.values()) {
                if (database instanceof AppDataBase) {
                    database.close();
                }
            }
            return datas;
        }

        return null;
    }

    /**
     * Builds the done-word list from the cache's CWord rows, then queries each mapped database.
     * When at least one done word exists, the DAO overload that also takes that list is used; e.g.
     * ["apple", "book"] has size 2, so the overload runs. With no done words, the plain query's
     * result is kept.
     */
    private List<IWord> loadAllWord(Map<CTopic, RoomDatabase> dataBaseMap) {
        List<CWord> doneWords = MasterToeicApplication.cacheDataBase.cWordDao().getAllDoneWordSync();
        List<String> wordsDone = new ArrayList<>();
        if (doneWords != null && doneWords.size() > 0) {
            for (CWord cWord : doneWords) {
                wordsDone.add(cWord.getWord());
            }
        }

        List<IWord> datas = new ArrayList<>();
        for (Map.Entry<CTopic, RoomDatabase> entry : dataBaseMap.entrySet()) {
            RoomDatabase roomDatabase = entry.getValue();
            CTopic cTopic = entry.getKey();
            if (roomDatabase instanceof AppDataBase) {
                try {
                    List<Word> words = ((AppDataBase) roomDatabase).wordDao().getAllWordSync();
                    // The plain query above has already run; its result is discarded whenever done
                    // words exist.
                    if (wordsDone.size() > 0) {
                        words = ((AppDataBase) roomDatabase).wordDao().getAllWordSync(wordsDone);
                    }
                    datas.addAll(words);
                } catch (Exception ex) {
                    ex.printStackTrace();

                }
            }
            if (roomDatabase instanceof CacheDataBase) {
                // User words are selected by the topic's uid, which matches UWord's topic_id
                // foreign key.
                List<UWord> uWords = MasterToeicApplication.cacheDataBase.uWordDao().getAllWordSync(cTopic.getUId());
                if (wordsDone.size() > 0) {
                    uWords = MasterToeicApplication.cacheDataBase.uWordDao().getAllWordSync(cTopic.getUId(), wordsDone);
                }
                datas.addAll(uWords);
            }
        }
        return datas;
    }

}
