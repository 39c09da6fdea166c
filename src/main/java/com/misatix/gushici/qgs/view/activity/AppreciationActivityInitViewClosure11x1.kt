/*
 * Click handler for the "read" filter that records filter value 2 on the activity before asking
 * the view model to load read poems.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.ImageView

/**
 * 点击‘已读’筛选按钮
 */
internal class AppreciationActivityInitViewClosure11x1(private val activity: AppreciationActivity) : (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        activity.mCurrentFilter = 2
        activity.mViewModel.loadHaveReadPoem()
    }
}
