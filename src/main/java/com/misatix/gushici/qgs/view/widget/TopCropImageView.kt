/*
 * An image view that builds its own image matrix. It scales the drawable uniformly to cover the
 * padded area, centres it horizontally and pins it to the top edge, rebuilding the matrix whenever
 * the frame or the drawable changes.
 */
package com.misatix.gushici.qgs.view.widget

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

// Stands in for the app's TopCropImageView: scales the image to cover the view (like centerCrop) but keeps its top edge.
class TopCropImageView : AppCompatImageView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // ImageView only applies imageMatrix under the MATRIX scale type.
        scaleType = ScaleType.MATRIX
    }

    override fun setFrame(l: Int, t: Int, r: Int, b: Int): Boolean {
        val changed = super.setFrame(l, t, r, b)
        updateTopCropMatrix(r - l, b - t)
        return changed
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        updateTopCropMatrix(width, height)
    }

    private fun updateTopCropMatrix(frameWidth: Int, frameHeight: Int) {
        val d = drawable ?: return
        if (d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0 || frameWidth <= 0 || frameHeight <= 0) return
        val viewWidth = (frameWidth - paddingLeft - paddingRight).toFloat()
        val viewHeight = (frameHeight - paddingTop - paddingBottom).toFloat()
        // The larger ratio covers both sides. A 100x200 image in a 300x300 area scales by 3 to
        // 300x600, and its bottom 300 falls outside the view.
        val scale = maxOf(viewWidth / d.intrinsicWidth, viewHeight / d.intrinsicHeight)
        val matrix = Matrix()
        matrix.setScale(scale, scale)
        matrix.postTranslate((viewWidth - d.intrinsicWidth * scale) / 2f, 0f)
        imageMatrix = matrix
    }
}
