/*
 * A couplet record with id, text, description and carrier id that Android can pass between
 * components as a Parcelable. writeToParcel writes the four fields in a fixed order, and Creator
 * reads them back in that same order.
 */
package com.misatix.gushici.qgs.bean

import android.os.Parcel
import android.os.Parcelable

data class YanyuDuiLian(
    val id: Int,
    val content: String,
    val desc: String,
    val carrierId: Int,
) : Parcelable {
    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<YanyuDuiLian> {
        /**
         * Reads must match writeToParcel's order exactly (int, string, string, int); reordering
         * either side would misassign fields or throw.
         */
        override fun createFromParcel(source: Parcel): YanyuDuiLian = YanyuDuiLian(
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
        )

        override fun newArray(size: Int): Array<YanyuDuiLian?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(content)
        writeString(desc)
        writeInt(carrierId)
    }
}
