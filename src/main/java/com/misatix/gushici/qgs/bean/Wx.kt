/*
 * Holds the four profile fields of a Wx account under Gson names, with hand-written Parcelable
 * support and a check for whether all fields are empty.
 */
package com.misatix.gushici.qgs.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class Wx (
    @SerializedName("avatar_url")
    val avatarUrl: String = "",
    @SerializedName("nickname")
    val nickname: String = "",
    val openid: String = "",
    @SerializedName("unionid")
    val unionId: String = "",
):Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Wx> {
            // Reads the four strings in the order writeToParcel writes them; any null string in
            // the parcel makes its !! throw.
            override fun createFromParcel(parcel: Parcel): Wx {
                return Wx(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Wx?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns true only when all four fields are empty, so an object with just an openid is not
     * null by this test; Wx() with its defaults returns true.
     */
    fun isNull():Boolean{
        return TextUtils.isEmpty(avatarUrl)
                &&TextUtils.isEmpty(nickname)
                &&TextUtils.isEmpty(openid)
                &&TextUtils.isEmpty(unionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeString(nickname)
        parcel.writeString(openid)
        parcel.writeString(unionId)
    }
}
