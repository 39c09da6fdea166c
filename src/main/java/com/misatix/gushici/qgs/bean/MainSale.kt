/*
 * Tracks a promotion window and the time the user last dismissed it, both stored in MMKV under one
 * key. readFromMMKV loads the stored record or creates one, save writes changes back, and needShow
 * decides whether it is visible.
 */
package com.misatix.gushici.qgs.bean

import android.os.Parcel
import android.os.Parcelable

import com.blankj.utilcode.util.TimeUtils
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.utils.ServerTimeSyncUtil

class MainSale(private val endTime: Long, var lastCloseTime: Long): Parcelable {


    companion object {
        fun readFromMMKV(): MainSale {
            var sale =MMKV.defaultMMKV().decodeParcelable("KEY_MAIN_SALE", MainSale::class.java)
            if (sale == null){
                // Server time is multiplied by 1000 to match the units of endTime, and
                // 1000*60*60*24*2 = 172,800,000 adds two days. A lastCloseTime of -1 means it was
                // never closed.
                sale = MainSale(ServerTimeSyncUtil.getInstance().currentTime() * 1000 + 1000 * 60 * 60 * 24 * 2, -1)
                MMKV.defaultMMKV().encode("KEY_MAIN_SALE", sale)
            }
            return sale
        }
        @JvmField
        val CREATOR: Parcelable.Creator<MainSale> = object : Parcelable.Creator<MainSale> {
            override fun createFromParcel(parcel: Parcel): MainSale {
                return MainSale(
                    parcel.readLong(),
                    parcel.readLong())
            }

            override fun newArray(size: Int): Array<MainSale?> {
                return arrayOfNulls(size)
            }
        }
    }
    fun save(){
        MMKV.defaultMMKV().encode("KEY_MAIN_SALE", this)
    }

    fun needShow(): Boolean{
        val currentTime = ServerTimeSyncUtil.getInstance().currentTime()*1000
        // The sale shows while the current time is at or before endTime, and only if it was not
        // closed today.
        return currentTime <= endTime && !TimeUtils.isToday(lastCloseTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(endTime)
        parcel.writeLong(lastCloseTime)
    }
}
