/*
 * Tracks for each day whether the home appreciation item may be shown, keeping the state in MMKV
 * under KEY_HOME_APPRECIATION_LIMIT. isShow clears the closed flag when the day changes, and
 * closeByUser sets it. Both write the whole object back, so the state outlives the process. Only
 * lastShowDay and isClose go into the parcel.
 */
package com.misatix.gushici.qgs.bean

import android.os.Parcel
import android.os.Parcelable

import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.resp.AudioIndexResp

import java.util.Calendar

data class HomeAppreciationLimit(var lastShowDay: Int = 0,
                                 var isClose: Boolean = false) : Parcelable {
    var mAppreciation: AudioIndexResp.Appreciate? = null

    fun isShow(): Boolean {
        val todayOfMonth = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // Compares only the day of the month. With lastShowDay 14 on the 14th, it returns false
        // after a close; on the 15th it clears isClose, stores 15 and returns true.
        if (lastShowDay == todayOfMonth) {
            if (isClose) return false
        } else {
            isClose = false
            lastShowDay = todayOfMonth
            MMKV.defaultMMKV().encode("KEY_HOME_APPRECIATION_LIMIT", this)
        }
        return true
    }

    fun closeByUser() {
        isClose = true
        MMKV.defaultMMKV().encode("KEY_HOME_APPRECIATION_LIMIT", this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(lastShowDay)
        out.writeInt(if (isClose) 1 else 0)
    }

    class Creator : Parcelable.Creator<HomeAppreciationLimit> {
        override fun createFromParcel(parcel: Parcel): HomeAppreciationLimit {
            return HomeAppreciationLimit(
                    parcel.readInt(),
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HomeAppreciationLimit?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HomeAppreciationLimit> = Creator()
    }

}
