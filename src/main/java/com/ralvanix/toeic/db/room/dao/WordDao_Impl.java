/*
 * Implements WordDao as read-only queries on the `words` table, mapping each row's word, payload
 * and created_time into a new Word. getAllWord() wraps the query in a Flowable that runs again
 * whenever the table changes. The two getAllWordSync methods query on the calling thread, one with
 * a fixed statement and one whose SQL is built to fit the length of the excluded-word list.
 */
package com.ralvanix.toeic.db.room.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.ralvanix.toeic.db.entity.Word;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class WordDao_Impl implements WordDao {
  private final RoomDatabase db;

  public WordDao_Impl(RoomDatabase db) {
    this.db = db;
  }

  @Override
  public Flowable<List<Word>> getAllWord() {
    final String _sql = "Select * from words order by created_time ASC";
    // The query has no parameters, so zero argument slots are acquired; the pooled statement is
    // shared by every re-run of the Flowable below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // call() runs again each time the `words` table is reported as changed, producing a new list
    // ordered by created_time, oldest first.
    return RxRoom.createFlowable(db, new String[]{"words"}, new Callable<List<Word>>() {
      @Override
      public List<Word> call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
          final int _cursorIndexOfPayload = _cursor.getColumnIndexOrThrow("payload");
          final int _cursorIndexOfCreatedTime = _cursor.getColumnIndexOrThrow("created_time");
          final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Word _item;
            _item = new Word();
            _item.setWord(_cursor.getString(_cursorIndexOfWord));
            _item.setPayload(_cursor.getString(_cursorIndexOfPayload));
            // created_time is read with getInt, so the stored value is handed to the setter as a
            // 32-bit int.
            _item.setCreated_time(_cursor.getInt(_cursorIndexOfCreatedTime));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement goes back to Room's pool only when the callable is garbage-collected, not
      // after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Word> getAllWordSync() {
    final String _sql = "Select * from words order by created_time ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
      final int _cursorIndexOfPayload = _cursor.getColumnIndexOrThrow("payload");
      final int _cursorIndexOfCreatedTime = _cursor.getColumnIndexOrThrow("created_time");
      final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Word _item;
        _item = new Word();
        _item.setWord(_cursor.getString(_cursorIndexOfWord));
        _item.setPayload(_cursor.getString(_cursorIndexOfPayload));
        _item.setCreated_time(_cursor.getInt(_cursorIndexOfCreatedTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Here the statement is released as soon as the cursor is closed, since it serves only this
      // one call.
      _statement.release();
    }
  }

  @Override
  public List<Word> getAllWordSync(List<String> listWord) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select * from words where word NOT IN (");
    final int _inputSize = listWord.size();
    // One placeholder per list element: for three words the SQL becomes `Select * from words where
    // word NOT IN (?,?,?)` with 3 arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Only the list's values are parameters, so binding starts at index 1.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : listWord) {
      // A null element is bound as SQL NULL, which makes `NOT IN` never true and empties the
      // result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
      final int _cursorIndexOfPayload = _cursor.getColumnIndexOrThrow("payload");
      final int _cursorIndexOfCreatedTime = _cursor.getColumnIndexOrThrow("created_time");
      // This query has no ORDER BY, so rows come back in whatever order SQLite returns them, not
      // sorted by created_time.
      final List<Word> _result = new ArrayList<Word>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Word _item_1;
        _item_1 = new Word();
        _item_1.setWord(_cursor.getString(_cursorIndexOfWord));
        _item_1.setPayload(_cursor.getString(_cursorIndexOfPayload));
        _item_1.setCreated_time(_cursor.getInt(_cursorIndexOfCreatedTime));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
