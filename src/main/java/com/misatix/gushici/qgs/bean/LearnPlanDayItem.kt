/*
 * One poem entry on one day of a learning plan, with list item type 3. Its year, month and day
 * become a Calendar, which is used to test whether the day is past and to format the day as
 * yyyy-MM-dd. Equality and hash use only the date and poetryId, so study, title, isToDay and
 * studyDetail can change without changing either.
 */
package com.misatix.gushici.qgs.bean

import com.blankj.utilcode.util.TimeUtils
import com.misatix.gushici.qgs.bean.resp.MyLearnPlanListResp

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class LearnPlanDayItem(val year: Int,
                            val month: Int,
                            val day: Int,
                            val poetryId: Int,
                            var study: Int,
                            val title: String,
                            var isToDay: Boolean = false,
                            val studyDetail: MyLearnPlanListResp.StudyDetail?) :
        AbsLearnPlanItem() {
    override val itemType: Int = 3

    fun isPreviousPlan(): Boolean {
        if (isToDay) return false
        val calendar = Calendar.getInstance()
        // Month is one-based here and Calendar months are zero-based, hence month - 1. The time is
        // set to midnight, so a day equal to today counts as past unless isToDay is set.
        calendar.set(year, month - 1, day, 0, 0, 0)
        return calendar.time.before(TimeUtils.getNowDate())
    }

    fun timeStr(): String {
        val calendar = Calendar.getInstance()
        // Month 3, day 7 formats as ...-03-07.
        calendar.set(year, month - 1, day, 0, 0, 0)
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(calendar.timeInMillis)
    }

    override operator fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LearnPlanDayItem
        if (year != other.year) return false
        if (month != other.month) return false
        return day == other.day && poetryId == other.poetryId
    }

    override fun hashCode(): Int {
        var result = year
        result = 31 * result + month
        result = 31 * result + day
        result = 31 * result + poetryId
        return result
    }
}
