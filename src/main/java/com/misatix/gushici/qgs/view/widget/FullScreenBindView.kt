package com.misatix.gushici.qgs.view.widget

import android.app.Activity
import android.view.View

import com.blankj.utilcode.util.BarUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView

// Stands in for the app's FullScreenBindView: the bind view of the bottom dialogs that reach the screen's bottom edge;
// it lifts the view named by bottomViewId above the navigation bar. Subclasses bind the rest after super.onBind().
open class FullScreenBindView(
    layoutResId: Int,
    private val bottomViewId: Int,
    private val activity: Activity
) : OnBindView<CustomDialog>(layoutResId) {

    override fun onBind(dialog: CustomDialog, v: View) {
        if (!BarUtils.isNavBarVisible(activity)) return
        val bottomView = v.findViewById<View>(bottomViewId) ?: return
        bottomView.setPadding(
            bottomView.paddingLeft,
            bottomView.paddingTop,
            bottomView.paddingRight,
            bottomView.paddingBottom + BarUtils.getNavBarHeight()
        )
    }
}
