/*
 * Declares a Room database that exposes four data access objects, two named for topics and two for
 * words, each obtained through its own accessor.
 */
package com.ralvanix.toeic.db.room;

import android.arch.persistence.room.RoomDatabase;

import com.ralvanix.toeic.db.room.dao.CTopicDao;
import com.ralvanix.toeic.db.room.dao.CWordDao;
import com.ralvanix.toeic.db.room.dao.UTopicDao;
import com.ralvanix.toeic.db.room.dao.UWordDao;

public abstract class CacheDataBase extends RoomDatabase {

    public abstract CTopicDao topicDao();

    public abstract UTopicDao uTopicDao();

    public abstract UWordDao uWordDao();

    public abstract CWordDao cWordDao();
}
