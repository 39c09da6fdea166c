/*
 * Wraps one search keyword so it can be passed between Android components as a Parcelable. Because
 * it is a data class, two records with the same keyword are equal.
 */
package com.misatix.gushici.qgs.bean

import android.os.Parcel
import android.os.Parcelable

data class SearchHistoryRecord(val keyWord: String) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SearchHistoryRecord> {
        override fun createFromParcel(parcel: Parcel): SearchHistoryRecord {
            // A null string in the parcel makes the !! throw.
            return SearchHistoryRecord(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SearchHistoryRecord?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(keyWord)
    }

    override fun describeContents(): Int {
        return 0
    }
}
