/*
 * Holds a user's profile as parsed from JSON, with Gson mapping snake_case keys, and passes it
 * between Android components as a Parcelable. writeToParcel and the CREATOR's createFromParcel
 * must stay in lockstep: both handle the same fields in the same order, hand the nested
 * ThirdDetail to its own Parcelable code, and send the bound id list as a count followed by its
 * elements. The VIP helpers derive a membership tier from vipEndTime.
 */
package com.misatix.gushici.qgs.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.utils.ServerTimeSyncUtil

data class UserDetail(
    @SerializedName("avatar_url")
    var avatarUrl: String = "",
    var birthday: String = "",
    val channel: String = "",
    @SerializedName("city_name")
    var cityName: String = "",
    @SerializedName("create_time")
    val createTime: Long = 0L,
    var email: String = "",
    val id: Int,
    val ip: String = "",
    // 是否会员
    @SerializedName("is_vip")
    val isVip: Int = 0,
    @SerializedName("last_login_time")
    val lastLoginTime: Long = 0L,
    val lock: Int,
    var nickname: String = "",
    @SerializedName("package_name")
    val packageName: String = "",
    var phone: String = "",
    val platform: String = "",
    @SerializedName("province_name")
    var provinceName: String = "",
    var sex: String = "男",
    @SerializedName("third_detail")
    val thirdDetail: ThirdDetail,
    @SerializedName("update_time")
    val updateTime: Long = 0L,
    val version: String,
    @SerializedName("vip_end_time")
    val vipEndTime: Long = 0L,  // 时间是秒
    @SerializedName("id_hash")
    val hashId: String,
    @SerializedName("bind_user_ids")
    val bindUserIds: MutableList<Int>,
    @SerializedName("bind_ed_user_id")
    var bindEdUserId: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UserDetail> {
        override fun createFromParcel(parcel: Parcel): UserDetail {
            // Arguments are positional, so each read must match the constructor's parameter order
            // and the write order in writeToParcel; swapping two reads of the same type would
            // silently put values in the wrong fields.
            return UserDetail(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                ThirdDetail.CREATOR.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                mutableListOf<Int>().apply {
                    // The count written before the elements tells the loop how many ints belong to
                    // the list, so a list of zero ints reads back as empty.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(parcel.readInt())
                    }
                },
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserDetail?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * The expiry is compared with ServerTimeSyncUtil's current time rather than the device clock,
     * so an expiry equal to that time already counts as inactive.
     */
    fun isVipActive(): Boolean {
        return vipEndTime > ServerTimeSyncUtil.getInstance().currentTime()
    }
    fun isLifelongVip(): Boolean {
        // Only an exact match with this constant counts as lifelong; any other expiry, even a
        // later one, is handled by isVipActive.
        return vipEndTime == 32503651200L  // vipEndTime 是秒
    }
    enum class VipType {
        NONE,
        VIP,
        LIFELONG_VIP
    }
    /**
     * The lifelong check runs first, so a lifelong member gets LIFELONG_VIP even though
     * isVipActive would also be true.
     */
    fun vipType(): VipType = when {
        isLifelongVip() -> VipType.LIFELONG_VIP
        isVipActive() -> VipType.VIP
        else -> VipType.NONE
    }
    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeString(birthday)
        parcel.writeString(channel)
        parcel.writeString(cityName)
        parcel.writeLong(createTime)
        parcel.writeString(email)
        parcel.writeInt(id)
        parcel.writeString(ip)
        parcel.writeInt(isVip)
        parcel.writeLong(lastLoginTime)
        parcel.writeInt(lock)
        parcel.writeString(nickname)
        parcel.writeString(packageName)
        parcel.writeString(phone)
        parcel.writeString(platform)
        parcel.writeString(provinceName)
        parcel.writeString(sex)
        thirdDetail.writeToParcel(parcel, flags)
        parcel.writeLong(updateTime)
        parcel.writeString(version)
        parcel.writeLong(vipEndTime)
        parcel.writeString(hashId)
        // For bindUserIds [3, 7], this writes 2, then 3 and 7, which createFromParcel reads back
        // into a two-element list.
        parcel.writeInt(bindUserIds.size)
        bindUserIds.map { parcel.writeInt(it) }
        parcel.writeInt(bindEdUserId)
    }
}
