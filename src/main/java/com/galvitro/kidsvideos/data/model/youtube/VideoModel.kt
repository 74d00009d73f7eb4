/*
 * Carries one video entry: an optional VideoId under the JSON key id, a kind, an etag and an
 * optional VideoSnippet, and makes it Parcelable. writeToParcel writes a marker and the VideoId,
 * then the two strings, then a marker and the snippet. createFromParcel reads them in that same
 * order and hands each marked part to the matching CREATOR.
 */
package com.galvitro.kidsvideos.data.model.youtube

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Unlike PlaylistModel, where id is a plain string, here the JSON key id maps to a whole VideoId
 * object.
 */
class VideoModel constructor(@SerializedName("id")
                                   val videoId: VideoId?,

                                   @SerializedName("kind")
                                   val kind: String? = "",

                                   @SerializedName("etag")
                                   val etag: String? = "",

                                 @SerializedName("snippet")
                                 val snippet: VideoSnippet?
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable parcelables are preceded by a 1/0 presence marker
        if (videoId != null) {
            parcel.writeInt(1)
            videoId.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(kind)
        parcel.writeString(etag)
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

    companion object CREATOR : Parcelable.Creator<VideoModel> {
        override fun createFromParcel(parcel: Parcel): VideoModel {
            // Example: with videoId null and a snippet present, the parcel holds 0, kind, etag, 1,
            // then the snippet. The first read therefore gives null, and the strings are read
            // next.
            return VideoModel(
                    if (parcel.readInt() != 0) VideoId.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) VideoSnippet.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<VideoModel?> {
            return arrayOfNulls(size)
        }
    }

}
