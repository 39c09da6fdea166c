/*
 * Carries a list of ids, a total and a yyyy-MM-dd date string through a Parcel. writeToParcel
 * writes the id count, the ids, the total and then the date, and createFromParcel reads them back
 * in that same order, so the two must change together.
 */
package com.misatix.gushici.qgs.bean

import android.os.Parcel
import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DoLearnReviewParams(
        var ids: MutableList<Int> = mutableListOf(),
        var total: Int =  ids.size,
        val timeStr:String = todayTimeStr()
) : Parcelable {
    companion object {
        fun todayTimeStr():String{
            return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis())
        }
        fun buildTimeStr(year:Int, month:Int, dayOfMonth:Int):String{
            val calendar = Calendar.getInstance()
            // The month argument starts at 1, but Calendar months start at 0, so 1 is stored as 0;
            // hours, minutes and seconds are set to zero.
            calendar.set(year,month-1,dayOfMonth,0,0,0)
            return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.timeInMillis)
        }
        @JvmField
        val CREATOR: Parcelable.Creator<DoLearnReviewParams> = object : Parcelable.Creator<DoLearnReviewParams> {
            override fun createFromParcel(parcel: Parcel): DoLearnReviewParams {
                return DoLearnReviewParams(
                        ArrayList<Int>().apply {
                            repeat(parcel.readInt()){
                                add(parcel.readInt())
                            }
                        },
                        parcel.readInt(),
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<DoLearnReviewParams?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(ids.size)
        ids.forEach { parcel.writeInt(it) }
        parcel.writeInt(total)
        parcel.writeString(timeStr)
    }
}
