package com.misatix.gushici.qgs.view.widget

import android.content.Context

import com.misatix.gushici.qgs.R

import razerdp.basepopup.BasePopupWindow

// Stands in for the app's MomentPop: the like / comment popup beside a moment (pop_moment_option).
class MomentPop(context: Context) :
    BasePopupWindow(context) {
    init {
        contentView = createPopupById(R.layout.pop_moment_option)
    }

}
