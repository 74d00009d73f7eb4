/*
 * Room DAO over the channel table. Single and bulk inserts, updates and deletes run synchronously,
 * while reads return RxJava types ordered by description. deleteAndInsertChannel replaces the
 * whole table in one step.
 */
package com.galvitro.kidsvideos.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.galvitro.kidsvideos.data.local.db.entity.Channel

import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface ChannelDao {
    @Insert
    fun insert(item: Channel): Long

    @Insert
    fun insert(list: List<Channel>): List<Long>

    @Update
    fun update(item: Channel): Int

    @Delete
    fun deleteChannel(item: Channel): Int

    @Query("SELECT * FROM channel " +
            "ORDER BY description ASC ")
    fun getChannelList(): Single<List<Channel>>

    /**
     * LIKE matches the text anywhere in description, ignoring case for ASCII letters. An empty
     * string matches every non-null description, and % or _ in the input act as wildcards.
     */
    @Query("SELECT * FROM channel " +
            "WHERE description like '%' || :textSearch || '%' " +
            "ORDER BY description ASC ")
    fun getChannelSearch(textSearch: String): Single<List<Channel>>

    /**
     * pageIndex is 1-based: with pageSize 20 and pageIndex 3 the offset is (3 - 1) * 20 = 40, so
     * rows 41 to 60 come back.
     */
    @Query("SELECT * FROM channel " +
            "ORDER BY description ASC " +
            "LIMIT :pageSize OFFSET (:pageIndex -1) * :pageSize ")
    fun getChannelPage(pageSize: Int, pageIndex: Int): Maybe<List<Channel>>

    @Query("SELECT * FROM channel " +
            "WHERE id = :id " +
            "ORDER BY description ASC ")
    fun getChannel(id: String): Single<Channel>

    @Query("DELETE FROM channel ")
    fun deleteAll(): Int

    @Query("DELETE FROM channel " +
            "WHERE id = :id ")
    fun deleteChannel(id: String): Int

    @Transaction
    fun deleteAndInsertChannel(list: List<Channel>) {
        deleteAll()
        insert(list)
    }

}
