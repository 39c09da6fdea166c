/*
 * Parcelable pair of a page number (default 1) and a type (default 0), stored as two ints in that
 * order.
 */
package com.misatix.gushici.qgs.bean

import android.os.Parcel
import android.os.Parcelable

class AppreciationPageAndType(val page: Int = 1, val type: Int = 0): Parcelable {
    companion object {
        @JvmField
        val CREATOR= object : Parcelable.Creator<AppreciationPageAndType> {
            override fun createFromParcel(parcel: Parcel): AppreciationPageAndType {
                // Arguments are evaluated left to right, so the first int read becomes page,
                // matching writeToParcel.
                return AppreciationPageAndType(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<AppreciationPageAndType?> {
                return  arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(page)
        dest.writeInt(type)
    }
}
