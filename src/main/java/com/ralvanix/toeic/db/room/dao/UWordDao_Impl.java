/*
 * Implements the DAO for the `uword` table on top of a RoomDatabase, with prepared adapters for
 * insert and delete and hand-written cursor mapping for the reads. Writes run through adapters
 * built once in the constructor, each wrapped in its own transaction. Reads bind a topic id, and
 * optionally a list of excluded words, into a pooled RoomSQLiteQuery, then copy each cursor row
 * into a new UWord. The same six columns (id, topic_id, word, transliteration, meaning, example)
 * are read in every query.
 */
package com.ralvanix.toeic.db.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.ralvanix.toeic.db.entity.UWord;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class UWordDao_Impl implements UWordDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter insertionAdapterOfUWord;

  private final EntityDeletionOrUpdateAdapter deletionAdapterOfUWord;
  public UWordDao_Impl(RoomDatabase db) {
    this.db = db;
    // The insert adapter is built once and reuses its compiled statement; bind() must fill
    // parameters 1 to 6 in the same order as the column list in createQuery().
    this.insertionAdapterOfUWord = new EntityInsertionAdapter<UWord>(db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a UWord whose id is still 0 is inserted
        // without an explicit id; with OR REPLACE, a row that breaks a unique constraint replaces
        // the existing row instead of failing.
        return "INSERT OR REPLACE INTO `uword`(`id`,`topic_id`,`word`,`transliteration`,`meaning`,`example`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UWord value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTopic_id());
        // Each nullable string field goes through bindNull when it is null; the two int fields are
        // always bound with bindLong.
        if (value.getWord() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWord());
        }
        if (value.getTransliteration() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTransliteration());
        }
        if (value.getMeaning() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMeaning());
        }
        if (value.getExample() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getExample());
        }
      }
    };
    // Only the id is bound, so deletion matches on id alone and the UWord's other fields are
    // ignored.
    this.deletionAdapterOfUWord = new EntityDeletionOrUpdateAdapter<UWord>(db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `uword` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UWord value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertWord(UWord uWord) {
    // If insert() throws, setTransactionSuccessful() is skipped and endTransaction() in the
    // finally block rolls the write back.
    db.beginTransaction();
    try {
      insertionAdapterOfUWord.insert(uWord);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteWord(UWord uword) {
    db.beginTransaction();
    try {
      // handle() returns the number of rows deleted, but that count is dropped here; a UWord whose
      // id matches no row deletes nothing and raises no error.
      deletionAdapterOfUWord.handle(uword);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public Flowable<List<UWord>> getAllWord(int topicId) {
    final String _sql = "Select * from uword where topic_id = ? order by id DESC";
    // The statement is acquired from Room's pool with one argument slot; it is reused on every
    // re-run of the Flowable and goes back to the pool only in finalize().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, topicId);
    // The Flowable re-runs call() each time the `uword` table is reported as changed, so
    // subscribers get a fresh list after every insert or delete.
    return RxRoom.createFlowable(db, new String[]{"uword"}, new Callable<List<UWord>>() {
      @Override
      public List<UWord> call() throws Exception {
        final Cursor _cursor = db.query(_statement);
        try {
          // Column indexes are looked up once per query; getColumnIndexOrThrow throws if the
          // result has no such column.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
          final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
          final int _cursorIndexOfTransliteration = _cursor.getColumnIndexOrThrow("transliteration");
          final int _cursorIndexOfMeaning = _cursor.getColumnIndexOrThrow("meaning");
          final int _cursorIndexOfExample = _cursor.getColumnIndexOrThrow("example");
          // The list is sized from the row count, and `order by id DESC` puts the newest ids
          // first: ids 3, 7 and 5 come back as 7, 5, 3.
          final List<UWord> _result = new ArrayList<UWord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UWord _item;
            _item = new UWord();
            _item.setId(_cursor.getInt(_cursorIndexOfId));
            _item.setTopic_id(_cursor.getInt(_cursorIndexOfTopicId));
            // SQL NULL in a text column comes back from getString as null and is stored as-is.
            _item.setWord(_cursor.getString(_cursorIndexOfWord));
            _item.setTransliteration(_cursor.getString(_cursorIndexOfTransliteration));
            _item.setMeaning(_cursor.getString(_cursorIndexOfMeaning));
            _item.setExample(_cursor.getString(_cursorIndexOfExample));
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

  @Override
  public List<UWord> getAllWordSync(int topicId) {
    final String _sql = "Select * from uword where topic_id = ? order by id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, topicId);
    // Runs the query on the calling thread; unlike getAllWord(), the statement is released in the
    // finally block right after the cursor is read.
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
      final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
      final int _cursorIndexOfTransliteration = _cursor.getColumnIndexOrThrow("transliteration");
      final int _cursorIndexOfMeaning = _cursor.getColumnIndexOrThrow("meaning");
      final int _cursorIndexOfExample = _cursor.getColumnIndexOrThrow("example");
      final List<UWord> _result = new ArrayList<UWord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UWord _item;
        _item = new UWord();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setTopic_id(_cursor.getInt(_cursorIndexOfTopicId));
        _item.setWord(_cursor.getString(_cursorIndexOfWord));
        _item.setTransliteration(_cursor.getString(_cursorIndexOfTransliteration));
        _item.setMeaning(_cursor.getString(_cursorIndexOfMeaning));
        _item.setExample(_cursor.getString(_cursorIndexOfExample));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<UWord> getAllWordSync(int topicId, List<String> listWord) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("Select * from uword where topic_id = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and word NOT IN (");
    final int _inputSize = listWord.size();
    // One placeholder is appended per list element: for topicId 4 and the words "a" and "b", the
    // SQL ends `topic_id = ? and word NOT IN (?,?) order by id DESC` with 3 arguments.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by id DESC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 1 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, topicId);
    // Parameter 1 holds the topic id, so the list elements are bound from index 2 onward in list
    // order.
    _argIndex = 2;
    for (String _item : listWord) {
      // A null element is bound as SQL NULL; under SQL rules `word NOT IN (..., NULL)` is never
      // true, so the query then returns no rows.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfTopicId = _cursor.getColumnIndexOrThrow("topic_id");
      final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
      final int _cursorIndexOfTransliteration = _cursor.getColumnIndexOrThrow("transliteration");
      final int _cursorIndexOfMeaning = _cursor.getColumnIndexOrThrow("meaning");
      final int _cursorIndexOfExample = _cursor.getColumnIndexOrThrow("example");
      final List<UWord> _result = new ArrayList<UWord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UWord _item_1;
        _item_1 = new UWord();
        _item_1.setId(_cursor.getInt(_cursorIndexOfId));
        _item_1.setTopic_id(_cursor.getInt(_cursorIndexOfTopicId));
        _item_1.setWord(_cursor.getString(_cursorIndexOfWord));
        _item_1.setTransliteration(_cursor.getString(_cursorIndexOfTransliteration));
        _item_1.setMeaning(_cursor.getString(_cursorIndexOfMeaning));
        _item_1.setExample(_cursor.getString(_cursorIndexOfExample));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCountWordSync(int topicId) {
    // COUNT counts only rows whose id is not NULL.
    final String _sql = "Select COUNT(id) from uword where topic_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, topicId);
    final Cursor _cursor = db.query(_statement);
    try {
      final int _result;
      // An aggregate query returns one row, so the 0 fallback is used only if the cursor is empty.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
