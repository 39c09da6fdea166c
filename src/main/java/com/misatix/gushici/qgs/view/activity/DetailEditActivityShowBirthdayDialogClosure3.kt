/*
 * Binds the birthday picker dialog, whose year, month and day wheels are filled from the given
 * lists. A change on either the year or the month wheel recomputes the day wheel through
 * setYearAndMonth. Confirming builds a year-MM-dd string, shows it in the activity's birthday text
 * in colour c_333333, sends it to the view model, and dismisses the dialog; the close icon only
 * dismisses. After 300 ms the wheels are preset from the stored user birthday, if there is one and
 * the dialog is still showing.
 */
package com.misatix.gushici.qgs.view.activity

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.aigestudio.wheelpicker.WheelPicker
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.req.EditDetailReq
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.FontUtil
import com.misatix.gushici.qgs.view.widget.CustomWheelDayPicker

/**
 * Every read of yearList takes substring(0, 4), so its entries must start with a four-digit year;
 * monthData positions map to months by adding one.
 */
class DetailEditActivityShowBirthdayDialogClosure3( val yearList:List<String>,
                     val monthData:List<String>,val activity: DetailEditActivity)
    : OnBindView<CustomDialog>(R.layout.dialog_birthday) {

    override fun onBind(dialog: CustomDialog, v: View) {
        v.run {
            val yearPicker = findViewById<WheelPicker>(R.id.mYearPicker)
            val monthPicker = findViewById<WheelPicker>(R.id.mMonthPicker)
            val dayPicker = findViewById<CustomWheelDayPicker>(R.id.mDayPicker)
            val closeIv = findViewById<ImageView>(R.id.mCloseIv)
            val doneTv = findViewById<TextView>(R.id.mDoneTv)
            yearPicker.typeface = FontUtil.createFont("FONT_3_4")
            monthPicker.typeface = FontUtil.createFont("FONT_3_4")
            dayPicker.typeface = FontUtil.createFont("FONT_3_4")
            yearPicker.data = yearList
            monthPicker.data = monthData
            monthPicker.onItemSelectedListener =
                WheelPicker.OnItemSelectedListener { picker, data, position ->
                    val year = yearList[yearPicker.currentItemPosition].substring(0, 4)
                    // The month position is zero-based, so position 3 passes month 4; the year
                    // comes from the year wheel's current item so the days match both wheels.
                    dayPicker.setYearAndMonth(year.toInt(), position + 1)
                }
            yearPicker.onItemSelectedListener =
                WheelPicker.OnItemSelectedListener { picker, data, position ->
                    val year = yearList[yearPicker.currentItemPosition].substring(0, 4)
                    // The month mapping is the same as in the month listener: current position
                    // plus one.
                    dayPicker.setYearAndMonth(year.toInt(), monthPicker.currentItemPosition + 1)
                }
            doneTv.singleClick {
                val year = yearList[yearPicker.currentItemPosition].substring(0, 4)
                val month = monthPicker.currentItemPosition + 1
                val day = dayPicker.currentDay
                // Month and day are zero-padded to two digits: year "2001", month 3, day 7 gives
                // "2001-03-07".
                val date =
                    "${year}-${if (month < 10) "0$month" else month}-${if (day < 10) "0$day" else day}"
                activity.mViewBinding.mBirthdayTv.text = date
                activity.mViewBinding.mBirthdayTv.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.c_333333
                    )
                )
                // The request goes through updateNickname with the field name "birthday" and the
                // formatted date.
                activity.mViewModel.updateNickname(
                    EditDetailReq(
                        "birthday",
                        date
                    )
                )
                dialog.dismiss()
            }
            closeIv.singleClick {
                dialog.dismiss()
            }
            // Preselect the saved birthday shortly after the dialog is shown
            Handler(Looper.getMainLooper()).postDelayed({
                val userInfo = activity.mViewModel.userDetail.value
                if (userInfo != null) {
                    val birthday = userInfo.birthday
                    if (TextUtils.isEmpty(birthday)) {
                        return@postDelayed
                    }
                    val birthdayList = birthday?.split("-")
                    // The birthday must split on "-" into exactly three parts, otherwise nothing
                    // is preset.
                    if (birthdayList?.size != 3) {
                        return@postDelayed
                    }
                    // parseInt turns "03" into 3, so the later lookups use unpadded labels such as
                    // "3月".
                    val year = Integer.parseInt(birthdayList[0])
                    val month = Integer.parseInt(birthdayList[1])
                    val day = Integer.parseInt(birthdayList[2])
                    // This is checked after the delay, so the wheels are left alone if the dialog
                    // was dismissed within those 300 ms.
                    if (!dialog.isShow) {
                        return@postDelayed
                    }
                    yearPicker.setSelectedItemPosition(yearList.indexOf("${year}年"), true)
                    monthPicker.setSelectedItemPosition(monthData.indexOf("${month}月"), true)
                    // The day wheel is refreshed for the saved year and month first, so its data
                    // holds that month's day labels when indexOf runs.
                    dayPicker.setYearAndMonth(year, month)
                    dayPicker.setSelectedItemPosition(
                        dayPicker.data.indexOf("${day}日"),
                        true
                    );
                }
            }, 300)
        }
    }
}
