package com.misatix.gushici.qgs.bean

import android.widget.ImageView

/**
 * Groups three image views with an optional picture path that is null until it is set.
 */
class FeedbackBean constructor(
        val imageView: ImageView,
        val addView: ImageView,
        val closeView: ImageView,
        var picPath: String? = null
)
