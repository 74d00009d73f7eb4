/*
 * Room DAO over the channel_sub table, shaped like the channel DAO. It has synchronous writes,
 * RxJava reads ordered by description, 1-based paging and a transactional wipe-and-replace.
 */
package com.galvitro.kidsvideos.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.galvitro.kidsvideos.data.local.db.entity.ChannelSub

import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface ChannelSubDao {
    @Insert
    fun insert(item: ChannelSub): Long

    @Insert
    fun insert(list: List<ChannelSub>): List<Long>

    @Update
    fun update(item: ChannelSub): Int

    @Delete
    fun deleteChannel(item: ChannelSub): Int

    @Query("SELECT * FROM channel_sub " +
            "ORDER BY description ASC ")
    fun getChannelList(): Single<List<ChannelSub>>

    @Query("SELECT * FROM channel_sub " +
            "ORDER BY description ASC " +
            "LIMIT :pageSize OFFSET (:pageIndex -1) * :pageSize ")
    fun getChannelPage(pageSize: Int, pageIndex: Int): Maybe<List<ChannelSub>>

    /**
     * Under Room's RxJava support, a Single for one row signals an error instead of emitting when
     * no row has this id.
     */
    @Query("SELECT * FROM channel_sub " +
            "WHERE id = :id ")
    fun getChannel(id: String): Single<ChannelSub>

    @Query("DELETE FROM channel_sub ")
    fun deleteAll(): Int

    @Query("DELETE FROM channel_sub " +
            "WHERE id = :id ")
    fun deleteChannel(id: String): Int

    @Transaction
    fun deleteAndInsertChannel(list: List<ChannelSub>) {
        deleteAll()
        insert(list)
    }
}
