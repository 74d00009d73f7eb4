/*
 * Room DAO over the favorite table. Lookups and deletions by id match on videoId, and reads come
 * newest first by date with 1-based paging over that same order.
 */
package com.galvitro.kidsvideos.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.galvitro.kidsvideos.data.local.db.entity.Favorite

import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface FavoriteDao {
    @Insert
    fun insert(item: Favorite): Long

    @Insert
    fun insert(list: List<Favorite>): List<Long>

    @Update
    fun update(item: Favorite): Int

    @Delete
    fun deleteFavorite(item: Favorite): Int

    @Query("SELECT * FROM favorite " +
            "ORDER BY date DESC ")
    fun getFavoriteList(): Single<List<Favorite>>

    /**
     * pageIndex 1 with pageSize 10 gives offset 0, so it returns the 10 most recent favorites.
     */
    @Query("SELECT * FROM favorite " +
            "ORDER BY date DESC " +
            "LIMIT :pageSize OFFSET (:pageIndex -1) * :pageSize ")
    fun getFavoritePage(pageSize: Int, pageIndex: Int): Maybe<List<Favorite>>

    @Query("SELECT * FROM favorite " +
            "WHERE videoId = :id ")
    fun getFavorite(id: String): Single<Favorite>

    @Query("DELETE FROM favorite ")
    fun deleteAll(): Int

    /**
     * Removes every row whose videoId matches and returns how many went, which is 0 if none did.
     */
    @Query("DELETE FROM favorite " +
            "WHERE videoId = :id ")
    fun deleteFavorite(id: String): Int

}
