/*
 * Room DAO over the video table, offering several read views of it. These are the full list and
 * 1-based pages sorted by title, pages filtered by channel, channel list or idType, a view-count
 * ranking, random samples and a description search. Writes are synchronous, and
 * deleteAndInsertVideo swaps the whole table in one transaction.
 */
package com.galvitro.kidsvideos.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.galvitro.kidsvideos.data.local.db.entity.Video

import io.reactivex.Single

@Dao
interface VideoDao {
    @Insert
    fun insert(item: Video): Long

    @Insert
    fun insert(list: List<Video>): List<Long>

    @Update
    fun update(item: Video): Int

    @Delete
    fun deleteVideo(item: Video): Int

    @Query("SELECT * FROM video " +
            "ORDER BY title ASC ")
    fun getVideoList(): Single<List<Video>>

    /**
     * Rows with a null viewCount are dropped before ranking, so pages hold only counted videos,
     * highest first. pageIndex 2 with pageSize 15 skips the top 15.
     */
    @Query("SELECT * FROM video " +
            "WHERE viewCount NOT NULL " +
            "ORDER BY viewCount DESC " +
            "LIMIT :pageSize OFFSET (:pageIndex -1) * :pageSize ")
    fun getVideoOrderByViewCount(pageSize: Int, pageIndex: Int): Single<List<Video>>

    @Query("SELECT * FROM video " +
            "ORDER BY title ASC " +
            "LIMIT :pageSize OFFSET (:pageIndex -1) * :pageSize ")
    fun getVideoPage(pageSize: Int, pageIndex: Int): Single<List<Video>>

    /**
     * RANDOM() reshuffles the channel's rows on every call. Two calls with limit 5 can return
     * different sets, and fewer than 5 rows when the channel has fewer videos.
     */
    @Query("SELECT * FROM video " +
            "WHERE channelId = :channelId " +
            "ORDER BY RANDOM() " +
            "LIMIT :limit ")
    fun getVideoRandomByChannel(channelId: String, limit: Int): Single<List<Video>>

    @Query("SELECT * FROM video " +
            "WHERE channelId = :channelId " +
            "ORDER BY title ASC " +
            "LIMIT :pageSize OFFSET (:pageIndex -1) * :pageSize ")
    fun getVideoPageByChannel(channelId: String, pageSize: Int, pageIndex: Int): Single<List<Video>>

    /**
     * Room expands channelList into one bound placeholder per element, so the SQL grows with the
     * list's size.
     */
    @Query("SELECT * FROM video " +
            "WHERE channelId IN (:channelList) " +
            "ORDER BY title ASC " +
            "LIMIT :pageSize OFFSET (:pageIndex -1) * :pageSize ")
    fun getVideoPageByChannelList(channelList: List<String>, pageSize: Int, pageIndex: Int): Single<List<Video>>

    @Query("SELECT * FROM video " +
            "WHERE channelId = :channelId " +
            "ORDER BY title ASC ")
    fun getVideoByChannel(channelId: String): Single<List<Video>>

    @Query("SELECT * FROM video " +
            "WHERE videoId = :id " +
            "ORDER BY title ASC ")
    fun getVideo(id: String): Single<Video>

    @Query("SELECT * FROM video " +
            "WHERE idType = :type " +
            "ORDER BY title ASC " +
            "LIMIT :pageSize OFFSET (:pageIndex -1) * :pageSize ")
    /**
     * type is compared with the idType column, with the same 1-based paging and title order as the
     * other page queries.
     */
    fun getVideoPageByType(type: Int, pageSize: Int, pageIndex: Int): Single<List<Video>>

    /**
     * The search runs against description, not title, even though results are sorted by title. An
     * empty textSearch matches every non-null description.
     */
    @Query("SELECT * FROM video " +
            "WHERE description like '%' || :textSearch || '%' " +
            "ORDER BY title ASC")
    fun getVideoSearch(textSearch: String): Single<List<Video>>

    @Query("SELECT * FROM video " +
            "ORDER BY RANDOM() " +
            "LIMIT :limit ")
    fun getVideoRandom(limit: Int): Single<List<Video>>

    @Query("DELETE FROM video ")
    fun deleteAll(): Int

    /**
     * The id argument is compared with channelId, so this removes all videos of that channel and
     * returns the number of rows deleted.
     */
    @Query("DELETE FROM video " +
            "WHERE channelId = :id ")
    fun deleteVideo(id: String): Int

    @Transaction
    fun deleteAndInsertVideo(list: List<Video>) {
        deleteAll()
        insert(list)
    }

}
