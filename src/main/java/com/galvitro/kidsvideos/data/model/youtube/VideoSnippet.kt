/*
 * Describes one item's snippet as parsed by Gson from JSON keys (the key resourceId lands in
 * videoId) and lets Android pass it between components as a Parcel. writeToParcel and
 * Creator.createFromParcel must handle fields in the same order. The six strings go first. The
 * tags list and the two nested Parcelables follow, each behind an int flag that marks whether it
 * is null.
 */
package com.galvitro.kidsvideos.data.model.youtube

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class VideoSnippet(
    @SerializedName("publishedAt") val publishedAt: String?,
    @SerializedName("channelId") val channelId: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("channelTitle") val channelTitle: String?,
    @SerializedName("liveBroadcastContent") val liveBroadcastContent: String?,
    @SerializedName("tags") val tags: ArrayList<String>? = null,
    @SerializedName("thumbnails") val thumbnails: ThumbnailDetails?,
    @SerializedName("resourceId") val videoId: VideoId?

) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(publishedAt)
        parcel.writeString(channelId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(channelTitle)
        parcel.writeString(liveBroadcastContent)

        // The flag is 1 when tags is present and 0 when it is null. A present list also writes its
        // size and then each string, so ["a","b"] becomes 1, 2, "a", "b". An empty list writes 1,
        // 0.
        if (tags != null) {
            parcel.writeInt(1)
            parcel.writeInt(tags.size)
            tags.forEach { parcel.writeString(it) }
        } else
            parcel.writeInt(0)

        if (thumbnails != null) {
            parcel.writeInt(1)
            // The nested object is written inline right after its flag. The reader calls
            // ThumbnailDetails.CREATOR at the same point, so this position must not move.
            thumbnails.writeToParcel(parcel, 0)
        } else
            parcel.writeInt(0)

        if (videoId != null) {
            parcel.writeInt(1)
            videoId.writeToParcel(parcel, 0)
        } else
            parcel.writeInt(0)
    }

    class Creator : Parcelable.Creator<VideoSnippet> {
        /**
         * Each read matches a write in writeToParcel, in the same order, so adding or reordering a
         * field means changing both methods.
         */
        override fun createFromParcel(parcel: Parcel) =
            VideoSnippet(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    // The list is built with capacity size and filled in stream order; readString
                    // is typed nullable, hence the String? element type.
                    ArrayList<String?>(size).apply { repeat(size) { add(parcel.readString()) } } as ArrayList<String>
                } else
                    null,
                if (parcel.readInt() != 0)
                    ThumbnailDetails.CREATOR.createFromParcel(parcel)
                else
                    null,
                if (parcel.readInt() != 0)
                    VideoId.CREATOR.createFromParcel(parcel)
                else
                    null
            )

        override fun newArray(size: Int): Array<VideoSnippet?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoSnippet> = Creator()
    }
}
