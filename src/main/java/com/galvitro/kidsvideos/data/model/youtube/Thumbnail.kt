/*
 * Holds one image reference, with its url, width and height all kept as nullable strings as Gson
 * reads them from JSON, and makes it Parcelable. The three strings are written and read back in
 * the order url, width, height.
 */
package com.galvitro.kidsvideos.data.model.youtube

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Thumbnail constructor(@SerializedName("url")
                            val url: String?,

                                 @SerializedName("width")
                                 val width: String?,

                                 @SerializedName("height")
                                 val height: String?
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(width)
        parcel.writeString(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Thumbnail> {
        /**
         * Reads only these three strings and leaves the parcel position just after them. That lets
         * ThumbnailDetails go on to read its next marker.
         */
        override fun createFromParcel(parcel: Parcel): Thumbnail {
            return Thumbnail(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Thumbnail?> {
            return arrayOfNulls(size)
        }
    }


}
