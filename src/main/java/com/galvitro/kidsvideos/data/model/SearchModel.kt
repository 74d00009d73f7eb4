/*
 * Bundles a list of history strings with a list of Video entities so both can be passed together
 * in one Parcel. writeToParcel writes each list as a count followed by its items and hands each
 * Video to its own writeToParcel. CREATOR reads the counts and items back in the same order and
 * rebuilds each Video through Video.CREATOR.
 */
package com.galvitro.kidsvideos.data.model

import android.os.Parcel
import android.os.Parcelable

import com.galvitro.kidsvideos.data.local.db.entity.Video

class SearchModel : Parcelable {
    var history: ArrayList<String> = ArrayList()
    var videoList: ArrayList<Video> = ArrayList()

    /**
     * Both lists start empty. The second constructor stores the lists it is given as they are,
     * without copying them.
     */
    constructor() {}

    constructor(history: ArrayList<String>, videoList: ArrayList<Video>) {
        this.history = history
        this.videoList = videoList
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(history.size)
        for (str: String in history) {
            dest.writeString(str)
        }

        // The video count comes right after the last history string. For example, history [a, b]
        // with one video writes 2, a, b, 1, then that video's fields.
        dest.writeInt(videoList.size)
        for (video: Video in videoList) {
            video.writeToParcel(dest, 0)
        }
    }


    companion object CREATOR : Parcelable.Creator<SearchModel> {
        override fun createFromParcel(parcel: Parcel): SearchModel {
            // Each list is read as its size followed by that many items
            var historySize = parcel.readInt()
            val history = ArrayList<String>(historySize)
            // Counts down from historySize, so exactly that many strings are read. A count of 0
            // skips the loop and leaves the list empty.
            while (historySize != 0) {
                history.add(parcel.readString())
                historySize--
            }

            var videoSize = parcel.readInt()
            val videoList = ArrayList<Video>(videoSize)
            while (videoSize != 0) {
                videoList.add(Video.CREATOR.createFromParcel(parcel))
                videoSize--
            }

            return SearchModel(history, videoList)
        }

        override fun newArray(size: Int): Array<SearchModel?> {
            return arrayOfNulls(size)
        }
    }

}
