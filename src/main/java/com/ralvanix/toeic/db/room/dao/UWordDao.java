/*
 * Room access contract for UWord rows scoped by u_id: an insert that replaces on conflict, a
 * delete, all words of one u_id with the highest id first, a variant filtered through CWord, and a
 * count.
 */
package com.ralvanix.toeic.db.room.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.ralvanix.toeic.db.entity.UWord;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface UWordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertWord(UWord word);

    @Delete
    void deleteWord(UWord word);

    @Query("Select * from UWord where u_id = :u_id order by id DESC")
    List<UWord> getAllWordSync(int u_id);

    @Query("Select * from UWord where u_id = :u_id order by id DESC")
    Flowable<List<UWord>> getAllWord(int u_id);

    /**
     * Joins each UWord to the CWord rows whose word equals its key. It keeps only those whose
     * payload LIKE-matches keys wrapped in % wildcards, ordered by UWord.id descending.
     */
    @Query("Select * from UWord INNER JOIN CWord on CWord.word = UWord.key where UWord.u_id = :u_id AND (CWord.payload LIKE '%' || :keys || '%') order by UWord.id DESC")
    List<UWord> getAllWordSync(int u_id, List<String> keys);

    @Query("select Count(id) from UWord where u_id = :u_id")
    int getCountWordSync(int u_id);
}
