/*
 * Styles a feedback empty-state view by setting fixed placeholder text and the c_f7f7f7 background
 * colour.
 */
package com.misatix.gushici.qgs.view.fragment

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.misatix.gushici.qgs.R

/**
 * The view must contain a TextView with id mEmptyTv, or setting its text fails.
 */
internal val FeedbackResultEmptyStyle = { view: View, any: Any? ->
  view.findViewById<TextView>(R.id.mEmptyTv).text = "暂无反馈内容"
  view.setBackgroundColor(ContextCompat.getColor(view.context, R.color.c_f7f7f7))
}
