/*
 * Fhl is a Parcelable record of an id, a keyword and a cover URL, with Gson reading the cover from
 * the cover_url key. Equality and hash cover all three fields, and a parcel holds them in the
 * order id, keyword, coverUrl.
 */
package com.misatix.gushici.qgs.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class Fhl(var id: Int = 0,
               var keyword: String = "",
               @SerializedName("cover_url") var coverUrl: String = "") : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Fhl) return false

        if (id != other.id) return false
        if (keyword != other.keyword) return false
        if (coverUrl != other.coverUrl) return false

        return true
    }

    /**
     * Folds the same fields equals compares, using the multiplier 31, so equal objects always
     * share a hash.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + keyword.hashCode()
        result = 31 * result + coverUrl.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(keyword)
        out.writeString(coverUrl)
    }

    class Creator : Parcelable.Creator<Fhl> {
        override fun createFromParcel(parcel: Parcel): Fhl {
            // Reads back in the order writeToParcel wrote; the !! throws on a null string, which
            // writeToParcel does not write because both string fields are non-null.
            return Fhl(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Fhl?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Fhl> = Creator()
    }
}
