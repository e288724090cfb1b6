/*
 * Implements UTopicDao over a RoomDatabase. The insert adapter turns id 0 into NULL so new topics
 * get a database-chosen id, and the delete adapter matches on id; each write runs inside its own
 * transaction. getAllTopic returns a Flowable that maps every utopic row to a UTopic and re-emits
 * after each change to the table.
 */
package com.ralvanix.toeic.db.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.database.Cursor;

import com.ralvanix.toeic.db.entity.UTopic;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class UTopicDao_Impl implements UTopicDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfUTopic;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfUTopic;

  public UTopicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUTopic = new EntityInsertionAdapter<UTopic>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) inserts a UTopic with id 0 as a new row, while one with id 3 replaces row 3
        // and overwrites its name and description.
        return "INSERT OR REPLACE INTO `utopic`(`id`,`name`,`description`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UTopic value) {
        // id is a primitive and always binds a number; name and description bind NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
      }
    };
    this.__deletionAdapterOfUTopic = new EntityDeletionOrUpdateAdapter<UTopic>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `utopic` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UTopic value) {
        // Only id is bound, so name and description play no part in which row is deleted.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertTopic(UTopic topic) {
    // Rolled back if insert throws, because setTransactionSuccessful is then skipped before
    // endTransaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfUTopic.insert(topic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTopic(UTopic topic) {
    // Same transaction pattern; deleting a topic whose id is not stored changes nothing.
    __db.beginTransaction();
    try {
      __deletionAdapterOfUTopic.handle(topic);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<UTopic>> getAllTopic() {
    final String _sql = "Select * from utopic";
    // The statement is held for the Flowable's life and released in finalize, because each change
    // to utopic reruns call() on this same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits the full list on subscription and again after every committed change to utopic.
    return RxRoom.createFlowable(__db, new String[]{"utopic"}, new Callable<List<UTopic>>() {
      @Override
      public List<UTopic> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          // An empty table yields an empty list, and rows keep SQLite's order since the query has
          // no ORDER BY.
          final List<UTopic> _result = new ArrayList<UTopic>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UTopic _item;
            _item = new UTopic();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
