/*
 * Handles a request failure caused by a user-identity problem. It removes the stored login info
 * and user detail from the default MMKV store, opens LoginActivity as a fresh task, and then
 * revokes the QQ authorization through UMShareAPI, with a listener that only logs each callback.
 * If there is no top activity, the method returns once storage is cleared and skips both the
 * navigation and the QQ revoke.
 */
package com.misatix.gushici.qgs.usercase.impl

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.tencent.mmkv.MMKV
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.usercase.IRequestLogicExceptionHandler
import com.blankj.utilcode.util.LogUtils
import com.misatix.gushici.qgs.view.activity.LoginActivity
import javax.inject.Inject

class RequestLogicExceptionHandlerImpl @Inject constructor(
): IRequestLogicExceptionHandler {
    override fun onUserIdentifyException(exception: RequestLogicException) {
        MMKV.defaultMMKV().apply {
            remove("KEY_LOGIN_INFO")
            remove("KEY_USER_DETAIL")
        }
        val curActivity = ActivityUtils.getTopActivity()?:return
        curActivity.apply {
            val intent = Intent(this, LoginActivity::class.java)
            // Clearing the task drops the existing back stack, so screens that depended on the
            // removed login cannot be reached with Back.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }

        val authListener = object : UMAuthListener {
            override fun onStart(p0: SHARE_MEDIA?) {
                LogUtils.d("onStart")
            }
            override fun onComplete(p0: SHARE_MEDIA?, p1: Int, p2: MutableMap<String, String>?) {
                LogUtils.d("onComplete")
            }
            override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {
                LogUtils.d("onError")
            }
            override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
                LogUtils.d("onCancel")
            }
        }
        val umShareAPI = UMShareAPI.get(curActivity)
        umShareAPI.deleteOauth(curActivity, SHARE_MEDIA.QQ, authListener)
    }
}
