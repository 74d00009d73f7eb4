/*
 * Stores one search term per row in the SearchHistory table, keyed by the text itself, and parcels
 * it as a single string.
 */
package com.galvitro.kidsvideos.data.local.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With text as the primary key, a repeated term cannot occupy two rows. The default "" lets the
 * class be built without arguments.
 */
@Entity(tableName = "SearchHistory")
data class SearchHistory(
    @PrimaryKey
    @NonNull
    var text: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SearchHistory> {
        override fun createFromParcel(parcel: Parcel): SearchHistory {
            // readString()!! throws if the parcel held null.
            return SearchHistory(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SearchHistory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchHistory> = Creator()
    }
}
