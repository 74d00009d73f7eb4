/*
 * Room DAO over the history table. Reads come newest first by date. insertAndDelete limits growth
 * by loading all rows oldest first and evicting the oldest before inserting.
 */
package com.galvitro.kidsvideos.data.local.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.galvitro.kidsvideos.data.local.db.entity.History

import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface HistoryDao {
    @Insert
    fun insert(item: History): Long

    @Insert
    fun insert(list: List<History>): List<Long>

    @Update
    fun update(item: History): Int

    @Delete
    fun deleteHistory(item: History): Int

    @Query("SELECT * FROM history " +
            "ORDER BY date DESC ")
    fun getHistoryList(): Single<List<History>>

    /**
     * This is a synchronous read of every row, which insertAndDelete uses to size the table. The
     * ascending date order puts the oldest entry at index 0.
     */
    @Query("SELECT * FROM history " +
            "ORDER BY date ASC ")
    fun getHistoryListCount(): List<History>

    @Query("SELECT * FROM history " +
            "ORDER BY date DESC " +
            "LIMIT :pageSize OFFSET (:pageIndex -1) * :pageSize ")
    fun getHistoryPage(pageSize: Int, pageIndex: Int): Maybe<List<History>>

    @Query("SELECT * FROM history " +
            "WHERE videoId = :id ")
    fun getHistory(id: String): Single<History>

    @Query("DELETE FROM history ")
    fun deleteAll(): Int

    @Query("DELETE FROM history " +
            "WHERE videoId = :id ")
    fun deleteHistory(id: String): Int

    // Keeps the history at 200 entries by dropping the oldest one first
    @Transaction
    fun insertAndDelete(item: History){
        val historyListCount = getHistoryListCount()
        // With 0 to 199 rows the else branch inserts directly, so index 0 is only read when the
        // list is non-empty. At exactly 200 rows, one eviction plus the insert keeps the count at
        // 200.
        if(historyListCount.size >= 200){
            // deleteHistory matches on videoId, so if that video appears in more than one row, all
            // of those rows are removed.
            deleteHistory(historyListCount[0].videoId)
            insert(item)
        }else{
            insert(item)
        }
    }

}
