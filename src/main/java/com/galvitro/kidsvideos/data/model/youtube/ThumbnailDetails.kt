/*
 * Groups up to five optional Thumbnail sizes under the JSON keys default, medium, high, standard
 * and maxres, and makes the group Parcelable. For each size, in that fixed order, writeToParcel
 * writes a presence marker and then the thumbnail's url, width and height. createFromParcel
 * evaluates its five constructor arguments left to right, so each marker is read just before the
 * thumbnail it guards. A size that is missing stays null on both sides.
 */
package com.galvitro.kidsvideos.data.model.youtube

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class ThumbnailDetails constructor(@SerializedName("default")
                                       val default: Thumbnail?,

                                        @SerializedName("medium")
                                        val medium: Thumbnail?,

                                        @SerializedName("high")
                                        val high: Thumbnail?,

                                        @SerializedName("standard")
                                        val standard: Thumbnail?,

                                        @SerializedName("maxres")
                                        val maxres: Thumbnail?
) : Parcelable {
       /**
        * Example: if only medium is present, the parcel holds 0, 1, url, width, height, 0, 0, 0.
        * That is four markers of 0 and one thumbnail.
        */
       override fun writeToParcel(parcel: Parcel, flags: Int) {
              // Each thumbnail is preceded by a 1/0 presence marker
              if (default != null) {
                     parcel.writeInt(1)
                     default.writeToParcel(parcel, 0)
              } else {
                     parcel.writeInt(0)
              }
              if (medium != null) {
                     parcel.writeInt(1)
                     medium.writeToParcel(parcel, 0)
              } else {
                     parcel.writeInt(0)
              }
              if (high != null) {
                     parcel.writeInt(1)
                     high.writeToParcel(parcel, 0)
              } else {
                     parcel.writeInt(0)
              }
              if (standard != null) {
                     parcel.writeInt(1)
                     standard.writeToParcel(parcel, 0)
              } else {
                     parcel.writeInt(0)
              }
              if (maxres != null) {
                     parcel.writeInt(1)
                     maxres.writeToParcel(parcel, 0)
              } else {
                     parcel.writeInt(0)
              }
       }

       override fun describeContents(): Int {
              return 0
       }

       companion object CREATOR : Parcelable.Creator<ThumbnailDetails> {
              override fun createFromParcel(parcel: Parcel): ThumbnailDetails {
                     // Kotlin evaluates these arguments in source order, which keeps the five
                     // reads aligned with the five blocks in writeToParcel. Swapping two lines on
                     // either side would give one size's data to another.
                     return ThumbnailDetails(
                             if (parcel.readInt() != 0) Thumbnail.CREATOR.createFromParcel(parcel) else null,
                             if (parcel.readInt() != 0) Thumbnail.CREATOR.createFromParcel(parcel) else null,
                             if (parcel.readInt() != 0) Thumbnail.CREATOR.createFromParcel(parcel) else null,
                             if (parcel.readInt() != 0) Thumbnail.CREATOR.createFromParcel(parcel) else null,
                             if (parcel.readInt() != 0) Thumbnail.CREATOR.createFromParcel(parcel) else null
                     )
              }

              override fun newArray(size: Int): Array<ThumbnailDetails?> {
                     return arrayOfNulls(size)
              }
       }


}
