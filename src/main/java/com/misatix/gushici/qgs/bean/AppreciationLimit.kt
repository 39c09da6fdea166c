/*
 * Counts, per rolling time window, which appreciation ids have used separate card and audio
 * quotas, and saves the whole object to the default MMKV store under one key. cardLimit and
 * audioLimit first call resetDataWhenTimeout, which clears a list once its window has passed. They
 * then admit an id that is already counted or fits in the remaining room, and otherwise report the
 * limit as reached. refreshByServer replaces the counts and window lengths, and Parcelable support
 * lets MMKV encode and restore the fields.
 */
package com.misatix.gushici.qgs.bean

import android.os.Parcel
import android.os.Parcelable
import com.tencent.mmkv.MMKV

 /**
  * The unit times are compared with differences of System.currentTimeMillis, so they act as
  * milliseconds, and each id list holds the ids counted in its current window.
  */
 data class AppreciationLimit(
    var audioLastResetTime: Long,
    var cardLastResetTime: Long,
    var audioUnitTime: Int,
    var cardUnitTime: Int,
    var audioLimitCount: Int,
    var cardLimitCount: Int,
    var audioIds: MutableList<Int>,
    var cardIds: MutableList<Int>
): Parcelable {



    /**
     * @return  是否包含在已超过限制，true超过限制，false未超过
     */
    fun cardLimit(appreciationId: Int): Boolean {
        // Non-positive ids are never counted and never limited.
        if (appreciationId <= 0){
            return false
        }
        resetDataWhenTimeout()
        // An id already counted in this window stays allowed and uses no extra slot.
        if (cardIds.contains(appreciationId)){
            return false
        }
        // Example: with cardLimitCount 30 and 30 ids stored, a new id returns true and is not
        // recorded.
        if (cardIds.size >= cardLimitCount){
            return true
        }
        // The id is recorded and saved only when a new id is admitted.
        cardIds.add(appreciationId)
        MMKV.defaultMMKV().encode("KEY_APPRECIATION_VIP_LIMIT", this)
        return false
    }

    /**
     * @return  是否包含在已超过限制，true超过限制，false未超过
     */
    fun audioLimit(appreciationId: Int): Boolean {
        if (appreciationId <= 0){
            return false
        }
        resetDataWhenTimeout()
        if (audioIds.contains(appreciationId)){
            return false
        }
        if (audioIds.size >= audioLimitCount){
            return true
        }
        audioIds.add(appreciationId)
        MMKV.defaultMMKV().encode("KEY_APPRECIATION_VIP_LIMIT", this)
        return false
    }

    fun refreshByServer(
        audioLimitCount: Int,
        audioUnitTime: Int,
        cardLimitCount: Int,
        cardUnitTime: Int,
    ) {
        this.audioLimitCount = audioLimitCount
        // Server values are multiplied by 1000 to turn them into milliseconds, and a value above
        // 2147483 seconds overflows Int.
        this.audioUnitTime = audioUnitTime * 1000
        this.cardLimitCount = cardLimitCount
        this.cardUnitTime = cardUnitTime * 1000
        MMKV.defaultMMKV().encode("KEY_APPRECIATION_VIP_LIMIT", this)
    }

    fun resetDataWhenTimeout() {
        val now = System.currentTimeMillis()
        // The two windows reset on their own, and each restarts at now once its unit time has
        // passed since its last reset.
        if (now - cardLastResetTime >= cardUnitTime){
            cardLastResetTime = now
            cardIds.clear()
        }
        if (now - audioLastResetTime >= audioUnitTime){
            audioLastResetTime = now
            audioIds.clear()
        }
        // Saves on every call, even when neither list was cleared.
        MMKV.defaultMMKV().encode("KEY_APPRECIATION_VIP_LIMIT", this)
    }

    companion object {
        fun default(): AppreciationLimit =
            AppreciationLimit(System.currentTimeMillis(), System.currentTimeMillis(),
                86400, 86400, 5, 30, mutableListOf(), mutableListOf())

        @JvmField
        val CREATOR= object : Parcelable.Creator<AppreciationLimit> {
            override fun createFromParcel(parcel: Parcel): AppreciationLimit {
                // Reads must follow writeToParcel's order: two times, two unit times, two limits,
                // then the audio list and the card list, each as a length followed by its ints.
                val listenLastResetTime = parcel.readLong()
                val looKLastResetTime = parcel.readLong()
                val listenUnitTime = parcel.readInt()
                val looKUnitTime = parcel.readInt()
                val listenLimitCount = parcel.readInt()
                val looKLimitCount = parcel.readInt()
                var listenIdsLen = parcel.readInt()
                val listenIds  = mutableListOf<Int>()
                while (listenIdsLen-- > 0){
                    listenIds.add(parcel.readInt())
                }
                var looKIdsLen = parcel.readInt()
                val looKIds  = mutableListOf<Int>()
                while (looKIdsLen-- > 0){
                    looKIds.add(parcel.readInt())
                }
                return AppreciationLimit(listenLastResetTime, looKLastResetTime,
                    listenUnitTime, looKUnitTime, listenLimitCount,
                    looKLimitCount, listenIds, looKIds)
            }

            override fun newArray(size: Int): Array<AppreciationLimit?> {
                return arrayOfNulls(size)
            }
        }

    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(audioLastResetTime)
        dest.writeLong(cardLastResetTime)
        dest.writeInt(audioUnitTime)
        dest.writeInt(cardUnitTime)
        dest.writeInt(audioLimitCount)
        dest.writeInt(cardLimitCount)
        dest.writeInt(audioIds.size)
        audioIds.forEach {
            dest.writeInt(it)
        }
        dest.writeInt(cardIds.size)
        cardIds.forEach {
            dest.writeInt(it)
        }
    }
}
