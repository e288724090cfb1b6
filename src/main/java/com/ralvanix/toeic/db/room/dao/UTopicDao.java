/*
 * Room access contract for the utopic table: an insert that replaces on conflict, a delete by
 * entity, and an observable list of every row with no ORDER BY, so row order is not guaranteed.
 */
package com.ralvanix.toeic.db.room.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import com.ralvanix.toeic.db.entity.UTopic;

import io.reactivex.Flowable;

import java.util.List;

@Dao
public interface UTopicDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertTopic(UTopic topic);

    @Delete
    void deleteTopic(UTopic topic);

    @Query("Select * from utopic")
    Flowable<List<UTopic>> getAllTopic();
}
