/*
 * Function object that shares a ShareResp to QZone. It mirrors the QQ share, with the same
 * plain-text fallback and installed check. Its Bundle, however, uses raw string keys and a fixed
 * image URL list before it calls shareToQzone with MeVM as listener.
 */
package com.misatix.gushici.qgs.vm

import android.app.Activity
import android.os.Bundle

import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.resp.ShareResp
import com.misatix.gushici.qgs.utils.OtherUtil

internal class MeVMShareToQZONEClosure1x1(private val activity: Activity, private val meVM: MeVM) : (ShareResp) -> Unit {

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
        params.putInt("req_type", 1)
        params.putString("title", shareResp.title)
        params.putString("summary", shareResp.content)
        params.putString("targetUrl", shareResp.qrCode.url)
        // The image list always holds the one fixed default image and never takes an image from
        // shareResp.
        params.putStringArrayList(
            "imageUrl",
            arrayListOf("https://cdn.example/avatar/default/default_avatar_big.png")
        )
        App.mAppContext.mTencent.shareToQzone(activity, params, meVM)
    }

}
