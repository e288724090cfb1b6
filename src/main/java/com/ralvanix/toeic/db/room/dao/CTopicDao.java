/*
 * Room access contract for the ctopic table: an insert that replaces on conflict, a delete by
 * entity, and two reads of every row in ascending created_time order, one observable and one
 * blocking.
 */
package com.ralvanix.toeic.db.room.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.ralvanix.toeic.db.entity.CTopic;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface CTopicDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTopic(CTopic topic);

    @Delete
    void deleteTopic(CTopic topic);

    @Query("Select * from ctopic order by created_time ASC")
    Flowable<List<CTopic>> getAllTopic();

    @Query("Select * from ctopic  order by created_time ASC")
    List<CTopic> getAllTopicSync();
}
