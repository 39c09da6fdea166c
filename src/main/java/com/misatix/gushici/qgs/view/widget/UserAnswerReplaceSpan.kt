/*
 * Draws a fixed-width blank for a fill-in answer. The span reserves room sized to the correct
 * string, underlines it, and draws the user's input over the line. getSize must run before draw,
 * because draw reuses the strMeasureWidth that getSize stores. The input text is colored by
 * whether it exactly equals the correct string.
 */
package com.misatix.gushici.qgs.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import com.blankj.utilcode.util.SizeUtils
import com.misatix.gushici.qgs.R

/**
 * 等宽的 span 以达到用户输入和正确答案自动对齐的效果
 */
class UserAnswerReplaceSpan : ReplacementSpan {
    // 用户输入
    val userStr: String
    var str = ""

    // 自适应宽度
    private var strMeasureWidth = 0

    // 底部横线高度和颜色
    private var mBottomLineHeight = 0
    private var mBottomLineColor = 0

    private val context: Context

    // 正确字符串颜色
    private var rightTextColor= 0

    // 用户输入错误时的字符颜色
    private var errorTextColor=0

    /**
     *
     * @param str 正确字符串
     * @param userStr 用户输入字符
     * @param context
     */
    constructor(str: String, userStr: String, context: Context) {
        this.str = str
        this.userStr = userStr
        mBottomLineHeight = SizeUtils.dp2px(1.5f)
        this.context=context
        mBottomLineColor=context.getColor(R.color.c_86b5c6)
        rightTextColor=context.getColor(R.color.c_333333)
        errorTextColor=context.getColor(R.color.c_a9321e)
    }

    /**
     * Measures the correct string, not the user's input, so the blank keeps the same width
     * whatever is typed. For example, an answer measuring 80px gives a width of 100.
     */
    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // 自适应，宽度返回正确字符串加左右边距
        strMeasureWidth = (paint.measureText(str, 0, str.length)).toInt()+20
        if (strMeasureWidth < 20) strMeasureWidth = 120
        // 记得一定要是宽度+20这个边距
        return strMeasureWidth
    }

    /**
     * The centering offset comes from the correct string's width. With strMeasureWidth 100 and an
     * 80px answer, the text starts 10px to the right of x.
     */
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // 画出用户输入的居中，此处开始计算字符居中时起始位置
        val center = (strMeasureWidth - paint.measureText(str, 0, str.length).toInt()) / 2
        paint.color = mBottomLineColor
        paint.strokeWidth = mBottomLineHeight.toFloat()
        // The underline sits three line heights (4.5dp) below the baseline and is inset 2px at
        // each end.
        canvas.drawLine(
            x + 2, y + mBottomLineHeight * 3f,
            x + strMeasureWidth - 2, y + mBottomLineHeight * 3f,
            paint
        )
        // Empty input draws only the underline. Otherwise exact string equality picks the right or
        // error color.
        if (userStr.isNotEmpty()) {
            if (userStr == str) {
                paint.color = rightTextColor
            } else {
                paint.color = errorTextColor
            }
            canvas.drawText(userStr, 0, userStr.length, x + center, y.toFloat(), paint)
        }
    }
}
