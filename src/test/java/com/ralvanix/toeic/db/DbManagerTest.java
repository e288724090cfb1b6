/*
 * Checks how DbManager builds its word list from the bundled topic and the cache database. Each
 * check goes through load, which keeps the current list object, starts loadData, and waits until a
 * different list of the expected size replaces it. It then returns the words in list order.
 */
package com.ralvanix.toeic.db;

import static org.junit.Assert.assertEquals;

import com.ralvanix.toeic.AppTestCase;
import com.ralvanix.toeic.MasterToeicApplication;
import com.ralvanix.toeic.db.entity.CTopic;
import com.ralvanix.toeic.db.entity.CWord;
import com.ralvanix.toeic.db.entity.IWord;
import com.ralvanix.toeic.db.entity.Topic;
import com.vn.fa.base.util.SharedPrefsUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class DbManagerTest extends AppTestCase {

    private static List<String> load(int size) {
        List<IWord> before = DbManager.getDefault().getWordList();
        DbManager.loadData();
        // The reference check matters because a reload of the same five words would pass the size
        // test at once, before the new list exists.
        waitUntil(() -> DbManager.getDefault().getWordList() != before && DbManager.getDefault().getWordList().size() == size);
        return DbManager.getDefault().getWordList().stream().map(IWord::getWord).collect(Collectors.toList());
    }

    @Test
    public void theBundledTopicIsRegisteredOnceAndRandomOrderKeepsItsWords() throws Exception {
        Set<String> bundled = new HashSet<>(load(5));
        // The test treats order 2 as random, so words may come in any sequence; comparing sets
        // checks that reordering neither drops nor adds words.
        SharedPrefsUtils.setIntegerPreference(RuntimeEnvironment.getApplication(), "WORD_ORDER", 2);
        assertEquals(bundled, new HashSet<>(load(5)));
        // A second load must not register the bundled topic again: there must be exactly one topic
        // row, of type LOCAL.
        List<CTopic> topics = inBackground(() -> MasterToeicApplication.cacheDataBase.topicDao().getAllTopicSync());
        assertEquals(1, topics.size());
        assertEquals(Topic.Type.LOCAL.toString(), topics.get(0).getType());
    }

    @Test
    public void doneWordsLeaveTheBundledAndTheUserTopics() throws Exception {
        load(5);
        userTopic("My words", "alpha", "beta");
        inBackground(() -> {
            CTopic user = new CTopic();
            user.setType(Topic.Type.USER.toString());
            user.setDb_name("1");
            // This topic row points at the user topic with id 1 that userTopic inserted just
            // above.
            user.setUId(1);
            user.setCreated_time(System.currentTimeMillis() + 1000);
            MasterToeicApplication.cacheDataBase.topicDao().insertTopic(user);
            for (String done : new String[]{"budget", "beta"}) {
                CWord word = new CWord();
                word.setWord(done);
                // Cache type 2 is done, as the lock screen tests show; done words leave the list
                // whether they come from the bundled topic (budget) or the user topic (beta).
                word.setCache_type(2);
                MasterToeicApplication.cacheDataBase.cWordDao().insertWord(word);
            }
            return null;
        });
        List<String> words = load(5);
        // Worked result: the five bundled words minus budget, plus alpha from the user topic,
        // which again makes five.
        assertEquals(new HashSet<>(Arrays.asList("schedule", "agenda", "invoice", "contract", "alpha")), new HashSet<>(words));
    }
}
