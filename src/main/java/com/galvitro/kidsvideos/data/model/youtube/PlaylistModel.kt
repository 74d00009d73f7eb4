/*
 * Carries one item made of an id, a kind, an etag and an optional VideoSnippet, and makes it
 * Parcelable. writeToParcel writes the three strings, then a 1/0 marker, then the snippet's own
 * fields when the marker is 1. createFromParcel reads the strings and checks the marker. Only
 * after that does it let VideoSnippet.CREATOR read the snippet's part of the parcel.
 */
package com.galvitro.kidsvideos.data.model.youtube

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The JSON key id is bound to the property videoId. The three strings default to empty when a
 * Kotlin caller leaves them out, but snippet has no default and must always be passed.
 */
class PlaylistModel constructor(@SerializedName("id")
                                    val videoId: String? = "",

                                    @SerializedName("kind")
                                    val kind: String? = "",

                                    @SerializedName("etag")
                                    val etag: String? = "",

                                 @SerializedName("snippet")
                                 val snippet: VideoSnippet?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
        parcel.writeString(kind)
        parcel.writeString(etag)
        // A leading 1/0 marks whether the snippet is present
        if (snippet != null) {
            parcel.writeInt(1)
            snippet.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PlaylistModel> {
        override fun createFromParcel(parcel: Parcel): PlaylistModel {
            return PlaylistModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) VideoSnippet.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<PlaylistModel?> {
            return arrayOfNulls(size)
        }
    }
}
