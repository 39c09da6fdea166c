/*
 * Models one entry with a show flag, an ordering position and its text, read from JSON through
 * Gson key names and passed between Android components as a Parcelable.
 */
package com.misatix.gushici.qgs.bean.resp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Entry(
    @SerializedName("is_show") val isShow: Int, 	// 控制入口显示、隐藏
    val position: Int, 	// 控制入口显示顺序
    @SerializedName("show_text") val showText: String, 	// 入口文案
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Entry> {

        override fun createFromParcel(parcel: Parcel): Entry {
            // Reads fields in the exact order writeToParcel writes them; a null showText in the
            // parcel throws here.
            return Entry(parcel.readInt(), parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Entry?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(isShow)
        out.writeInt(position)
        out.writeString(showText)
    }
}
