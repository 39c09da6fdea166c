package com.misatix.gushici.qgs.view.widget

import android.content.Context
import android.util.AttributeSet

import com.aigestudio.wheelpicker.WheelPicker

import java.util.Calendar

// Stands in for the app's CustomWheelDayPicker: a WheelPicker over the days ("N日") of one month;
// it starts on January of the current year, the wheels' first rows in the birthday dialog.
class CustomWheelDayPicker : WheelPicker {

    private var year = Calendar.getInstance()[Calendar.YEAR]
    private var month = 1

    val currentDay: Int
        get() = currentItemPosition + 1

    constructor(context: Context) : super(context) {
        updateDays()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        updateDays()
    }

    fun setYearAndMonth(year: Int, month: Int) {
        this.year = year
        this.month = month
        updateDays()
    }

    private fun updateDays() {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, 1)
        val days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val dayList = ArrayList<String>()
        for (day in 1..days) {
            dayList.add("${day}日")
        }
        data = dayList
    }
}
