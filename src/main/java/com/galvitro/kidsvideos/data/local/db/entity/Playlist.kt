/*
 * Describes a playlist as a Room row, as an object Gson fills from JSON, and as a Parcelable.
 * JvmOverloads adds a constructor without videoCount that sets it to 0.
 */
package com.galvitro.kidsvideos.data.local.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

/**
 * videoCount is marked Ignore, so Room keeps no column for it and builds rows through the
 * constructor without it. It is carried only through Gson fields and the parcel.
 */
@Entity
data class Playlist @JvmOverloads constructor(
    @PrimaryKey
    @SerializedName("playlistId")
    @NonNull
    var playlistId: String,

    @SerializedName("name")
    @ColumnInfo(name = "playlistName")
    var name: String?,

    @SerializedName("imagePath")
    var imagePath: String?,

    @SerializedName("videoCount")
    @Ignore
    val videoCount: Int = 0

) : Parcelable {

    /**
     * The four values are written in the order createFromParcel reads them. videoCount is included
     * even though Room keeps no column for it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(playlistId)
        parcel.writeString(name)
        parcel.writeString(imagePath)
        parcel.writeInt(videoCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Playlist> {
        override fun createFromParcel(parcel: Parcel): Playlist {
            // The first readString()!! throws if playlistId was written as null.
            return Playlist(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Playlist?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field for Android's unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Playlist> = Creator()
    }
}
