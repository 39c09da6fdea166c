/*
 * Function object, called with a ShareResp, that shares it to the WeChat timeline. When
 * OtherUtil.isHarmonyOSNEXT() is true, it joins the share fields into plain text for
 * OtherUtil.shareText. Otherwise it checks that WeChat is installed and posts a toast message
 * through MeVM if it is not. If it is installed, it builds a web page message with the bundled
 * logo as thumbnail and sends it through the given IWXAPI.
 */
package com.misatix.gushici.qgs.vm

import android.content.Context
import android.graphics.BitmapFactory

import com.blankj.utilcode.util.ImageUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.resp.ShareResp
import com.misatix.gushici.qgs.utils.OtherUtil

internal class MeVMShareToMomentClosure1x1(private val context: Context, private val wxApi: IWXAPI, private val meVM: MeVM) : (ShareResp) -> Unit {

    override fun invoke(shareResp: ShareResp) {
        if (OtherUtil.isHarmonyOSNEXT()) {
            val qrCodeUrl = shareResp.qrCode.url
            val title = shareResp.title
            val content = shareResp.content
            // The order is URL, blank line, title, newline, content: url u, title t and content c
            // give "u\n\nt\nc".
            val shareText = qrCodeUrl + "\n\n" + title + "\n" + content
            OtherUtil.shareText(context, shareText, "")
            return
        }
        if (!wxApi.isWXAppInstalled()) {
            meVM._toastMsg.postValue(false to App.mAppContext.getString(R.string.please_install_wechat))
            return
        }

        val webPage = WXWebpageObject()
        webPage.webpageUrl = shareResp.qrCode.url
        val msg = WXMediaMessage(webPage)
        msg.title = shareResp.title
        msg.description = shareResp.content
        val thumb = BitmapFactory.decodeResource(App.mAppContext.resources, R.mipmap.ic_logo)
        msg.thumbData = ImageUtils.bitmap2Bytes(thumb)

        val req = SendMessageToWX.Req()
        // The current time in milliseconds serves as the transaction tag, so requests sent at
        // different moments carry different tags.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        // The timeline scene makes this a Moments post rather than a chat message.
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        wxApi.sendReq(req)
    }
}
