/*
 * Implements CTopicDao over a RoomDatabase. The constructor builds one insert adapter and one
 * delete adapter that bind CTopic fields to SQL placeholders, and each write method runs its
 * adapter inside its own transaction. Both reads map every cursor row back to a new CTopic with
 * the same column-to-setter loop. getAllTopic defers its query to a Flowable that reruns whenever
 * ctopic changes, while getAllTopicSync queries once on the calling thread. A new column therefore
 * has to be added to the insert binding and to both read loops.
 */
package com.ralvanix.toeic.db.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.database.Cursor;

import com.ralvanix.toeic.db.entity.CTopic;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class CTopicDao_Impl implements CTopicDao {
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement; insertTopic calls it on every insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCTopic;

  /**
   * Matches rows on db_name alone, so the other CTopic fields play no part in which row is
   * deleted.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCTopic;

  public CTopicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCTopic = new EntityInsertionAdapter<CTopic>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ctopic`(`name`,`file_name`,`type`,`zip_name`,`created_time`,`db_name`,`uId`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CTopic value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getFile_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFile_name());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getType());
        }
        if (value.getZip_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getZip_name());
        }
        stmt.bindLong(5, value.getCreated_time());
        if (value.getDb_name() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDb_name());
        }
        stmt.bindLong(7, value.getUId());
      }
    };
    this.__deletionAdapterOfCTopic = new EntityDeletionOrUpdateAdapter<CTopic>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ctopic` WHERE `db_name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CTopic value) {
        // A null db_name binds NULL, and `db_name = NULL` matches no row in SQL, so deleting such
        // a topic removes nothing.
        if (value.getDb_name() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDb_name());
        }
      }
    };
  }

  @Override
  public void insertTopic(CTopic topic) {
    // If insert throws, endTransaction runs without setTransactionSuccessful and the write is
    // rolled back. With REPLACE, a topic that collides with an existing row on a key or unique
    // column overwrites that row instead of failing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCTopic.insert(topic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTopic(CTopic topic) {
    // Uses the same transaction pattern as insertTopic. A topic with no matching db_name deletes
    // nothing and does not throw.
    __db.beginTransaction();
    try {
      __deletionAdapterOfCTopic.handle(topic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<CTopic>> getAllTopic() {
    final String _sql = "Select * from ctopic order by created_time ASC";
    // The pooled query takes no arguments. It is kept for the Flowable's whole life and released
    // only in finalize, because every change to ctopic reruns this same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom watches the ctopic table: call() runs on subscription and again after each committed
    // change to ctopic, and each run emits a fresh list.
    return RxRoom.createFlowable(__db, new String[]{"ctopic"}, new Callable<List<CTopic>>() {
      @Override
      public List<CTopic> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are looked up by name once per run, so the mapping does not depend on the
          // column order of SELECT *. A missing column throws IllegalArgumentException before any
          // row is read.
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfZipName = _cursor.getColumnIndexOrThrow("zip_name");
          final int _cursorIndexOfCreatedTime = _cursor.getColumnIndexOrThrow("created_time");
          final int _cursorIndexOfDbName = _cursor.getColumnIndexOrThrow("db_name");
          final int _cursorIndexOfUId = _cursor.getColumnIndexOrThrow("uId");
          // The list is presized from getCount. An empty table yields an empty list, never null.
          final List<CTopic> _result = new ArrayList<CTopic>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CTopic _item;
            _item = new CTopic();
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpFile_name;
            _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
            _item.setFile_name(_tmpFile_name);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpZip_name;
            _tmpZip_name = _cursor.getString(_cursorIndexOfZipName);
            _item.setZip_name(_tmpZip_name);
            final long _tmpCreated_time;
            _tmpCreated_time = _cursor.getLong(_cursorIndexOfCreatedTime);
            _item.setCreated_time(_tmpCreated_time);
            final String _tmpDb_name;
            _tmpDb_name = _cursor.getString(_cursorIndexOfDbName);
            _item.setDb_name(_tmpDb_name);
            final int _tmpUId;
            _tmpUId = _cursor.getInt(_cursorIndexOfUId);
            _item.setUId(_tmpUId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every exit, including when a column lookup or setter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<CTopic> getAllTopicSync() {
    final String _sql = "Select * from ctopic  order by created_time ASC";
    // Unlike getAllTopic, this blocks the calling thread until all rows are read and does not
    // react to later changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
      final int _cursorIndexOfFileName = _cursor.getColumnIndexOrThrow("file_name");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfZipName = _cursor.getColumnIndexOrThrow("zip_name");
      final int _cursorIndexOfCreatedTime = _cursor.getColumnIndexOrThrow("created_time");
      final int _cursorIndexOfDbName = _cursor.getColumnIndexOrThrow("db_name");
      final int _cursorIndexOfUId = _cursor.getColumnIndexOrThrow("uId");
      final List<CTopic> _result = new ArrayList<CTopic>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CTopic _item;
        _item = new CTopic();
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpFile_name;
        _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        _item.setFile_name(_tmpFile_name);
        final String _tmpType;
        _tmpType = _cursor.getString(_cursorIndexOfType);
        _item.setType(_tmpType);
        final String _tmpZip_name;
        _tmpZip_name = _cursor.getString(_cursorIndexOfZipName);
        _item.setZip_name(_tmpZip_name);
        final long _tmpCreated_time;
        _tmpCreated_time = _cursor.getLong(_cursorIndexOfCreatedTime);
        _item.setCreated_time(_tmpCreated_time);
        final String _tmpDb_name;
        _tmpDb_name = _cursor.getString(_cursorIndexOfDbName);
        _item.setDb_name(_tmpDb_name);
        final int _tmpUId;
        _tmpUId = _cursor.getInt(_cursorIndexOfUId);
        _item.setUId(_tmpUId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled statement goes back to the pool, and both happen
      // even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
