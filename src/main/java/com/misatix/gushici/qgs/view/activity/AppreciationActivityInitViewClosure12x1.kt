/*
 * Click handler on a text view that makes the view model reload appreciation data, passing true to
 * loadAppreciationData.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.TextView

/**
 * 内容：点击后重新加载鉴赏数据
 */
internal class AppreciationActivityInitViewClosure12x1(private val activity: AppreciationActivity) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        activity.mViewModel.loadAppreciationData(true)
    }
}
