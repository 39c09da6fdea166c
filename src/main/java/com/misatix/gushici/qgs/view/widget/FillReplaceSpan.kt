package com.misatix.gushici.qgs.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spannable
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ReplacementSpan
import android.view.MotionEvent
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.misatix.gushici.qgs.R

class FillReplaceSpan(var str: String, var isSelect: Boolean, private val context: Context, val startIndex: Int) :
    ReplacementSpan() {
    private var strMeasureWidth = 0
    private var tipsStr = ""
    var userStr = ""
    private var mBottomLineHeight = SizeUtils.dp2px(1.5f)
    private var mBottomLineSelectedColor = context.getColor(R.color.c_a9321e)
    private var mBottomLineNormalColor = context.getColor(R.color.c_86b5c6)
    private var tipsStrColor = context.getColor(R.color.c_808080)
    private var userStrColor = context.getColor(R.color.c_333333)


    companion object{
        var mLinkMovementMethod : LinkMovementMethod = @SuppressLint("ClickableViewAccessibility")

        object :
            LinkMovementMethod() {
            override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
                val action = event.action
                if (action == MotionEvent.ACTION_UP) {
                    var x = event.x
                    var y = event.y
                    x -= widget.totalPaddingLeft
                    y -= widget.totalPaddingTop
                    x += widget.scrollX
                    y += widget.scrollY
                    val layout: Layout = widget.layout
                    val line = widget.layout.getLineForVertical(y.toInt())
                    var off = layout.getOffsetForHorizontal(line, x)
                    if ((x < layout.getLineLeft(line) || x > layout.getLineRight(line) || y < layout.getLineTop(line) || y > layout.getLineBottom(
                            line
                        )
                                ) || off > widget.getText().length - layout.getEllipsisCount(line)) {
                        off = -1
                    } else if (layout.getPrimaryHorizontal(off) > x) {
                        // the touch lies left of this character, so it belongs to the previous one
                        off--
                    }
                    if (off < 0) {
                        return false
                    }
                    val text = widget.text
                    if (text is Spanned) {
                        val link = text.getSpans(off, off + 1, FillReplaceSpan::class.java)
                        if (link != null && link.isNotEmpty()) {
                            link[0].onClick(widget, buffer)
                            return true
                        }
                    }
                }
                return false
            }

        }
    }


    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        strMeasureWidth = paint.measureText(str, 0, str.length).toInt() + 20
        if (strMeasureWidth < 20) {
            strMeasureWidth = 120
        }
        return strMeasureWidth
    }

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

        var startX =
            ((strMeasureWidth - paint.measureText(str, 0, str.length).toInt()) / 2).toInt()
        if (isSelect) {
            paint.color = mBottomLineSelectedColor

        } else {
            paint.color = mBottomLineNormalColor
        }
        paint.strokeWidth = mBottomLineHeight.toFloat()
        canvas.drawLine(
            x + 2,
            (y + mBottomLineHeight * 3).toFloat(),
            x + strMeasureWidth - 2,
            (y + mBottomLineHeight * 3).toFloat(),
            paint
        )
        if (!TextUtils.isEmpty(str)) {

            if (!TextUtils.isEmpty(tipsStr)) {
                paint.color = tipsStrColor

                canvas.drawText(tipsStr, 0, tipsStr.length, x + startX, y.toFloat(), paint)

            } else {
                if (!TextUtils.isEmpty(userStr)) {
                    paint.color = userStrColor
                    canvas.drawText(userStr, 0, userStr.length, x + startX, y.toFloat(), paint)
                } else {
                    paint.color = tipsStrColor

                    canvas.drawText(userStr, 0, userStr.length, x + startX, y.toFloat(), paint)

                }
            }
        }

    }

    private var mOnSelectListener: OnSelectListener? = null

    fun onClick(textView: TextView, spannable: Spannable) {
        mOnSelectListener?.onSelect(
            textView,
            spannable,
            this
        )
    }


    interface OnSelectListener {
        fun onSelect(
            textView: TextView,
            spannable: Spannable,
            fillReplaceSpan: FillReplaceSpan
        )
    }

    fun getMOnSelectListener(): OnSelectListener? {
        return mOnSelectListener
    }

    fun setMOnSelectListener(mOnSelectListener: OnSelectListener?) {
        this.mOnSelectListener = mOnSelectListener
    }

    fun showTips() {
        this.tipsStr = str
    }

    fun hideTips() {
        this.tipsStr = ""
    }

    fun isRight() :Boolean{
        return this.userStr == this.str
    }


}
