/*
 * Implements AppRepository as one entry point over three sources: preferences for version numbers,
 * the Room DAOs for local tables, and ApiService for remote video lists. It does no mapping or
 * caching of its own. Many writes are wrapped in Single.fromCallable, so the DAO call runs only
 * when a subscriber subscribes, on that subscriber's scheduler. Other methods call the DAO at once
 * and return its result unchanged.
 */
package com.galvitro.kidsvideos.data.repository.impl

import com.galvitro.kidsvideos.data.api.ApiService
import com.galvitro.kidsvideos.data.api.response.PlaylistResponse
import com.galvitro.kidsvideos.data.api.response.VideoListResponse
import com.galvitro.kidsvideos.data.local.db.AppDatabase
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
import com.galvitro.kidsvideos.data.local.prefs.PrefHelper
import com.galvitro.kidsvideos.data.repository.AppRepository

import io.reactivex.Single

import java.util.HashMap

class AppRepositoryImpl(
    private val apiService: ApiService,
    appDatabase: AppDatabase,
    private val appPrefs: PrefHelper,
) : AppRepository {

    /**
     * The DAOs are fetched once at construction and reused, so only the AppDatabase passed in here
     * is ever touched.
     */
    private val historyDao = appDatabase.historyDao()
    private val favoriteDao = appDatabase.favoriteDao()
    private val channelSubDao = appDatabase.channelSubDao()
    private val channelDao = appDatabase.channelDao()
    private val playlistDao = appDatabase.playlistDao()
    private val videoDao = appDatabase.videoDao()
    private val searchHistoryDao = appDatabase.searchHistoryDao()

    /**
     * These story and channel version numbers live in preferences rather than the database, and
     * the update calls write them straight through.
     */
    override fun getStoryVersion() = appPrefs.getStoryVersion()

    override fun getChannelVersion() = appPrefs.getChannelVersion()

    override fun updateChannelVersion(version: Int) = appPrefs.updateChannelVersion(version)

    override fun updateStoryVersion(version: Int) = appPrefs.updateStoryVersion(version)

    /**
     * Calls with no Single wrapper hand back the DAO's own return value, so its threading and
     * timing are set by that DAO method.
     */
    override fun getHistoryListDB() = historyDao.getHistoryList()

    override fun insertHistoryDB(list: List<History>) = historyDao.insert(list)

    /**
     * Nothing runs until subscription, and the Single emits whatever insertAndDelete returns. Each
     * subscription calls it again.
     */
    override fun insertHistoryDB(item: History) = Single.fromCallable {
        historyDao.insertAndDelete(item)
    }

    override fun updateHistoryDB(item: History) = historyDao.update(item)

    override fun deleteHistoryDB(itemId : String)  = Single.fromCallable{
        historyDao.deleteHistory(itemId)
    }

    override fun getFavoriteListDB() = favoriteDao.getFavoriteList()

    override fun getFavoriteListDB(videoId : String) = favoriteDao.getFavorite(videoId)

    override fun insertFavoriteDB(list: List<Favorite>) = favoriteDao.insert(list)

    override fun insertFavoriteDB(item: Favorite) = Single.fromCallable{
        favoriteDao.insert(item)
    }

    override fun deleteFavoriteDB(itemId : String)  = Single.fromCallable{
        favoriteDao.deleteFavorite(itemId)
    }

    override fun getChannelSubListDB() = channelSubDao.getChannelList()

    override fun getChannelSubDB(channelId : String) = channelSubDao.getChannel(channelId)

    override fun insertChannelSubDB(list: List<ChannelSub>) = Single.fromCallable{
        channelSubDao.insert(list)
    }

    override fun insertChannelSubDB(item :  ChannelSub) = Single.fromCallable {
        channelSubDao.insert(item)
    }

    override fun updateChannelSubDB(item : ChannelSub) = channelSubDao.update(item)

    override fun deleteChannelSubDB(itemId : String)  = Single.fromCallable{
        channelSubDao.deleteChannel(itemId)
    }

    override fun deleteChannelSubAllDB() = Single.fromCallable {
        channelSubDao.deleteAll()
    }

    /**
     * This is a single DAO call, so any all-or-nothing behaviour between the delete and the insert
     * depends on deleteAndInsertChannel itself.
     */
    override fun deleteAndInsertChannelSubDB(list: List<ChannelSub>)= Single.fromCallable{
        channelSubDao.deleteAndInsertChannel(list)
    }

        override fun getChannelListDB() = channelDao.getChannelList()

    override fun getChannelSearch(textSearch : String) = channelDao.getChannelSearch(textSearch)

    override fun getChannelDB(channelId : String) = channelDao.getChannel(channelId)

    override fun insertChannelDB(list: List<Channel>) = Single.fromCallable{
        channelDao.insert(list)
    }

    /**
     * Unlike the list overload just above, this invokes the DAO when the method is called instead
     * of deferring it inside a Single.
     */
    override fun insertChannelDB(item :  Channel) = channelDao.insert(item)

    override fun updateChannelDB(item : Channel) = channelDao.update(item)

    override fun deleteChannelDB(itemId : String)  = channelDao.deleteChannel(itemId)

    override fun deleteChannelAllDB() = Single.fromCallable {
        channelDao.deleteAll()
    }

    override fun deleteAndInsertChannelDB(list: List<Channel>)= Single.fromCallable{
        channelDao.deleteAndInsertChannel(list)
    }

    override fun getPlaylistListDB() = playlistDao.getPlaylistList()

    /**
     * The repository takes (offset, limit) but the DAO takes (limit, offset), so the arguments are
     * swapped here. For example, getPlaylistListDB(20, 10) calls getPlaylistPage(10, 20). Keep
     * this swap when changing either signature.
     */
    override fun getPlaylistListDB(offset: Int, limit: Int) = playlistDao.getPlaylistPage(limit, offset)

    override fun insertPlaylistDB(list: List<Playlist>) = Single.fromCallable{
        playlistDao.insert(list)
    }

    override fun insertPlaylistDB(item :  Playlist) = playlistDao.insert(item)

    override fun updatePlaylistDB(item : Playlist) = playlistDao.update(item)

    override fun deletePlaylistDB(itemId : String)  = playlistDao.deletePlaylist(itemId)

    override fun deletePlaylistAllDB() = Single.fromCallable {
        playlistDao.deleteAll()
    }

    override fun deleteAndInsertPlaylistDB(list: List<Playlist>)= Single.fromCallable{
        playlistDao.deleteAndInsertPlaylist(list)
    }

    override fun getVideoListDB() = videoDao.getVideoList()

    /**
     * The same swap of offset and limit applies here and in the other paged video queries below.
     */
    override fun getVideoListDB(offset: Int, limit: Int) = videoDao.getVideoPage(limit, offset)

    override fun getVideoListByChannelDB(channelId: String, offset: Int, limit: Int) = videoDao.getVideoPageByChannel(channelId, limit, offset)

    /**
     * The random query takes only a limit, with no offset, so it cannot be paged.
     */
    override fun getVideoListRandomByChannelDB(channelId: String, limit: Int) = videoDao.getVideoRandomByChannel(channelId, limit)

    /**
     * The whole channelList is passed straight to the DAO along with the swapped limit and offset.
     */
    override fun getVideoListByChannelListDB(channelList: List<String>, offset: Int, limit: Int) = videoDao.getVideoPageByChannelList(channelList, limit, offset)

    override fun getVideoListByTypeDB(type: Int, offset: Int, limit: Int) = videoDao.getVideoPageByType(type, limit, offset)

    override fun getVideoRandomDB(limit: Int) = videoDao.getVideoRandom(limit)

    override fun getVideoSearchDB(textSearch: String) = videoDao.getVideoSearch(textSearch)

    override fun getVideoListOrderByViewCountDB(offset: Int, limit: Int) = videoDao.getVideoOrderByViewCount(limit, offset)

    /**
     * This is deferred like the other list inserts, while the single-item insertVideoDB below runs
     * at call time.
     */
    override fun insertVideoDB(list: List<Video>) = Single.fromCallable{
        videoDao.insert(list)
    }

    override fun insertVideoDB(item :  Video) = videoDao.insert(item)

    override fun updateVideoDB(item : Video) = videoDao.update(item)

    override fun deleteVideoDB(itemId : String)  = videoDao.deleteVideo(itemId)

    override fun deleteVideoAllDB() = Single.fromCallable {
        videoDao.deleteAll()
    }

    override fun deleteAndInsertVideoDB(list: List<Video>)= Single.fromCallable{
        videoDao.deleteAndInsertVideo(list)
    }

    override fun getSearchHistoryDB() = searchHistoryDao.getSearchHistoryList()

    override fun insertSearchHistoryDB(item :  SearchHistory) = Single.fromCallable{
        searchHistoryDao.insert(item)
    }

    /**
     * Unlike insertSearchHistoryDB, this delete is not wrapped and runs when called.
     */
    override fun deleteSearchHistoryDB()  = searchHistoryDao.deleteAll()

    /**
     * The map is passed unchanged to ApiService, so the request is built entirely by its contents;
     * the repository adds no defaults.
     */
    override fun getVideoList(hashMap: HashMap<String, String>) = apiService.getVideoList(hashMap)

    override fun getVideoListByPlaylist(hashMap: HashMap<String, String>) = apiService.getVideoListByPlaylist(hashMap)

}
