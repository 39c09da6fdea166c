package com.misatix.gushici.qgs.bean

import android.os.Parcel
import android.os.Parcelable
import com.tencent.mmkv.MMKV

data class AppreciationCachedIndex(
    var cachedIndex: Int = 0,
    var unitTime: Long = 3600 * 1000 * 24,
    var startTime: Long = 0L
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppreciationCachedIndex> =
            object : Parcelable.Creator<AppreciationCachedIndex> {
                override fun createFromParcel(parcel: Parcel): AppreciationCachedIndex {
                    return AppreciationCachedIndex(parcel.readInt(), parcel.readLong(), parcel.readLong())
                }

                override fun newArray(size: Int): Array<AppreciationCachedIndex?> {
                    return arrayOfNulls(size)
                }
            }
    }

    fun reset() {
        val now = System.currentTimeMillis()
        if (now - startTime >= unitTime) {
            startTime = now
            cachedIndex = 0
            MMKV.defaultMMKV().encode("APPRECIATION_INDEX", this)
        }
    }

    fun cachedIndex(): Int {
        reset()
        return cachedIndex
    }

    fun updateUnitTime(unitTime: Long) {
        this.unitTime = unitTime
        MMKV.defaultMMKV().encode("APPRECIATION_INDEX", this)
    }

    fun updateStartTime(startTime: Long) {
        this.startTime = startTime
        MMKV.defaultMMKV().encode("APPRECIATION_INDEX", this)
    }

    fun updateCachedIndex(cachedIndex: Int) {
        this.cachedIndex = cachedIndex
        MMKV.defaultMMKV().encode("APPRECIATION_INDEX", this)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cachedIndex)
        parcel.writeLong(unitTime)
        parcel.writeLong(startTime)
    }
}
