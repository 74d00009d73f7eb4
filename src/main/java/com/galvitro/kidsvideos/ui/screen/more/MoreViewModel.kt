/*
 * Supplies MoreFragment's data. loadData reads the history table, turns each row into a Video and
 * passes the list to the base class's onLoadSuccess. checkVideoCount publishes how many videos are
 * stored, and loadDataPlaylistStoryHot runs a remote playlist search and publishes the results.
 * Each query runs on the io scheduler and delivers on the main thread. Each subscription goes
 * through addDisposable so the base class can dispose of it.
 */
package com.galvitro.kidsvideos.ui.screen.more

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.galvitro.kidsvideos.data.api.response.VideoListResponse
import com.galvitro.kidsvideos.data.local.db.entity.History
import com.galvitro.kidsvideos.data.local.db.entity.Playlist
import com.galvitro.kidsvideos.data.local.db.entity.Video
import com.galvitro.kidsvideos.data.model.data.parse.PlaylistListData
import com.galvitro.kidsvideos.data.model.youtube.VideoModel
import com.galvitro.kidsvideos.data.repository.AppRepository
import com.galvitro.kidsvideos.ui.base.BaseRecyclerViewModel
import com.galvitro.kidsvideos.utils.AppLogger
import com.galvitro.kidsvideos.utils.GsonUtils
import com.galvitro.kidsvideos.utils.LogFileUtils
import com.galvitro.kidsvideos.utils.Utilities
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MoreViewModel(
    val context: Context,
    private val appRepository: AppRepository
) : BaseRecyclerViewModel<Video>() {

    /**
     * This is set only by checkVideoCount and stays empty until its first successful query.
     */
    val videoCount: MutableLiveData<Int> = MutableLiveData()


    /**
     * Each successful search replaces the whole list.
     */
    val playlistStory: MutableLiveData<ArrayList<Playlist>> = MutableLiveData()

    override fun loadData(page: Int) {
        val disposable = appRepository.getHistoryListDB()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ historyList ->
                val listHistory = ArrayList<Video>()
                listHistory.clear()
                // Utilities.clone turns each History row into a Video, keeping the database's
                // order.
                for (history in historyList) {
                    listHistory.add(Utilities.clone(history))
                }
                // The page number is passed through unchanged, so any page yields the full
                // history.
                onLoadSuccess(page, listHistory, false)
            }, { throwable ->
                onLoadFail(page, throwable, false)
            })
        addDisposable(disposable)
    }

    fun checkVideoCount() {
        val disposable = appRepository.getVideoListDB()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ videos ->
                videoCount.value = videos.size
            }, { })
        // Errors are ignored, and videoCount keeps its previous value.
        addDisposable(disposable)
    }

    fun loadDataPlaylistStoryHot() {
        // These are search parameters: at most 50 results, sorted by view count, playlists only,
        // matching the query text.
        val params = HashMap<String, String>()
        params["part"] = "snippet"
        params["maxResults"] = "50"
        params["order"] = "viewCount"
        params["type"] = "playlist"
        params["q"] = "story for kids"
        val disposable = appRepository.getVideoList(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ search: VideoListResponse ->
                val listPlaylistStory = ArrayList<Playlist>()
                for (model: VideoModel in search.items!!) {
                    // For playlist search results, the id object carries playlistId, which becomes
                    // the Playlist's id.
                    val id: String = model.videoId!!.playlistId!!
                    val name: String? = model.snippet!!.title
                    val thumbnail: String? = model.snippet!!.thumbnails!!.medium!!.url
                    listPlaylistStory.add(Playlist(id, name, thumbnail, 200))
                }
                // The LiveData is updated before the JSON dump, so observers get the list even if
                // logging or the file write fails.
                playlistStory.value = listPlaylistStory

                // Dump the playlist list as JSON to the log and to a file
                val hotPlaylist = PlaylistListData(listPlaylistStory)
                val playlistJson: String = GsonUtils.objectToString(hotPlaylist)
                AppLogger.e("Json Playlist List: $playlistJson")
                // The file receives the same JSON that was just logged.
                LogFileUtils.newInstance().writeToFile("playlist_hot", playlistJson)
            }, { })
        addDisposable(disposable)
    }
}
