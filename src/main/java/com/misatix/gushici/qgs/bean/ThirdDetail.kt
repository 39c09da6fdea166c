/*
 * Pairs a Qq and a Wx and makes the pair Parcelable by handing each to its own parcel code.
 */
package com.misatix.gushici.qgs.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ThirdDetail(
    var qq: Qq,
    @SerializedName("wx")
    var wx: Wx
):Parcelable {
    /**
     * Writes qq then wx; createFromParcel reads in the same order because the parcel is a flat
     * sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        qq.writeToParcel(parcel, flags)
        wx.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR yields the static CREATOR field Android expects.
     */
    companion object CREATOR : Parcelable.Creator<ThirdDetail> {
        override fun createFromParcel(parcel: Parcel): ThirdDetail {
            return ThirdDetail(
                Qq.CREATOR.createFromParcel(parcel),
                Wx.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ThirdDetail?> {
            return arrayOfNulls(size)
        }
    }
}
