/*
 * Holds one gift entry that Gson fills from JSON through the @SerializedName keys, and lets that
 * entry travel in a Parcel between Android components. writeToParcel writes the eight fields in
 * declaration order. CREATOR.createFromParcel reads them back in that same order and passes them
 * to the primary constructor. Both lists must stay in step, or each read lands on the wrong field.
 */
package com.galvitro.kidsvideos.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode, toString and copy all use the eight constructor fields. type
 * is the only var, so it alone can be changed after parsing.
 */
data class GiftModel constructor(@SerializedName("type")
                                 var type: Int,

                                 @SerializedName("title")
                                 val title: String?,

                                 @SerializedName("image")
                                 val image: String?,

                                 @SerializedName("des")
                                 val des: String?,

                                 @SerializedName("deeplink")
                                 val deeplink: String?,

                                 @SerializedName("button")
                                 val button: String?,

                                 @SerializedName("time")
                                 val time: Int = 0,

                                 @SerializedName("expire")
                                 val expire: Long
) : Parcelable {


    /**
     * Every nullable string goes through writeString, which can also carry null, so
     * createFromParcel hands back null for any string that was null here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(des)
        parcel.writeString(deeplink)
        parcel.writeString(button)
        parcel.writeInt(time)
        parcel.writeLong(expire)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * machinery looks up on the class.
     */
    companion object CREATOR : Parcelable.Creator<GiftModel> {
        override fun createFromParcel(parcel: Parcel): GiftModel {
            return GiftModel(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<GiftModel?> {
            return arrayOfNulls(size)
        }
    }


}
