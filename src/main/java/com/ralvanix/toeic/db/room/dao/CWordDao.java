/*
 * Room access contract for the CWord table: an insert that replaces on conflict, a delete, lookups
 * by exact word or by cache_type, and a count per cache_type, in blocking or Flowable form.
 */
package com.ralvanix.toeic.db.room.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.ralvanix.toeic.db.entity.CWord;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface CWordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertWord(CWord word);

    @Delete
    void deleteWord(CWord word);

    @Query("Select * from CWord where word=:word")
    List<CWord> getAllWordByKeySync(final String word);

    @Query("Select * from CWord where word=:word")
    Flowable<List<CWord>> getAllWordByKey(final String word);

    /**
     * cache_type is fixed at 2 here, so this returns once the same rows that getAllWordByType(2)
     * emits.
     */
    @Query("Select * from CWord where cache_type = 2")
    List<CWord> getAllDoneWordSync();

    @Query("Select * from CWord where cache_type = :cache_type")
    Flowable<List<CWord>> getAllWordByType(int cache_type);

    @Query("Select COUNT(id) from CWord where cache_type = :cache_type")
    Flowable<Integer> getCountWordByType(int cache_type);
}
