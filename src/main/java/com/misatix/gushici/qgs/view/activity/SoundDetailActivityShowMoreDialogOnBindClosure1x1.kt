/*
 * Favorite action for the current poem's sound: a logged-in user sends the poem id with type
 * "sound", and anyone else is sent to login.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.widget.TextView
import com.misatix.gushici.qgs.bean.LoginEvent

internal class SoundDetailActivityShowMoreDialogOnBindClosure1x1(private val activity: SoundDetailActivity) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        if (activity.mUserVM.isLogin()) {
            // Needs activity.detail to be loaded; the !! throws if it is still null.
            activity.mCommonVM.favorite(activity.detail!!.poetryId, "sound")
        } else {
            activity.startActivity(Intent(activity, LoginActivity::class.java).apply {
                putExtra("LOGIN_EVENT", LoginEvent(true, "收藏诗词音频_登录", false))
            })
        }
    }

}
