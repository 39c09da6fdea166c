/*
 * Groups the text color and bitmaps used to draw a widget; the background and content bitmaps may
 * be null.
 */
package com.misatix.gushici.qgs.bean

import android.graphics.Bitmap

data class WidgetTheme(
    val backgroundBitmap: Bitmap?=null,
    val textColor: Int,
    val iconBitmap: Bitmap,
    val contentBitmap: Bitmap?=null,
    val refreshBitmap: Bitmap
)
