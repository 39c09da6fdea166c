package com.misatix.gushici.qgs.view.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.misatix.gushici.qgs.utils.FontUtil

class FontTextView34 : AppCompatTextView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        initTypeFace()

    }
    private fun initTypeFace() {
        if (isInEditMode) return
        val font = try {
            FontUtil.createFont("FONT_3_4")
        }catch (e:Exception){
            Typeface.DEFAULT
        }
        typeface = font

    }

}
