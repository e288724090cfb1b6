/*
 * Declares a Room database whose only data access object is WordDao.
 */
package com.ralvanix.toeic.db.room;

import android.arch.persistence.room.RoomDatabase;

import com.ralvanix.toeic.db.room.dao.WordDao;

public abstract class AppDataBase extends RoomDatabase {
    public abstract WordDao wordDao();
}
