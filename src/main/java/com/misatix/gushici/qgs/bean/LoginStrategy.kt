/*
 * Wraps one integer that chooses when login happens, with named constants for the two values and a
 * Parcelable form that holds just that integer.
 */
package com.misatix.gushici.qgs.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, two instances with the same strategy value are equal.
 */
data class LoginStrategy(val strategy: Int): Parcelable {


    companion object {
        const val STRATEGY_IMMEDIATELY: Int = 1
        const val STRATEGY_DELAY: Int = 0
        /**
         * The default is STRATEGY_DELAY, whose value is 0.
         */
        fun def(): LoginStrategy {
            return LoginStrategy(
                STRATEGY_DELAY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<LoginStrategy> = object : Parcelable.Creator<LoginStrategy> {
            override fun createFromParcel(parcel: Parcel): LoginStrategy {
                return LoginStrategy(
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<LoginStrategy?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The single int is the whole parcel, so createFromParcel reads back one int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(strategy)
    }
}
