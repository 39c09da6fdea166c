/*
 * Carries an optional content string and url through a Parcel, writing and reading them in the
 * same order.
 */
package com.misatix.gushici.qgs.bean

import android.os.Parcel
import android.os.Parcelable

class BeiAn(val content: String? = null, val url: String? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match the two readString calls in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
        out.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<BeiAn> {
        override fun createFromParcel(parcel: Parcel): BeiAn {
            return BeiAn(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<BeiAn?> {
            return arrayOfNulls(size)
        }

    }
}
