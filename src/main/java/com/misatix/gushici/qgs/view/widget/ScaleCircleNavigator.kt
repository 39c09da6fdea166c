/*
 * Draws circleCount dots in one centred row and animates them from pager callbacks. mCircleRadius
 * holds each dot's current radius, which sets both its size and, by interpolating between the two
 * colours, its colour. The circleCount setter resets the radii, prepareCirclePoints recomputes the
 * centres when the size changes, on attach and on data changes, and onPageScrolled and
 * onPageSelected rewrite the radii and then invalidate. A tap picks the dot whose centre lies
 * horizontally nearest to the release point.
 */
package com.misatix.gushici.qgs.view.widget

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View

import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.UIUtil

// Stands in for the app's ScaleCircleNavigator (after MagicIndicator's navigator of that name): a row of dots for a
// MagicIndicator; the selected dot is bigger and coloured, sizes and colours blend while the pager scrolls;
// touching a dot reports its index to circleClickListener.
class ScaleCircleNavigator(context: Context) : View(context), IPagerNavigator {

    fun interface OnCircleClickListener {
        fun onClick(index: Int)
    }

    private val mMinRadius = UIUtil.dip2px(context, 3.0)
    private val mMaxRadius = UIUtil.dip2px(context, 4.0)
    private val mCircleSpacing = UIUtil.dip2px(context, 8.0)
    private var mNormalCircleColor = Color.LTGRAY
    private var mSelectedCircleColor = Color.GRAY
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mArgbEvaluator = ArgbEvaluator()
    private var mCirclePoints = FloatArray(0)
    private var mCircleRadius = FloatArray(0)
    private var mCurrentIndex = 0
    private var mDownX = 0f
    private var mDownY = 0f

    /**
     * Rebuilds the radii with the dot at mCurrentIndex enlarged. The centres are only recomputed
     * the next time prepareCirclePoints runs.
     */
    var circleCount = 0
        set(value) {
            field = value
            mCircleRadius = FloatArray(value) { if (it == mCurrentIndex) mMaxRadius.toFloat() else mMinRadius.toFloat() }
            requestLayout()
            invalidate()
        }

    var circleClickListener: OnCircleClickListener? = null

    fun setNormalCircleColor(normalCircleColor: Int) {
        mNormalCircleColor = normalCircleColor
        invalidate()
    }

    fun setSelectedCircleColor(selectedCircleColor: Int) {
        mSelectedCircleColor = selectedCircleColor
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only one dot is counted at full size. With 3 dots, radii 3 and 4 and spacing 8, the
        // width is 2*6 + 8 + 2*8 = 36 px plus padding.
        val width = if (circleCount <= 0) paddingLeft + paddingRight
        else (circleCount - 1) * mMinRadius * 2 + mMaxRadius * 2 + (circleCount - 1) * mCircleSpacing + paddingLeft + paddingRight
        val height = mMaxRadius * 2 + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        prepareCirclePoints()
    }

    private fun prepareCirclePoints() {
        mCirclePoints = FloatArray(circleCount)
        val contentWidth = if (circleCount <= 0) 0
        else (circleCount - 1) * mMinRadius * 2 + mMaxRadius * 2 + (circleCount - 1) * mCircleSpacing
        // The first centre sits mMaxRadius in from the left of the centred content; each following
        // centre is 2*mMinRadius + mCircleSpacing further right.
        val startX = (width - contentWidth) / 2f + mMaxRadius
        for (i in 0 until circleCount) {
            mCirclePoints[i] = startX + i * (mMinRadius * 2 + mCircleSpacing)
        }
    }

    override fun onDraw(canvas: Canvas) {
        val centerY = height / 2f
        // minOf keeps drawing in bounds while the count, the centres and the radii arrays briefly
        // differ in size after a change.
        for (i in 0 until minOf(circleCount, mCirclePoints.size, mCircleRadius.size)) {
            val radius = mCircleRadius[i]
            // fraction runs from 0 at the small radius to 1 at the large one. Halfway through a
            // scroll both dots are at 3.5 with fraction 0.5, so both get the midway colour.
            val fraction = (radius - mMinRadius) / (mMaxRadius - mMinRadius)
            mPaint.color = mArgbEvaluator.evaluate(fraction, mNormalCircleColor, mSelectedCircleColor) as Int
            canvas.drawCircle(mCirclePoints[i], centerY, radius, mPaint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a listener, touches go to the default View handling.
        val listener = circleClickListener ?: return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = event.x
                mDownY = event.y
                // Returning true on down is what lets this view receive the matching up event.
                return true
            }

            MotionEvent.ACTION_UP -> {
                var index = 0
                var minDistance = Float.MAX_VALUE
                // Only horizontal distance counts, so a release anywhere in the view selects the
                // nearest dot.
                for (i in mCirclePoints.indices) {
                    val distance = Math.abs(mCirclePoints[i] - event.x)
                    if (distance < minDistance) {
                        minDistance = distance
                        index = i
                    }
                }
                if (mCirclePoints.isNotEmpty()) listener.onClick(index)
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Does nothing until the setter has sized mCircleRadius for the current count.
        if (circleCount == 0 || mCircleRadius.size != circleCount) return
        // Clamping keeps both indices in range; on the last page next equals current, so that dot
        // stays full size.
        val current = Math.min(Math.max(position, 0), circleCount - 1)
        val next = Math.min(current + 1, circleCount - 1)
        for (i in 0 until circleCount) mCircleRadius[i] = mMinRadius.toFloat()
        if (current == next) {
            mCircleRadius[current] = mMaxRadius.toFloat()
        } else {
            // For example, at position 1 with offset 0.25 and radii 3 and 4, dot 1 shrinks to 3.75
            // and dot 2 grows to 3.25.
            mCircleRadius[current] = mMaxRadius - (mMaxRadius - mMinRadius) * positionOffset
            mCircleRadius[next] = mMinRadius + (mMaxRadius - mMinRadius) * positionOffset
        }
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        // Stored before the guard so that a later circleCount change still starts with this dot
        // enlarged.
        mCurrentIndex = position
        if (mCircleRadius.size != circleCount) return
        for (i in 0 until circleCount) {
            mCircleRadius[i] = if (i == position) mMaxRadius.toFloat() else mMinRadius.toFloat()
        }
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onAttachToMagicIndicator() {
        // The centres depend on the current width and count, so they are laid out again on attach.
        prepareCirclePoints()
    }

    override fun onDetachFromMagicIndicator() {
    }

    override fun notifyDataSetChanged() {
        prepareCirclePoints()
        invalidate()
    }
}
