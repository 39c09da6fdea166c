/*
 * Click handler for the "all" filter that sets the activity's current filter to 0, then asks the
 * view model to load every poem.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.ImageView

/**
 * 设置筛选条件为全部
 * 内容：点击“全部”筛选按钮
 */
internal class AppreciationActivityInitViewClosure10x1(private val activity: AppreciationActivity) : (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        activity.mCurrentFilter = 0
        activity.mViewModel.loadAllPoem()
    }
}
