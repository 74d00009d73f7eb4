/*
 * Holds one channel's id, name, image path, description, video count, subscriber count and type.
 * Gson fills it from JSON using the keys in the SerializedName annotations, and Android passes it
 * between components as a Parcelable. writeToParcel and CREATOR move all seven properties through
 * a Parcel in one fixed order.
 */
package com.galvitro.kidsvideos.data.local.db.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Channel(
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
        /**
         * JvmField exposes CREATOR as a static field on the class itself, which is where Android's
         * Parcelable machinery looks it up.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Channel> {
            // Reads in exactly the order writeToParcel writes, since a Parcel carries no field
            // names and a mismatch would misalign every later value.
            override fun createFromParcel(source: Parcel): Channel = Channel(
                channelId = source.readString(),
                name = source.readString(),
                imagePath = source.readString(),
                description = source.readString(),
                videoCount = source.readInt(),
                subscribers = source.readLong(),
                type = source.readInt()
            )

            override fun newArray(size: Int): Array<Channel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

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
