package com.misatix.gushici.qgs.view.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

import com.misatix.gushici.qgs.R

class FullFontTextView43 : AppCompatTextView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        initTypeFace(context)

    }
    private fun initTypeFace(context:Context) {
        if (isInEditMode) return
        val font = try {
            ResourcesCompat.getFont(context,R.font.font_4_3)
        }catch (e:Exception){
            Typeface.DEFAULT
        }
        typeface = font

    }

}
