/*
 * Holds the text and styling of one goods name, with separate font size, weight and color for the
 * selected and unselected states, each defaulting to 24, "Regular" and the same hex color.
 * Parcelable is written by hand, so the Parcel constructor and writeToParcel must handle the seven
 * fields in identical order.
 */
package com.misatix.gushici.qgs.bean.resp

import android.os.Parcel
import android.os.Parcelable

class GoodsTextConfitBean() : Parcelable {
    var text: String? = ""
    var font: Int = 24
    var weight: String? = "Regular"
    var color: String? = "#FF4409"

    var unselected_font: Int = 24
    var unselected_weight: String? = "Regular"
    var unselected_color: String? = "#FF4409"


    /**
     * Reads fields in the exact order writeToParcel writes them; adding or reordering a field in
     * only one place shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        text = parcel.readString()
        font = parcel.readInt()
        weight = parcel.readString()
        color = parcel.readString()
        unselected_font = parcel.readInt()
        unselected_weight = parcel.readString()
        unselected_color = parcel.readString()
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeInt(font)
        dest.writeString(weight)
        dest.writeString(color)
        dest.writeInt(unselected_font)
        dest.writeString(unselected_weight)
        dest.writeString(unselected_color)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field Android looks up to rebuild instances
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<GoodsTextConfitBean> {
        override fun createFromParcel(parcel: Parcel): GoodsTextConfitBean {
            return GoodsTextConfitBean(parcel)
        }

        override fun newArray(size: Int): Array<GoodsTextConfitBean?> {
            return arrayOfNulls(size)
        }
    }

}
