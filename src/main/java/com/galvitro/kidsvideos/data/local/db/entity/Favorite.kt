/*
 * Stores one favourite video together with its channel's details. Gson maps it from JSON whose
 * keys differ from several property names, such as "img" for imagePath, "data" for publishedAt and
 * "view" for viewCount. writeToParcel and CREATOR carry all thirteen properties through a Parcel
 * in constructor order. The nullable channelType is written as a presence flag plus a value.
 * parentId has no SerializedName, so Gson uses the property name itself as its key.
 */
package com.galvitro.kidsvideos.data.local.db.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Favorite(
    @SerializedName("id")
    var videoId: String,
    @SerializedName("name")
    var name: String?,
    @SerializedName("img")
    var imagePath: String?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("data")
    var publishedAt: String?,
    @SerializedName("view")
    var viewCount: Long,
    @SerializedName("channelName")
    var channelName: String?,
    @SerializedName("channelImage")
    var channelImage: String?,
    @SerializedName("channelDes")
    var channelDes: String?,
    @SerializedName("channelVideoCount")
    var channelVideoCount: Int,
    @SerializedName("channelSubscribers")
    var channelSubscribers: Long,
    @SerializedName("channelType")
    var channelType: Int?,
    var parentId: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Favorite> {
            // Reads back in writeToParcel's order. For channelType the first int is the presence
            // flag. A 0 yields null without reading further, and any other value makes the next
            // int the type, so 1 followed by 3 gives 3.
            override fun createFromParcel(source: Parcel): Favorite = Favorite(
                videoId = source.readString(),
                name = source.readString(),
                imagePath = source.readString(),
                description = source.readString(),
                publishedAt = source.readString(),
                viewCount = source.readLong(),
                channelName = source.readString(),
                channelImage = source.readString(),
                channelDes = source.readString(),
                channelVideoCount = source.readInt(),
                channelSubscribers = source.readLong(),
                channelType = if (source.readInt() != 0) source.readInt() else null,
                parentId = source.readString()
            )
            override fun newArray(size: Int): Array<Favorite?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoId)
        dest.writeString(name)
        dest.writeString(imagePath)
        dest.writeString(description)
        dest.writeString(publishedAt)
        dest.writeLong(viewCount)
        dest.writeString(channelName)
        dest.writeString(channelImage)
        dest.writeString(channelDes)
        dest.writeInt(channelVideoCount)
        dest.writeLong(channelSubscribers)
        // Presence flag (1/0) precedes the nullable channel type
        channelType?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        // parentId follows the channelType flag and its optional value, so the reader has to
        // consume those before reading this string.
        dest.writeString(parentId)
    }
}
