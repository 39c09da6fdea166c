/*
 * Gson-mapped entry that also implements Parcelable by hand, so it can travel in an Intent or
 * Bundle.
 */
package com.misatix.gushici.qgs.bean.resp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Way(
    @SerializedName("is_show")
    val isShow: Int,
    @SerializedName("other_text")
    val otherText: String,
    val position: Int,
    val realize: String,
    val text: String
) : Parcelable {

    /**
     * The write order here must match the read order in createFromParcel exactly, or fields get
     * swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(isShow)
        parcel.writeString(otherText)
        parcel.writeInt(position)
        parcel.writeString(realize)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static creator field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<Way> {
        /**
         * Each !! throws if the matching string was written as null.
         */
        override fun createFromParcel(parcel: Parcel): Way {
            return Way(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of null slots for the platform to fill.
         */
        override fun newArray(size: Int): Array<Way?> {
            return arrayOfNulls(size)
        }
    }
}
