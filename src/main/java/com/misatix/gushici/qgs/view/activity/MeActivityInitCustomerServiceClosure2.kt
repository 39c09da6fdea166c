/*
 * Click handler that holds one CustomerService and its MeActivity, and when invoked picks between
 * the activity's customer-service dialog and starting FeedbackActivity.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.view.View

import com.misatix.gushici.qgs.bean.resp.CustomerService

class MeActivityInitCustomerServiceClosure2(
    private val customerService: CustomerService,
    private val activity: MeActivity
) :
    (View) -> Unit {
    override fun invoke(view: View) {
        // 有可显示的客服方式时弹窗显示，否则直接跳转反馈页面
        if (customerService.way.isNotEmpty()) {
            // Only isShow equal to 1 counts, so a list whose entries are all 0 or 2 also falls
            // through to the feedback page.
            if (customerService.way.any { it.isShow == 1 }) {
                activity.showCustomerServiceDialog(customerService.way)
            } else {
                activity.startActivity(Intent(activity, FeedbackActivity::class.java))
            }
        } else {
            activity.startActivity(Intent(activity, FeedbackActivity::class.java))
        }
    }
}
