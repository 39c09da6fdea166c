/*
 * FixInfo carries an id, an author name, a title and two type strings between Android components
 * as a Parcelable. writeToParcel puts the int first and then the four strings, and Creator reads
 * them back in that same order. The companion also holds two groups of string constants, but the
 * constructor takes any string for type and contentType without checking it.
 */
package com.misatix.gushici.qgs.bean

import android.os.Parcel
import android.os.Parcelable

class FixInfo(val relationId: Int,
              val authorName: String = "",
              val title: String = "",
              val type: String,
              val contentType: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(relationId)
        out.writeString(authorName)
        out.writeString(title)
        out.writeString(type)
        out.writeString(contentType)
    }

    class Creator : Parcelable.Creator<FixInfo> {
        override fun createFromParcel(parcel: Parcel): FixInfo {
            // The reads must match writeToParcel's order exactly; swapping two readString calls
            // would silently swap author and title, or the two type fields.
            return FixInfo(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FixInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val CONTENT_TYPE_DEFAULT = "default"
        const val CONTENT_TYPE_AUTHOR = "author"
        const val CONTENT_TYPE_POETRY = "poetry"
        const val CONTENT_TYPE_SENTENCE = "sentence"
        const val CONTENT_TYPE_PROVERB = "proverb"
        const val CONTENT_TYPE_ANTITHETICAL_COUPLET = "antithetical_couplet"

        const val FIX_TYPE_DEFAULT = "default"
        const val FIX_TYPE_POETRY = "poetry"
        const val FIX_TYPE_AUTHOR = "author"
        const val FIX_TYPE_SENTENCE = "sentence"
        const val FIX_TYPE_ANCIENT = "ancient"
        const val FIX_TYPE_APPRECIATE = "appreciate"
        const val FIX_TYPE_SOUND = "sound"

        @JvmField
        val CREATOR: Parcelable.Creator<FixInfo> = Creator()
    }
}
