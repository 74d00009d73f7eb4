/*
 * Holds one video record together with its channel details; Gson fills it from JSON using the
 * SerializedName keys, and Android passes it between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order and with matching types,
 * because reading simply replays the writes one by one. Any field added to the constructor needs a
 * matching write and read at the same position.
 */
package com.galvitro.kidsvideos.data.local.db.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * parentId has no SerializedName, so Gson maps it under its own field name.
 */
data class Video(
    @SerializedName("id") var videoId: String,
    @SerializedName("name") var name: String?,
    @SerializedName("img") var imagePath: String?,
    @SerializedName("description") var description: String?,
    @SerializedName("date") var publishedAt: String?,
    @SerializedName("view") var viewCount: Long,
    @SerializedName("channelName") var channelName: String?,
    @SerializedName("channelImage") var channelImage: String?,
    @SerializedName("channelDes") var channelDes: String?,
    @SerializedName("channelVideoCount") var channelVideoCount: Int,
    @SerializedName("channelSubscribers") var channelSubscribers: Long,
    @SerializedName("channelType") var channelType: Int?,
    var parentId: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go through writeString, which accepts null, but writeInt cannot take null, so
     * nullable channelType needs its own flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
        parcel.writeString(name)
        parcel.writeString(imagePath)
        parcel.writeString(description)
        parcel.writeString(publishedAt)
        parcel.writeLong(viewCount)
        parcel.writeString(channelName)
        parcel.writeString(channelImage)
        parcel.writeString(channelDes)
        parcel.writeInt(channelVideoCount)
        parcel.writeLong(channelSubscribers)
        // Presence flag, followed by the value only when channelType is set
        channelType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(parentId)
    }

    companion object CREATOR : Parcelable.Creator<Video> {
        override fun createFromParcel(parcel: Parcel): Video {
            // The ninth read consumes the presence flag and reads the value only after a 1, so
            // channelType 3 is written as 1 then 3, and null as a single 0. videoId uses !!
            // because writeToParcel always writes the non-null videoId.
            return Video(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        /**
         * Used by the Parcelable machinery to allocate arrays of Video, so every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<Video?> {
            return arrayOfNulls(size)
        }
    }
}
