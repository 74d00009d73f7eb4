/*
 * Room database definition that lists the seven entity tables and the schema version. Room
 * generates a subclass that implements each abstract accessor to return the DAO for one table.
 * Callers get the DAOs from a built instance and run all reads and writes through them.
 */
package com.galvitro.kidsvideos.data.local.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.galvitro.kidsvideos.data.local.db.dao.ChannelDao
import com.galvitro.kidsvideos.data.local.db.dao.ChannelSubDao
import com.galvitro.kidsvideos.data.local.db.dao.FavoriteDao
import com.galvitro.kidsvideos.data.local.db.dao.HistoryDao
import com.galvitro.kidsvideos.data.local.db.dao.PlaylistDao
import com.galvitro.kidsvideos.data.local.db.dao.SearchHistoryDao
import com.galvitro.kidsvideos.data.local.db.dao.VideoDao
import com.galvitro.kidsvideos.data.local.db.entity.Channel
import com.galvitro.kidsvideos.data.local.db.entity.ChannelSub
import com.galvitro.kidsvideos.data.local.db.entity.Favorite
import com.galvitro.kidsvideos.data.local.db.entity.History
import com.galvitro.kidsvideos.data.local.db.entity.Playlist
import com.galvitro.kidsvideos.data.local.db.entity.SearchHistory
import com.galvitro.kidsvideos.data.local.db.entity.Video

/**
 * Room checks this version against the schema stored on the device. Any change to an entity's
 * columns therefore needs a higher number plus a migration or a destructive fallback, or opening
 * the database throws.
 */
@Database(
    entities = [Channel::class, Video::class, Favorite::class, History::class, Playlist::class, ChannelSub::class, SearchHistory::class],
    version = 22)
abstract class AppDatabase : RoomDatabase() {
    abstract fun channelDao(): ChannelDao
    abstract fun channelSubDao(): ChannelSubDao
    abstract fun videoDao(): VideoDao
    abstract fun favoriteDao(): FavoriteDao
    abstract fun historyDao(): HistoryDao
    abstract fun playlistDao(): PlaylistDao
    abstract fun searchHistoryDao(): SearchHistoryDao
}
