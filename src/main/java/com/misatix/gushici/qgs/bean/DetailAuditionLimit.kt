/*
 * Counts the distinct audio ids that may be played free within a repeating time window, and writes
 * itself to MMKV under one key after each change. isLimit first calls isOutOfTime, which clears
 * the id list and restarts the window once unitTime has passed since lastUpdateTime. After that,
 * an id already in the list is allowed, and a new id is allowed only while fewer than limitCount
 * ids are stored. The parcel order is unitTime, limitCount, lastUpdateTime, id count, then ids,
 * and reading and writing must keep it the same.
 */
package com.misatix.gushici.qgs.bean

import android.os.Parcel
import android.os.Parcelable
import com.tencent.mmkv.MMKV

class DetailAuditionLimit(private var unitTime:Long, private var limitCount:Int, private var lastUpdateTime:Long,private val freeAudioIds:MutableList<Int> = mutableListOf()) : Parcelable{

    companion object{
        /**
         * Allows one free audio per day, with the window starting now.
         */
        fun default():DetailAuditionLimit{
            // one day in milliseconds
            return DetailAuditionLimit(86400000L,1,System.currentTimeMillis())
        }
        @JvmField
        val CREATOR:Parcelable.Creator<DetailAuditionLimit> = object : Parcelable.Creator<DetailAuditionLimit>{
            override fun createFromParcel(parcel: Parcel): DetailAuditionLimit {
                // Reads the fields in the order writeToParcel wrote them, then reads the id list
                // by its stored count.
                return DetailAuditionLimit(parcel.readLong(),parcel.readInt(),parcel.readLong(),ArrayList<Int>().apply {
                    repeat(parcel.readInt()) {
                        add(parcel.readInt())
                    }
                })
            }

            override fun newArray(size: Int): Array<DetailAuditionLimit?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Changes only the window length and the cap; lastUpdateTime and the ids already stored stay
     * as they are.
     */
    fun resetForServer(unitTime: Long,limitCount: Int){
        this.unitTime = unitTime
        this.limitCount = limitCount
        MMKV.defaultMMKV().encode("DETAIL_AUDITION_LIMIT",this)
    }
    private fun isOutOfTime(){
        val now = System.currentTimeMillis()
        if (now - lastUpdateTime >= unitTime) {
            lastUpdateTime = now
            freeAudioIds.clear()
            MMKV.defaultMMKV().encode("DETAIL_AUDITION_LIMIT",this)
        }
    }
    fun isLimit(audioId:Int):Boolean{
        this.isOutOfTime()
        if (freeAudioIds.contains(audioId)) return false
        // With limitCount 1, once id 5 is stored, id 7 returns true and id 5 still returns false
        // until the window resets.
        if (freeAudioIds.size>=limitCount) return true
        freeAudioIds.add(audioId)
        MMKV.defaultMMKV().encode("DETAIL_AUDITION_LIMIT",this)
        return false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeLong(unitTime)
        parcel.writeInt(limitCount)
        parcel.writeLong(lastUpdateTime)
        parcel.writeInt(freeAudioIds.size)
        freeAudioIds.forEach{ parcel.writeInt(it) }
    }
}
