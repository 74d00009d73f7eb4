package com.galvitro.kidsvideos.data.local.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.galvitro.kidsvideos.data.local.db.entity.SearchHistory

import io.reactivex.Single

@Dao
interface SearchHistoryDao {
    @Query("SELECT * FROM SearchHistory")
    fun getSearchHistoryList(): Single<List<SearchHistory>>

    /**
     * The text is the primary key, so searching the same text again replaces its row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: SearchHistory): Long

    @Query("DELETE FROM SearchHistory")
    fun deleteAll(): Int
}
