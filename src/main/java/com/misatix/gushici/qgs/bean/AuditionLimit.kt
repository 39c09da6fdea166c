/*
 * Limits how many distinct audio ids may be played free within a time window, and saves itself to
 * the default MMKV store under one key whenever its state changes. isLimit first runs isOutOfTime,
 * which clears the list once the window has passed. It then admits a known id, or a new id while
 * room remains. unLockAudioByAd adds an id outside that check, and resetForServer replaces the
 * settings.
 */
package com.misatix.gushici.qgs.bean

import android.os.Parcel
import android.os.Parcelable
import com.tencent.mmkv.MMKV

data class AuditionLimit(
    /**
     *  单位时间（毫秒）
     */
    var unitTime: Long,
    /**
     *  限制内容数量
     */
    var limitCount: Int,
    /**
     *  免费听比率 0.3 表示30%
     */
    var auditionRate: Float,
    /**
     *  最后一次更新时间
     */
    var lastUpdateTime: Long,
    /**
     *  单位时间内已加入的免费音频id
     */
    private val freeAudioIds: MutableList<Int> = mutableListOf()
) : Parcelable {

    /**
     * Leaves lastUpdateTime and the recorded ids as they are, so a new unitTime applies to the
     * window already in progress.
     */
    fun resetForServer(unitTime: Long, limitCount: Int, auditionRate: Float) {
        this.unitTime = unitTime
        this.limitCount = limitCount
        this.auditionRate = auditionRate
        MMKV.defaultMMKV().encode("AUDITION_LIMIT", this)
    }

    private fun isOutOfTime() {
        val now = System.currentTimeMillis()
        // Example: with the default unitTime of 86400000, a call made 86400000 ms or more after
        // lastUpdateTime clears the ids and restarts the window.
        if (now - lastUpdateTime >= unitTime) {
            lastUpdateTime = now
            freeAudioIds.clear()
            MMKV.defaultMMKV().encode("AUDITION_LIMIT", this)
        }
    }

    /**
     * @return  是否包含在已超过限制，true超过限制，false未超过
     */
    fun isLimit(audioId: Int): Boolean {
        isOutOfTime()
        if (!freeAudioIds.contains(audioId)) {
            // With limitCount 3 and ids 1, 2 and 3 recorded, id 4 returns true while id 2 returns
            // false.
            if (freeAudioIds.size >= limitCount) {
                return true
            } else {
                freeAudioIds.add(audioId)
                MMKV.defaultMMKV().encode("AUDITION_LIMIT", this)
            }
        }
        return false
    }


    fun unLockAudioByAd(audioId: Int) {
        // Adds the id without checking limitCount or whether it is already present, so the list
        // can grow past limitCount.
        freeAudioIds.add(audioId)
        MMKV.defaultMMKV().encode("AUDITION_LIMIT", this)
    }


    companion object {
        fun default(): AuditionLimit =
            AuditionLimit(86400000L, 3, 0.3F, System.currentTimeMillis(), mutableListOf())

        @JvmField
        val CREATOR = object : Parcelable.Creator<AuditionLimit> {
            // Reads in writeToParcel's order, with the list arriving as a length followed by that
            // many ints.
            override fun createFromParcel(parcel: Parcel): AuditionLimit =
                AuditionLimit(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readFloat(),
                    parcel.readLong(),
                    mutableListOf<Int>().also { li ->
                        val len = parcel.readInt()
                        repeat(len) {
                            li.add(parcel.readInt())
                        }
                    }
                )

            override fun newArray(size: Int): Array<AuditionLimit?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(unitTime)
        dest.writeInt(limitCount)
        dest.writeFloat(auditionRate)
        dest.writeLong(lastUpdateTime)
        dest.writeInt(freeAudioIds.size)
        for (index in freeAudioIds.indices) {
            dest.writeInt(freeAudioIds[index])
        }
    }
}
