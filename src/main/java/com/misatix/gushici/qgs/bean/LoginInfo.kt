/*
 * Holds a session token and user id that Gson parses and that components pass to each other as a
 * Parcelable.
 */
package com.misatix.gushici.qgs.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName annotation maps the JSON key user_id onto userId.
 */
class LoginInfo(val token: String, @SerializedName("user_id") val userId: Int):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginInfo> = object : Parcelable.Creator<LoginInfo> {
            // Reads back in the order writeToParcel writes, token first and then userId.
            override fun createFromParcel(parcel: Parcel): LoginInfo {
                return LoginInfo(
                    parcel.readString()!!,
                    parcel.readInt())
            }

            override fun newArray(size: Int): Array<LoginInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeInt(userId)
    }
}
