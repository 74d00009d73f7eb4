/*
 * Holds one video's details with its channel's details, as a Room row and as an object Gson fills
 * from JSON keys such as "id" and "view". It is also Parcelable. writeToParcel writes the fields
 * in constructor order, and Creator.createFromParcel reads them back in that same order, so the
 * two must change together. A field added to one side only shifts every later read. The nullable
 * channelType is framed with a presence flag.
 */
package com.galvitro.kidsvideos.data.local.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * Room names the table History because no tableName is given. videoId is the primary key, so each
 * video id fits in one row only.
 */
@Entity
data class History(
    @PrimaryKey
    @SerializedName("id")
    @NonNull
    var videoId: String,

    @SerializedName("name")
    @ColumnInfo(name = "videoName")
    var name: String?,

    @SerializedName("img")
    var imagePath: String?,

    @SerializedName("description")
    var description: String?,

    @SerializedName("data")
    var publishedAt: String?,

    @SerializedName("view")
    var viewCount: Long,

    // Channel data.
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

    /**
     * Write order is the wire format. For example, viewCount is the sixth value and must be read
     * with readLong at the sixth position in createFromParcel.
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
        // A present channelType is written as a 1 flag followed by its value, an absent one as a 0 flag.
        val channelType = channelType
        if (channelType != null) {
            parcel.writeInt(1)
            parcel.writeInt(channelType)
        } else {
            parcel.writeInt(0)
        }
        // parentId follows the channelType frame, so the reader must take the flag, and the value
        // when the flag is 1, before it reads parentId.
        parcel.writeString(parentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<History> {
        /**
         * readString()!! throws if the first value was null. channelType is decoded from its flag:
         * 1 then 7 yields 7, and a lone 0 yields null.
         */
        override fun createFromParcel(parcel: Parcel): History {
            return History(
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

        override fun newArray(size: Int): Array<History?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<History> = Creator()
    }

}
