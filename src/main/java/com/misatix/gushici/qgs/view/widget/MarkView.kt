package com.misatix.gushici.qgs.view.widget

import android.content.Context
import android.widget.TextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.misatix.gushici.qgs.R

class MarkView(context: Context) : MarkerView(context, R.layout.layout_mark_view) {
    var mValue: TextView? = findViewById<TextView>(R.id.mValueTv)

    override fun refreshContent(e: Entry, highlight: Highlight?) {
        mValue?.text = "${e.y.toInt()}分钟"
        super.refreshContent(e, highlight)

    }

    override fun getOffset(): MPPointF {
        return MPPointF(20f,-height.toFloat() )
    }
}
