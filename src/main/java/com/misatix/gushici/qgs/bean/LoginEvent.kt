/*
 * Carries the result of a login as a Parcelable: whether a login just happened, a login type,
 * whether to continue to a VIP page and a reason string.
 */
package com.misatix.gushici.qgs.bean

import android.os.Parcel
import android.os.Parcelable

class LoginEvent(val justLogin: Boolean, val loginTyp: String, val goVipAfterLogin: Boolean, val upgradeVipReason: String = "") : Parcelable {

    companion object {

        /**
         * Builds an event for a completed login with no VIP follow-up.
         */
        fun justLogin(): LoginEvent {
            return LoginEvent(true, "", false)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LoginEvent> = object : Parcelable.Creator<LoginEvent> {
            // Reads fields in the same order writeToParcel writes them (int, string, int, string),
            // and turns each nonzero int into true.
            override fun createFromParcel(parcel: Parcel): LoginEvent {
                return LoginEvent(
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<LoginEvent?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (justLogin) 1 else 0)
        parcel.writeString(loginTyp)
        parcel.writeInt(if (goVipAfterLogin) 1 else 0)
        parcel.writeString(upgradeVipReason)
    }
}
