package com.misatix.gushici.qgs.view.widget

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

// Stands in for the app's NoBottomLineClickSpan: a ClickableSpan that runs block on click and draws no underline
// (its colour comes from the ForegroundColorSpan set beside it).
class NoBottomLineClickSpan(private val block: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        block()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
