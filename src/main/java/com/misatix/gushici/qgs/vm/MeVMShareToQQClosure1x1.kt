/*
 * Function object that shares a ShareResp to QQ from an Activity. It uses the same plain-text
 * fallback as the timeline share when OtherUtil.isHarmonyOSNEXT() is true. Otherwise, if QQ is
 * missing, it posts a toast message to MeVM. If QQ is present, it passes a default-type Bundle
 * holding the title, summary, target URL and app name to the app-wide Tencent instance.
 */
package com.misatix.gushici.qgs.vm

import android.app.Activity
import android.os.Bundle

import com.tencent.connect.share.QQShare
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.resp.ShareResp
import com.misatix.gushici.qgs.utils.OtherUtil

internal class MeVMShareToQQClosure1x1(private val activity: Activity, private val meVM: MeVM) : (ShareResp) -> Unit {

    override fun invoke(shareResp: ShareResp) {
        if (OtherUtil.isHarmonyOSNEXT()) {
            val qrCodeUrl = shareResp.qrCode.url
            val title = shareResp.title
            val content = shareResp.content
            val shareText = qrCodeUrl + "\n\n" + title + "\n" + content
            OtherUtil.shareText(activity, shareText, "")
            return
        }
        if (!App.mAppContext.mTencent.isQQInstalled(App.mAppContext)) {
            meVM._toastMsg.postValue(false to App.mAppContext.getString(R.string.please_install_qq))
            return
        }

        val params = Bundle()
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
        params.putString(QQShare.SHARE_TO_QQ_TITLE, shareResp.title)
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareResp.content)
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareResp.qrCode.url)
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, App.mAppContext.getString(R.string.app_name))
        // meVM is passed as the listener, so MeVM receives the outcome of the QQ share.
        App.mAppContext.mTencent.shareToQQ(activity, params, meVM)
    }

}
