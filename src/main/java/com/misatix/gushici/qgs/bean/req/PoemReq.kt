/*
 * A poem list query with Gson wire names such as dynasty_id and limit. It is Parcelable so it can
 * be passed between Android components. Paging starts at page 1 with 20 items by default.
 */
package com.misatix.gushici.qgs.bean.req

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.BaseParams

data class PoemReq(
    @SerializedName("dynasty_id")
    var dynastyId: Int = 0,
    @SerializedName("author_id")
    var authorId: String = "",
    @SerializedName("tag_id")
    var tagId: String = "",
    @SerializedName("carrier_id")
    var carrierId: String = "",
    @SerializedName("classify_id")
    var classifyId: Int = 0,
    var keyword: String = "",
    var page: Int = 1,
    @SerializedName("limit")
    var pageSize: Int = 20
):BaseParams(),Parcelable{

    /**
     * Example: page 1 gives true and page 2 gives false, so only the first page counts as a
     * refresh.
     */
    val isRefresh get() = page == 1

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so the two must change
     * together. The !! is safe here because the String fields are non-null and are never written
     * as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(dynastyId)
        parcel.writeString(authorId)
        parcel.writeString(tagId)
        parcel.writeString(carrierId)
        parcel.writeInt(classifyId)
        parcel.writeString(keyword)
        parcel.writeInt(page)
        parcel.writeInt(pageSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android can find the static creator field that Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<PoemReq> {
        override fun createFromParcel(parcel: Parcel): PoemReq {
            return PoemReq(parcel)
        }

        override fun newArray(size: Int): Array<PoemReq?> {
            return arrayOfNulls(size)
        }
    }
}
