/*
 * Implements the cache database on Room with four tables: `ctopic`, `utopic`, `uword` and `cword`,
 * at schema version 1. createOpenHelper hands Room a delegate that creates, drops and validates
 * all four tables and records the schema hash in room_master_table. On open, the delegate keeps
 * the connection and starts an invalidation tracker over the same four tables before the
 * registered callbacks run. Each DAO accessor creates its DAO once under this instance's lock and
 * caches it in a volatile field. clearAllTables deletes every row from all four tables in one
 * transaction and must not run on the main thread.
 */
package com.ralvanix.toeic.db.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.ralvanix.toeic.db.room.dao.CTopicDao;
import com.ralvanix.toeic.db.room.dao.CTopicDao_Impl;
import com.ralvanix.toeic.db.room.dao.CWordDao;
import com.ralvanix.toeic.db.room.dao.CWordDao_Impl;
import com.ralvanix.toeic.db.room.dao.UTopicDao;
import com.ralvanix.toeic.db.room.dao.UTopicDao_Impl;
import com.ralvanix.toeic.db.room.dao.UWordDao;
import com.ralvanix.toeic.db.room.dao.UWordDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class CacheDataBase_Impl extends CacheDataBase {
  /**
   * All four DAO fields are volatile so that an instance assigned under the lock is seen fully
   * built by threads that read the field without locking.
   */
  private volatile CTopicDao _cTopicDao;

  private volatile UTopicDao _uTopicDao;

  private volatile UWordDao _uWordDao;

  private volatile CWordDao _cWordDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 1 is the schema version. The first hash after the delegate matches the one written
    // into room_master_table, so a database created here passes RoomOpenHelper's identity check.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // `ctopic` is keyed by the non-null `db_name` text, not by a generated id, so inserting a
        // second row with the same `db_name` conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ctopic` (`name` TEXT, `file_name` TEXT, `type` TEXT, `zip_name` TEXT, `created_time` INTEGER NOT NULL, `db_name` TEXT NOT NULL, `uId` INTEGER NOT NULL, PRIMARY KEY(`db_name`))");
        // `id` uses AUTOINCREMENT, so SQLite assigns increasing ids and does not reuse ids from
        // deleted rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `utopic` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `description` TEXT)");
        // `topic_id` is a plain NOT NULL integer with no foreign key, so deleting a `utopic` row
        // leaves its `uword` rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `uword` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `topic_id` INTEGER NOT NULL, `word` TEXT, `transliteration` TEXT, `meaning` TEXT, `example` TEXT)");
        // `type` and `cache_type` are NOT NULL integers; every other column except `id` may be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cword` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT, `transliteration` TEXT, `meaning` TEXT, `example` TEXT, `payload` TEXT, `type` INTEGER NOT NULL, `cache_type` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one hash row, id 42, even if this runs against a table
        // that already has one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"c90a1f2d914155cd29040be946c77d4b\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The four drops share no foreign keys, so their order does not matter; room_master_table
        // is kept.
        _db.execSQL("DROP TABLE IF EXISTS `ctopic`");
        _db.execSQL("DROP TABLE IF EXISTS `utopic`");
        _db.execSQL("DROP TABLE IF EXISTS `uword`");
        _db.execSQL("DROP TABLE IF EXISTS `cword`");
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
        // The connection is saved first so that the tracker and the callbacks that follow can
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
        // Each block below follows the same pattern: it builds the expected columns (name, SQL
        // type, NOT NULL, primary-key position) with no foreign keys or indices, reads the live
        // table, and compares the two.
        final HashMap<String, TableInfo.Column> _columnsCtopic = new HashMap<String, TableInfo.Column>(7);
        _columnsCtopic.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCtopic.put("file_name", new TableInfo.Column("file_name", "TEXT", false, 0));
        _columnsCtopic.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsCtopic.put("zip_name", new TableInfo.Column("zip_name", "TEXT", false, 0));
        _columnsCtopic.put("created_time", new TableInfo.Column("created_time", "INTEGER", true, 0));
        // `db_name` has primary-key position 1, matching PRIMARY KEY(`db_name`) in the create
        // statement; the other ctopic columns have position 0.
        _columnsCtopic.put("db_name", new TableInfo.Column("db_name", "TEXT", true, 1));
        _columnsCtopic.put("uId", new TableInfo.Column("uId", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCtopic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCtopic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCtopic = new TableInfo("ctopic", _columnsCtopic, _foreignKeysCtopic, _indicesCtopic);
        final TableInfo _existingCtopic = TableInfo.read(_db, "ctopic");
        // The tables are checked in order, so the first mismatch aborts the open and later tables
        // are not inspected.
        if (! _infoCtopic.equals(_existingCtopic)) {
          throw new IllegalStateException("Migration didn't properly handle ctopic(com.ralvanix.toeic.db.entity.CTopic).\n"
                  + " Expected:\n" + _infoCtopic + "\n"
                  + " Found:\n" + _existingCtopic);
        }
        // If these expectations and the create statements drift apart, a migrated database that
        // does match the create SQL will fail here.
        final HashMap<String, TableInfo.Column> _columnsUtopic = new HashMap<String, TableInfo.Column>(3);
        _columnsUtopic.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUtopic.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsUtopic.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUtopic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUtopic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUtopic = new TableInfo("utopic", _columnsUtopic, _foreignKeysUtopic, _indicesUtopic);
        final TableInfo _existingUtopic = TableInfo.read(_db, "utopic");
        if (! _infoUtopic.equals(_existingUtopic)) {
          throw new IllegalStateException("Migration didn't properly handle utopic(com.ralvanix.toeic.db.entity.UTopic).\n"
                  + " Expected:\n" + _infoUtopic + "\n"
                  + " Found:\n" + _existingUtopic);
        }
        final HashMap<String, TableInfo.Column> _columnsUword = new HashMap<String, TableInfo.Column>(6);
        _columnsUword.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        // `topic_id` is expected NOT NULL, so a migration that adds it as nullable is rejected.
        _columnsUword.put("topic_id", new TableInfo.Column("topic_id", "INTEGER", true, 0));
        _columnsUword.put("word", new TableInfo.Column("word", "TEXT", false, 0));
        _columnsUword.put("transliteration", new TableInfo.Column("transliteration", "TEXT", false, 0));
        _columnsUword.put("meaning", new TableInfo.Column("meaning", "TEXT", false, 0));
        _columnsUword.put("example", new TableInfo.Column("example", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUword = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUword = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUword = new TableInfo("uword", _columnsUword, _foreignKeysUword, _indicesUword);
        final TableInfo _existingUword = TableInfo.read(_db, "uword");
        if (! _infoUword.equals(_existingUword)) {
          throw new IllegalStateException("Migration didn't properly handle uword(com.ralvanix.toeic.db.entity.UWord).\n"
                  + " Expected:\n" + _infoUword + "\n"
                  + " Found:\n" + _existingUword);
        }
        // The map is sized for the eight `cword` columns; an extra or missing column in the live
        // table fails the comparison.
        final HashMap<String, TableInfo.Column> _columnsCword = new HashMap<String, TableInfo.Column>(8);
        _columnsCword.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCword.put("word", new TableInfo.Column("word", "TEXT", false, 0));
        _columnsCword.put("transliteration", new TableInfo.Column("transliteration", "TEXT", false, 0));
        _columnsCword.put("meaning", new TableInfo.Column("meaning", "TEXT", false, 0));
        _columnsCword.put("example", new TableInfo.Column("example", "TEXT", false, 0));
        _columnsCword.put("payload", new TableInfo.Column("payload", "TEXT", false, 0));
        // `type` and `cache_type` must stay NOT NULL INTEGER to match the entity.
        _columnsCword.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsCword.put("cache_type", new TableInfo.Column("cache_type", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCword = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCword = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCword = new TableInfo("cword", _columnsCword, _foreignKeysCword, _indicesCword);
        final TableInfo _existingCword = TableInfo.read(_db, "cword");
        if (! _infoCword.equals(_existingCword)) {
          throw new IllegalStateException("Migration didn't properly handle cword(com.ralvanix.toeic.db.entity.CWord).\n"
                  + " Expected:\n" + _infoCword + "\n"
                  + " Found:\n" + _existingCword);
        }
      }
    }, "c90a1f2d914155cd29040be946c77d4b", "6be010ab5965fb73a05c35debd7050dd");
    // Only the file name and callback are taken from the configuration; the remaining settings go
    // to the helper factory.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction: if, for example, the delete on `uword` throws,
      // endTransaction in finally rolls back the earlier deletes as well.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ctopic`");
      _db.execSQL("DELETE FROM `utopic`");
      _db.execSQL("DELETE FROM `uword`");
      _db.execSQL("DELETE FROM `cword`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The tracker watches all four tables, so a write to any of them notifies observers of that
    // table.
    return new InvalidationTracker(this, "ctopic","utopic","uword","cword");
  }

  @Override
  public CTopicDao topicDao() {
    // The unlocked check serves calls after the first; the recheck inside the lock stops two
    // racing threads from creating two CTopicDao_Impl instances.
    if (_cTopicDao != null) {
      return _cTopicDao;
    } else {
      synchronized(this) {
        if(_cTopicDao == null) {
          _cTopicDao = new CTopicDao_Impl(this);
        }
        return _cTopicDao;
      }
    }
  }

  @Override
  public UTopicDao uTopicDao() {
    // Same locking scheme as topicDao, using the same lock on this instance.
    if (_uTopicDao != null) {
      return _uTopicDao;
    } else {
      synchronized(this) {
        if(_uTopicDao == null) {
          _uTopicDao = new UTopicDao_Impl(this);
        }
        return _uTopicDao;
      }
    }
  }

  @Override
  public UWordDao uWordDao() {
    // Lazily creates one UWordDao_Impl per database instance and reuses it afterwards.
    if (_uWordDao != null) {
      return _uWordDao;
    } else {
      synchronized(this) {
        if(_uWordDao == null) {
          _uWordDao = new UWordDao_Impl(this);
        }
        return _uWordDao;
      }
    }
  }

  @Override
  public CWordDao cWordDao() {
    // Lazily creates one CWordDao_Impl per database instance under the shared lock and reuses it
    // afterwards.
    if (_cWordDao != null) {
      return _cWordDao;
    } else {
      synchronized(this) {
        if(_cWordDao == null) {
          _cWordDao = new CWordDao_Impl(this);
        }
        return _cWordDao;
      }
    }
  }
}
