/*
 * Room DAO over the playlist table. It offers synchronous inserts, updates and deletes, RxJava
 * Single reads, and a transactional replacement of the whole table.
 */
package com.galvitro.kidsvideos.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.galvitro.kidsvideos.data.local.db.entity.Playlist

import io.reactivex.Single

@Dao
interface PlaylistDao {
    @Insert
    fun insert(item: Playlist): Long

    @Insert
    fun insert(list: List<Playlist>): List<Long>

    @Update
    fun update(item: Playlist): Int

    @Delete
    fun deletePlaylist(item: Playlist): Int

    @Query("SELECT * FROM playlist " +
            "ORDER BY description ASC ")
    fun getPlaylistList(): Single<List<Playlist>>

    /**
     * Unlike getPlaylistList, this query has no ORDER BY, so row order on each page is whatever
     * SQLite returns. The offset is still (pageIndex - 1) * pageSize.
     */
    @Query("SELECT * FROM playlist " +
            "LIMIT :pageSize OFFSET (:pageIndex -1) * :pageSize ")
    fun getPlaylistPage(pageSize: Int, pageIndex: Int): Single<List<Playlist>>

    @Query("SELECT * FROM playlist " +
            "WHERE id = :id ")
    fun getPlaylist(id: String): Single<Playlist>

    @Query("DELETE FROM playlist ")
    fun deleteAll(): Int

    @Query("DELETE FROM playlist " +
            "WHERE id = :id ")
    fun deletePlaylist(id: String): Int

    @Transaction
    fun deleteAndInsertPlaylist(list: List<Playlist>) {
        deleteAll()
        insert(list)
    }

}
