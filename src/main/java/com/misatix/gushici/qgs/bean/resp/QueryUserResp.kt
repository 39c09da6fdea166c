/*
 * Holds a queried user's profile from JSON via Gson, and can be passed in a Parcel. VIP status is
 * not stored. It is computed on each call by comparing vipEndTime with the server-synced clock.
 */
package com.misatix.gushici.qgs.bean.resp

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.utils.ServerTimeSyncUtil

data class QueryUserResp(
    @SerializedName("avatar_url")
    val avatarUrl: String,
    val id: Int,
    @SerializedName("id_hash")
    val idHash: String,
    val nickname: String,
    @SerializedName("vip_end_time")
    val vipEndTime: Long
) : Parcelable {
    /**
     * Inclusive at the boundary: with vipEndTime 5000 and current time 5000, this returns true.
     */
    fun isVip(): Boolean = vipEndTime >= ServerTimeSyncUtil.getInstance().currentTime()

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QueryUserResp> {
            override fun createFromParcel(parcel: Parcel): QueryUserResp {
                // The read order must match writeToParcel: avatar, id, hash, nickname, end time.
                return QueryUserResp(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<QueryUserResp?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(avatarUrl)
            writeInt(id)
            writeString(idHash)
            writeString(nickname)
            writeLong(vipEndTime)
        }
    }
}
