/*
 * Implements CWordDao over a RoomDatabase. The constructor prepares an insert adapter whose id
 * placeholder turns 0 into NULL, so the database chooses the key for new words, and a delete
 * adapter keyed on id. Both writes wrap their adapter in a transaction. Each list query binds its
 * argument into a pooled RoomSQLiteQuery and maps every cursor row to a new CWord with the same
 * eight-column loop. That runs either once on the caller's thread (the Sync methods) or inside a
 * Flowable that reruns after each change to CWord. getCountWordByType reads a single integer
 * instead of entities.
 */
package com.ralvanix.toeic.db.room.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.database.Cursor;

import com.ralvanix.toeic.db.entity.CWord;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public class CWordDao_Impl implements CWordDao {
  private final RoomDatabase __db;

  /**
   * Shared insert statement that insertWord calls for every word.
   */
  private final EntityInsertionAdapter __insertionAdapterOfCWord;

  /**
   * Deletes match on id alone, so a CWord needs its stored id for deleteWord to remove anything.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfCWord;

  public CWordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCWord = new EntityInsertionAdapter<CWord>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database assigns the key. A fresh CWord
        // with id 0 becomes a new row, while one with id 7 REPLACEs row 7 with all eight columns.
        return "INSERT OR REPLACE INTO `cword`(`id`,`word`,`transliteration`,`meaning`,`example`,`payload`,`type`,`cache_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CWord value) {
        // id, type and cache_type are primitives and always bind a number; only the five string
        // fields can bind NULL.
        stmt.bindLong(1, value.getId());
        if (value.getWord() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWord());
        }
        if (value.getTransliteration() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTransliteration());
        }
        if (value.getMeaning() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMeaning());
        }
        if (value.getExample() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getExample());
        }
        if (value.getPayload() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPayload());
        }
        stmt.bindLong(7, value.getType());
        stmt.bindLong(8, value.getCache_type());
      }
    };
    this.__deletionAdapterOfCWord = new EntityDeletionOrUpdateAdapter<CWord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `cword` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CWord value) {
        // Rows written through insertWord never store id 0, because nullif turns it into NULL.
        // Deleting a CWord whose id is still 0 therefore removes nothing.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertWord(CWord word) {
    // If insert throws, the transaction ends without setTransactionSuccessful and nothing is
    // written. With REPLACE, a word that collides with an existing row replaces it rather than
    // throwing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCWord.insert(word);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteWord(CWord word) {
    // Same transaction pattern as insertWord. Removing a word that is not stored changes nothing
    // and does not throw.
    __db.beginTransaction();
    try {
      __deletionAdapterOfCWord.handle(word);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CWord> getAllWordByKeySync(String word) {
    final String _sql = "Select * from CWord where word=?";
    // The query has one bind argument, and the match is plain SQL equality on the stored text. A
    // null word binds NULL, which `word = NULL` never matches, so the result is an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    // Runs synchronously on the calling thread. Rows come back in whatever order SQLite returns,
    // since the query has no ORDER BY.
    final Cursor _cursor = __db.query(_statement);
    try {
      // Indexes are resolved by name once before the loop, so a missing column throws before any
      // row is mapped.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
      final int _cursorIndexOfTransliteration = _cursor.getColumnIndexOrThrow("transliteration");
      final int _cursorIndexOfMeaning = _cursor.getColumnIndexOrThrow("meaning");
      final int _cursorIndexOfExample = _cursor.getColumnIndexOrThrow("example");
      final int _cursorIndexOfPayload = _cursor.getColumnIndexOrThrow("payload");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfCacheType = _cursor.getColumnIndexOrThrow("cache_type");
      // Presized from getCount. No match gives an empty list, not null.
      final List<CWord> _result = new ArrayList<CWord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CWord _item;
        _item = new CWord();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWord;
        _tmpWord = _cursor.getString(_cursorIndexOfWord);
        _item.setWord(_tmpWord);
        final String _tmpTransliteration;
        _tmpTransliteration = _cursor.getString(_cursorIndexOfTransliteration);
        _item.setTransliteration(_tmpTransliteration);
        final String _tmpMeaning;
        _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
        _item.setMeaning(_tmpMeaning);
        final String _tmpExample;
        _tmpExample = _cursor.getString(_cursorIndexOfExample);
        _item.setExample(_tmpExample);
        final String _tmpPayload;
        _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        _item.setPayload(_tmpPayload);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpCache_type;
        _tmpCache_type = _cursor.getInt(_cursorIndexOfCacheType);
        _item.setCache_type(_tmpCache_type);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before the pooled statement is released, on normal return and on
      // exceptions alike.
      _statement.release();
    }
  }

  @Override
  public Flowable<List<CWord>> getAllWordByKey(String word) {
    final String _sql = "Select * from CWord where word=?";
    // The word is bound once, outside the callable, so every rerun of this Flowable queries the
    // same word. Watching another word needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (word == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, word);
    }
    // Observes the CWord table as a whole: it emits on subscription and after every committed
    // change to CWord. A change to an unrelated word still reruns the query and emits an equal
    // list.
    return RxRoom.createFlowable(__db, new String[]{"CWord"}, new Callable<List<CWord>>() {
      @Override
      public List<CWord> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
          final int _cursorIndexOfTransliteration = _cursor.getColumnIndexOrThrow("transliteration");
          final int _cursorIndexOfMeaning = _cursor.getColumnIndexOrThrow("meaning");
          final int _cursorIndexOfExample = _cursor.getColumnIndexOrThrow("example");
          final int _cursorIndexOfPayload = _cursor.getColumnIndexOrThrow("payload");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfCacheType = _cursor.getColumnIndexOrThrow("cache_type");
          final List<CWord> _result = new ArrayList<CWord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CWord _item;
            _item = new CWord();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpWord;
            _tmpWord = _cursor.getString(_cursorIndexOfWord);
            _item.setWord(_tmpWord);
            final String _tmpTransliteration;
            _tmpTransliteration = _cursor.getString(_cursorIndexOfTransliteration);
            _item.setTransliteration(_tmpTransliteration);
            final String _tmpMeaning;
            _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
            _item.setMeaning(_tmpMeaning);
            final String _tmpExample;
            _tmpExample = _cursor.getString(_cursorIndexOfExample);
            _item.setExample(_tmpExample);
            final String _tmpPayload;
            _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            _item.setPayload(_tmpPayload);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpCache_type;
            _tmpCache_type = _cursor.getInt(_cursorIndexOfCacheType);
            _item.setCache_type(_tmpCache_type);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement must outlive every rerun of call(). It goes back to the pool only when the
        // callable itself is finalized, not after each query.
        _statement.release();
      }
    });
  }

  @Override
  public List<CWord> getAllDoneWordSync() {
    // The filter is a literal cache_type = 2, so the query is acquired with zero bind arguments.
    final String _sql = "Select * from CWord where cache_type = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking single read; later changes to CWord are not reported.
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
      final int _cursorIndexOfTransliteration = _cursor.getColumnIndexOrThrow("transliteration");
      final int _cursorIndexOfMeaning = _cursor.getColumnIndexOrThrow("meaning");
      final int _cursorIndexOfExample = _cursor.getColumnIndexOrThrow("example");
      final int _cursorIndexOfPayload = _cursor.getColumnIndexOrThrow("payload");
      final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
      final int _cursorIndexOfCacheType = _cursor.getColumnIndexOrThrow("cache_type");
      final List<CWord> _result = new ArrayList<CWord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CWord _item;
        _item = new CWord();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpWord;
        _tmpWord = _cursor.getString(_cursorIndexOfWord);
        _item.setWord(_tmpWord);
        final String _tmpTransliteration;
        _tmpTransliteration = _cursor.getString(_cursorIndexOfTransliteration);
        _item.setTransliteration(_tmpTransliteration);
        final String _tmpMeaning;
        _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
        _item.setMeaning(_tmpMeaning);
        final String _tmpExample;
        _tmpExample = _cursor.getString(_cursorIndexOfExample);
        _item.setExample(_tmpExample);
        final String _tmpPayload;
        _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
        _item.setPayload(_tmpPayload);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _item.setType(_tmpType);
        final int _tmpCache_type;
        _tmpCache_type = _cursor.getInt(_cursorIndexOfCacheType);
        _item.setCache_type(_tmpCache_type);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<List<CWord>> getAllWordByType(int cache_type) {
    // cache_type is bound with bindLong. For example, getAllWordByType(2) first emits the rows
    // getAllDoneWordSync returns, then keeps emitting as CWord changes.
    final String _sql = "Select * from CWord where cache_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cache_type);
    return RxRoom.createFlowable(__db, new String[]{"CWord"}, new Callable<List<CWord>>() {
      @Override
      public List<CWord> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfWord = _cursor.getColumnIndexOrThrow("word");
          final int _cursorIndexOfTransliteration = _cursor.getColumnIndexOrThrow("transliteration");
          final int _cursorIndexOfMeaning = _cursor.getColumnIndexOrThrow("meaning");
          final int _cursorIndexOfExample = _cursor.getColumnIndexOrThrow("example");
          final int _cursorIndexOfPayload = _cursor.getColumnIndexOrThrow("payload");
          final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
          final int _cursorIndexOfCacheType = _cursor.getColumnIndexOrThrow("cache_type");
          final List<CWord> _result = new ArrayList<CWord>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CWord _item;
            _item = new CWord();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpWord;
            _tmpWord = _cursor.getString(_cursorIndexOfWord);
            _item.setWord(_tmpWord);
            final String _tmpTransliteration;
            _tmpTransliteration = _cursor.getString(_cursorIndexOfTransliteration);
            _item.setTransliteration(_tmpTransliteration);
            final String _tmpMeaning;
            _tmpMeaning = _cursor.getString(_cursorIndexOfMeaning);
            _item.setMeaning(_tmpMeaning);
            final String _tmpExample;
            _tmpExample = _cursor.getString(_cursorIndexOfExample);
            _item.setExample(_tmpExample);
            final String _tmpPayload;
            _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            _item.setPayload(_tmpPayload);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final int _tmpCache_type;
            _tmpCache_type = _cursor.getInt(_cursorIndexOfCacheType);
            _item.setCache_type(_tmpCache_type);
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
  public Flowable<Integer> getCountWordByType(int cache_type) {
    // COUNT(id) counts the rows with a non-null id in the requested cache_type.
    final String _sql = "Select COUNT(id) from CWord where cache_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, cache_type);
    // Emits an Integer on subscription and after every CWord change, so the count tracks inserts,
    // deletes and words whose cache_type is rewritten by a REPLACE insert.
    return RxRoom.createFlowable(__db, new String[]{"CWord"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          // COUNT without GROUP BY returns exactly one row holding a non-null number, so this
          // branch yields the count, for example 0 when no word has the requested cache_type. The
          // null branches cover only a missing row or a NULL value.
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released here rather than after each query, because each CWord change reruns call() on
        // this same statement.
        _statement.release();
      }
    });
  }
}
