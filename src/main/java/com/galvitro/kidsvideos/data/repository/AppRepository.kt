/*
 * Defines the data access contract for callers: local database reads and writes for watch history,
 * favorites, channel subscriptions, channels, playlists, videos and search history, plus two
 * stored version numbers and two remote fetches returning VideoListResponse and PlaylistResponse.
 * Methods that return a bare Int, Long or List give their result directly on the calling thread.
 * The others return an RxJava Single that delivers one value or an error to a subscriber.
 */
package com.galvitro.kidsvideos.data.repository

import com.galvitro.kidsvideos.data.api.response.PlaylistResponse
import com.galvitro.kidsvideos.data.api.response.VideoListResponse
import com.galvitro.kidsvideos.data.local.db.entity.Channel
import com.galvitro.kidsvideos.data.local.db.entity.ChannelSub
import com.galvitro.kidsvideos.data.local.db.entity.Favorite
import com.galvitro.kidsvideos.data.local.db.entity.History
import com.galvitro.kidsvideos.data.local.db.entity.Playlist
import com.galvitro.kidsvideos.data.local.db.entity.SearchHistory
import com.galvitro.kidsvideos.data.local.db.entity.Video

import io.reactivex.Single

import java.util.HashMap

/**
 * Paged reads take (offset, limit): offset is the number of rows to skip.
 */
interface AppRepository {
    /**
     * Read together with updateStoryVersion; both are plain Int calls with no Single, so a caller
     * can compare versions without subscribing.
     */
    fun getStoryVersion(): Int

    fun getChannelVersion(): Int

    fun updateChannelVersion(version: Int)

    fun updateStoryVersion(version: Int)

    fun getHistoryListDB(): Single<List<History>>

    /**
     * The list overload hands back its List<Long> directly, while the single-item overload below
     * returns a Single<Unit>, so only the single-item form must be subscribed to.
     */
    fun insertHistoryDB(list: List<History>): List<Long>

    fun insertHistoryDB(item: History): Single<Unit>

    fun updateHistoryDB(item: History): Int

    fun deleteHistoryDB(itemId: String): Single<Int>

    fun getFavoriteListDB(): Single<List<Favorite>>

    fun getFavoriteListDB(videoId: String): Single<Favorite>

    fun insertFavoriteDB(list: List<Favorite>): List<Long>

    fun insertFavoriteDB(item: Favorite): Single<Long>

    fun deleteFavoriteDB(itemId: String): Single<Int>

    fun getChannelSubListDB(): Single<List<ChannelSub>>

    fun getChannelSubDB(channelId: String): Single<ChannelSub>

    fun insertChannelSubDB(list: List<ChannelSub>): Single<List<Long>>

    fun insertChannelSubDB(item: ChannelSub): Single<Long>

    fun updateChannelSubDB(item: ChannelSub): Int

    fun deleteChannelSubDB(itemId: String): Single<Int>

    fun deleteChannelSubAllDB(): Single<Int>

    /**
     * Takes the whole list in one call and returns a Single<Unit>, so no row count or id comes
     * back to the caller.
     */
    fun deleteAndInsertChannelSubDB(list: List<ChannelSub>): Single<Unit>

    fun getChannelListDB(): Single<List<Channel>>

    fun getChannelSearch(textSearch: String): Single<List<Channel>>

    fun getChannelDB(channelId: String): Single<Channel>

    fun insertChannelDB(list: List<Channel>): Single<List<Long>>

    fun insertChannelDB(item: Channel): Long

    fun updateChannelDB(item: Channel): Int

    fun deleteChannelDB(itemId: String): Int

    fun deleteChannelAllDB(): Single<Int>

    fun deleteAndInsertChannelDB(list: List<Channel>): Single<Unit>

    fun getPlaylistListDB(): Single<List<Playlist>>

    fun getPlaylistListDB(offset: Int, limit: Int): Single<List<Playlist>>

    fun insertPlaylistDB(list: List<Playlist>): Single<List<Long>>

    fun insertPlaylistDB(item: Playlist): Long

    fun updatePlaylistDB(item: Playlist): Int

    fun deletePlaylistDB(itemId: String): Int

    fun deletePlaylistAllDB(): Single<Int>

    fun deleteAndInsertPlaylistDB(list: List<Playlist>): Single<Unit>

    fun getVideoListDB(): Single<List<Video>>

    fun getVideoListDB(offset: Int, limit: Int): Single<List<Video>>

    /**
     * Example of the paging rule: offset 20 with limit 10 skips the first 20 matching rows for
     * channelId and asks for up to the next 10; offset 0 starts at the first row.
     */
    fun getVideoListByChannelDB(channelId: String, offset: Int, limit: Int): Single<List<Video>>

    fun getVideoListRandomByChannelDB(channelId: String, limit: Int): Single<List<Video>>

    fun getVideoListByChannelListDB(channelList: List<String>, offset: Int, limit: Int): Single<List<Video>>

    fun getVideoListByTypeDB(type: Int, offset: Int, limit: Int): Single<List<Video>>

    fun getVideoRandomDB(limit: Int): Single<List<Video>>

    fun getVideoSearchDB(textSearch: String): Single<List<Video>>

    fun getVideoListOrderByViewCountDB(offset: Int, limit: Int): Single<List<Video>>

    fun insertVideoDB(list: List<Video>): Single<List<Long>>

    fun insertVideoDB(item: Video): Long

    fun updateVideoDB(item: Video): Int

    fun deleteVideoDB(itemId: String): Int

    fun deleteVideoAllDB(): Single<Int>

    fun deleteAndInsertVideoDB(list: List<Video>): Single<Unit>

    fun getSearchHistoryDB(): Single<List<SearchHistory>>

    fun insertSearchHistoryDB(item: SearchHistory): Single<Long>

    fun deleteSearchHistoryDB(): Int

    /**
     * The map of string pairs is the only input, so whatever selects or pages the remote list
     * travels in its keys and values.
     */
    fun getVideoList(hashMap: HashMap<String, String>): Single<VideoListResponse>

    fun getVideoListByPlaylist(hashMap: HashMap<String, String>): Single<PlaylistResponse>
}
