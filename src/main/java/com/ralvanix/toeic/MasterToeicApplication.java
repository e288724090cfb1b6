/*
 * Keeps the application instance and the Room cache database in static fields, both set once in
 * onCreate before the session settings are read.
 */
package com.ralvanix.toeic;

import android.app.Application;
import android.arch.persistence.room.Room;

import com.ralvanix.toeic.db.room.CacheDataBase;
import com.ralvanix.toeic.session.AppSession;

/**
 * Opens the cache database and reads the session settings when the app starts.
 */
public class MasterToeicApplication extends Application {
    private static MasterToeicApplication instance;
    public static CacheDataBase cacheDataBase;

    public static MasterToeicApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // A schema version change with no migration wipes and recreates the cache tables instead
        // of throwing, so cached rows are lost.
        cacheDataBase = Room.databaseBuilder(this, CacheDataBase.class, "cache.db")
                .fallbackToDestructiveMigration().build();
        AppSession.init(this);
    }
}
