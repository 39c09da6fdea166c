/*
 * Holds a QQ account's avatar URL, nickname, openid and unionid, which Gson parses and Android
 * passes between components as a Parcelable. Every field defaults to an empty string, so Qq()
 * gives an instance that isNull reports as empty. openid has no annotation, so Gson matches it by
 * its own name.
 */
package com.misatix.gushici.qgs.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName

data class Qq(
    @SerializedName("avatar_url")
    val avatarUrl: String = "",
    @SerializedName("nickname")
    val nickname: String = "",
    val openid: String = "",
    @SerializedName("unionid")
    val unionId: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Qq> {
        override fun createFromParcel(parcel: Parcel): Qq {
            // The four reads must follow writeToParcel's order, and a null string makes the !!
            // throw.
            return Qq(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Qq?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeString(nickname)
        parcel.writeString(openid)
        parcel.writeString(unionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * True only when all four fields are empty, so any one non-empty field makes it false.
     */
    fun isNull(): Boolean {
        return TextUtils.isEmpty(avatarUrl) && TextUtils.isEmpty(nickname) && TextUtils.isEmpty(
            openid
        ) && TextUtils.isEmpty(unionId)
    }
}
