package com.misatix.gushici.qgs.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable

import androidx.core.content.res.ResourcesCompat

import com.blankj.utilcode.util.SizeUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.misatix.gushici.qgs.R

class MyMonthView(val mContext: Context) : MonthView(mContext) {
    private val offSet = SizeUtils.dp2px(11f)
    private val bgSize = SizeUtils.dp2px(30f)
    private var currentDayDrawable: Drawable = ResourcesCompat.getDrawable(resources,R.drawable.ic_learn_result_calendar_bg,null)!!
    private val mFontRect = Rect()
    init {
        mSelectTextPaint.typeface = ResourcesCompat.getFont(context,R.font.font_4_3)
    }
    override fun onDrawScheme(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int
    ) {

        if(canvas ==null) return
        if(calendar==null) return
        if(calendar.scheme.isNullOrEmpty() ) {
            return}

        when (calendar.scheme) {
            "0" ->{
                ResourcesCompat.getDrawable(resources,R.drawable.ic_learn_ed_bg,null)?.apply {
                    bounds.set(offSet + x ,y,offSet + bgSize + x ,bgSize +y)
                    draw(canvas)
                }
            }
            "1" -> {
                ResourcesCompat.getDrawable(resources,R.drawable.ic_learn_result_calendar_bg,null)?.apply {
                    setTint(Color.parseColor("#E0C49D"))
                    bounds.set(offSet + x ,y,offSet + bgSize + x ,bgSize +y)
                    draw(canvas)
                }
            }
            "2" -> {
                ResourcesCompat.getDrawable(resources,R.drawable.ic_learn_result_calendar_bg,null)?.apply {
                    setTint(Color.parseColor("#E6E6E8"))
                    bounds.set(offSet + x ,y,offSet + bgSize + x ,bgSize +y)
                    draw(canvas)
                }
            }
        }
    }
    override fun onDrawText(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        if(canvas ==null) return
        if(calendar==null) return
        val text = "${calendar.day}"
        mSelectTextPaint.getTextBounds(text, 0, text.length, mFontRect)
        mSelectTextPaint.color = context.getColor(R.color.c_333333)

        canvas.drawText(text,x+mItemWidth/2f ,y+mItemHeight/2f, mSelectTextPaint)

    }

    override fun onDrawSelected(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        return true
    }

}
