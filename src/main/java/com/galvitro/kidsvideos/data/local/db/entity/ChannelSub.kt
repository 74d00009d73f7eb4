/*
 * Carries the same seven channel properties, JSON keys and Parcel layout as Channel, but as its
 * own type, so Gson and this CREATOR produce ChannelSub instances. Properties move through a
 * Parcel in constructor order. The three strings follow channelId, and then come video count as an
 * int, subscribers as a long and type as an int.
 */
package com.galvitro.kidsvideos.data.local.db.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChannelSub(
    @SerializedName("channelId")
    var channelId: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("imagePath")
    val imagePath: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("videoCount")
    val videoCount: Int,
    @SerializedName("subscribers")
    val subscribers: Long,
    @SerializedName("type")
    val type: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChannelSub> {
            override fun createFromParcel(source: Parcel): ChannelSub = ChannelSub(
                channelId = source.readString(),
                name = source.readString(),
                imagePath = source.readString(),
                description = source.readString(),
                videoCount = source.readInt(),
                subscribers = source.readLong(),
                type = source.readInt()
            )

            // Returns an array of the requested size with every slot null, for the Parcel
            // framework to fill.
            override fun newArray(size: Int): Array<ChannelSub?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must stay in step with createFromParcel, which reads these same types in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(channelId)
        dest.writeString(name)
        dest.writeString(imagePath)
        dest.writeString(description)
        dest.writeInt(videoCount)
        dest.writeLong(subscribers)
        dest.writeInt(type)
    }
}
