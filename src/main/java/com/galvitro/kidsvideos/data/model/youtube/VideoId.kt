/*
 * Holds an id block with a video id under the JSON key videoId, a playlist id and a kind, and
 * makes it Parcelable. It writes and reads the three strings in the order id, playlistId, kind.
 */
package com.galvitro.kidsvideos.data.model.youtube

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * id and playlistId are var, so they can be reassigned after parsing, while kind is fixed at
 * construction.
 */
class VideoId constructor(@SerializedName("videoId")
                          var id: String?,

                               @SerializedName("playlistId")
                               var playlistId: String?,

                               @SerializedName("kind")
                               val kind: String?
) : Parcelable {


       override fun writeToParcel(parcel: Parcel, flags: Int) {
              parcel.writeString(id)
              parcel.writeString(playlistId)
              parcel.writeString(kind)
       }

       override fun describeContents(): Int {
              return 0
       }

       companion object CREATOR : Parcelable.Creator<VideoId> {
              /**
               * Reads the strings in the order writeToParcel wrote them, and any string written as
               * null comes back as null.
               */
              override fun createFromParcel(parcel: Parcel): VideoId {
                     return VideoId(
                             parcel.readString(),
                             parcel.readString(),
                             parcel.readString()
                     )
              }

              override fun newArray(size: Int): Array<VideoId?> {
                     return arrayOfNulls(size)
              }
       }

}
