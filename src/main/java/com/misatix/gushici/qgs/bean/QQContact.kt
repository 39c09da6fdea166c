/*
 * Holds a QQ number and a key and makes them a Parcelable so the pair can travel between Android
 * components. isEnable is true only when both strings are non-empty.
 */
package com.misatix.gushici.qgs.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

class QQContact(val qq: String, val key: String) : Parcelable {

    fun isEnable(): Boolean {
        return !TextUtils.isEmpty(qq) && !TextUtils.isEmpty(key)
    }

    companion object CREATOR : Parcelable.Creator<QQContact> {
        override fun createFromParcel(parcel: Parcel): QQContact {
            // Reads qq, then key, in the order writeToParcel writes them. A null string in the
            // parcel throws here.
            return QQContact(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<QQContact?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(qq)
        parcel.writeString(key)
    }
}
