package com.misatix.gushici.qgs.view.widget

import android.content.Context

import com.misatix.gushici.qgs.R

import razerdp.basepopup.BasePopupWindow

class FilterPop(context: Context) :
    BasePopupWindow(context) {
    init {
        contentView = createPopupById(R.layout.pop_appreciation_filter)
    }

}
