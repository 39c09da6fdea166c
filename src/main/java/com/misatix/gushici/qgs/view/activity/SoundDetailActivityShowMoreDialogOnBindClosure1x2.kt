/*
 * Add-to-study action gated twice. Without login it opens LoginActivity, a logged-in non-VIP user
 * is sent to VipActivity, and only a VIP triggers learnAdd.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.widget.TextView
import com.misatix.gushici.qgs.bean.LoginEvent

internal class SoundDetailActivityShowMoreDialogOnBindClosure1x2(private val activity: SoundDetailActivity) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        if (activity.mUserVM.isLogin()) {
            if (activity.mUserVM.isVip()) {
                activity.mViewModel.learnAdd(
                    activity.detail!!.poetryId.toString(),
                    activity.detail!!.study?.studyId.toString()
                )
            } else {
                activity.startActivity(Intent(activity, VipActivity::class.java))
            }
        } else {
            activity.startActivity(Intent(activity, LoginActivity::class.java).apply {
                putExtra("LOGIN_EVENT", LoginEvent(true, "收藏诗词音频_登录", false))
            })
        }
    }

}
