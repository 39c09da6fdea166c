package com.misatix.gushici.qgs.view.widget

import android.content.Context
import android.util.AttributeSet

import com.aigestudio.wheelpicker.WheelPicker

// Stands in for the app's CustomWheelPicker: the app's WheelPicker (province / city wheels of the location dialog).
class CustomWheelPicker : WheelPicker {

    /**
     * For building in code; no XML attributes are read.
     */
    constructor(context: Context) : super(context)

    /**
     * Needed for inflation from layouts, which pass the attribute set.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
