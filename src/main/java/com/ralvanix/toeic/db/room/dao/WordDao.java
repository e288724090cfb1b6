/*
 * Declares read-only queries on the `words` table: every row ordered by created_time, oldest
 * first, as a live stream or a one-off list, and the rows whose word is not in a given list.
 */
package com.ralvanix.toeic.db.room.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Query;

import com.ralvanix.toeic.db.entity.Word;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface WordDao {

    @Query("Select * from words order by created_time ASC")
    Flowable<List<Word>> getAllWord();

    @Query("Select * from words order by created_time ASC")
    List<Word> getAllWordSync();

    @Query("Select * from words where word NOT IN (:listWord)")
    List<Word> getAllWordSync(List<String> listWord);

}
