/*
 * Implements the word database on top of Room's open-helper machinery, backed by one `words`
 * table. createOpenHelper wires a RoomOpenHelper whose delegate creates, drops and checks that
 * table at schema version 2. On each open, the delegate stores the connection and starts the
 * invalidation tracker, which watches `words`, before any registered callbacks run. wordDao builds
 * one WordDao_Impl bound to this instance on first use and then reuses it. clearAllTables empties
 * `words` in one transaction, away from the main thread.
 */
package com.ralvanix.toeic.db.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.ralvanix.toeic.db.room.dao.WordDao;
import com.ralvanix.toeic.db.room.dao.WordDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class AppDataBase_Impl extends AppDataBase {
  /**
   * Volatile so that a DAO assigned under the lock in wordDao is visible to threads that take the
   * unlocked fast path.
   */
  private volatile WordDao _wordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version. Of the two hash strings passed after the delegate, the first
    // equals the value inserted into room_master_table below, so a freshly created file passes
    // RoomOpenHelper's identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // `word` is the primary key, so each word appears at most once; only `payload` may be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `words` (`word` TEXT NOT NULL, `payload` TEXT, `created_time` INTEGER NOT NULL, PRIMARY KEY(`word`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"f2d6ac785e4d9e057ecf8a8b16428f36\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only `words` is dropped; room_master_table stays in place.
        _db.execSQL("DROP TABLE IF EXISTS `words`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker starts and the callbacks run, so they can
        // reach the opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Builds the expected shape of `words`. In each Column, the boolean is NOT NULL and the
        // last number is the position in the primary key: 1 for `word`, 0 for the others.
        final HashMap<String, TableInfo.Column> _columnsWords = new HashMap<String, TableInfo.Column>(3);
        _columnsWords.put("word", new TableInfo.Column("word", "TEXT", true, 1));
        _columnsWords.put("payload", new TableInfo.Column("payload", "TEXT", false, 0));
        _columnsWords.put("created_time", new TableInfo.Column("created_time", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWords = new TableInfo("words", _columnsWords, _foreignKeysWords, _indicesWords);
        final TableInfo _existingWords = TableInfo.read(_db, "words");
        // Any mismatch fails the open and puts both schemas in the message, for example a
        // migration that leaves `payload` NOT NULL.
        if (! _infoWords.equals(_existingWords)) {
          throw new IllegalStateException("Migration didn't properly handle words(com.ralvanix.toeic.db.entity.Word).\n"
                  + " Expected:\n" + _infoWords + "\n"
                  + " Found:\n" + _existingWords);
        }
      }
    }, "f2d6ac785e4d9e057ecf8a8b16428f36", "c829cdbab8dbf7f021016727852fc282");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory picks the SQLite helper, and the callback above drives creation,
    // opening and validation through it.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Inside a transaction the delete either commits fully or not at all; endTransaction in
      // finally rolls it back if execSQL throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `words`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Registers `words` so that observers of that table are notified after writes made through
    // this database.
    return new InvalidationTracker(this, "words");
  }

  @Override
  public WordDao wordDao() {
    // Double-checked locking: most calls return from the unlocked read, and the second null check
    // inside the lock stops two threads from each creating a DAO.
    if (_wordDao != null) {
      return _wordDao;
    } else {
      synchronized(this) {
        if(_wordDao == null) {
          _wordDao = new WordDao_Impl(this);
        }
        return _wordDao;
      }
    }
  }
}
