package com.misatix.gushici.qgs.wxapi

import android.app.Activity
import android.os.Bundle
import com.blankj.utilcode.util.UiMessageUtils
import com.misatix.gushici.qgs.event.WeChatPayEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * WeChat returns a payment's result here (<package>.wxapi.WXPayEntryActivity): a finished payment has the paying
 * screen check its order with the server (sticky [WeChatPayEvent]); an error or a cancel reaches it as UiMessage 119.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WXAPIFactory.createWXAPI(this, null).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {}

    override fun onResp(resp: BaseResp) {
        if (resp.type != ConstantsAPI.COMMAND_PAY_BY_WX) return
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().postSticky(WeChatPayEvent())
        } else {
            UiMessageUtils.getInstance().send(119, resp)
        }
    }
}
