package com.misatix.gushici.qgs.view.activity

import com.misatix.gushici.qgs.view.widget.VipGuideBindView

/**
 * 提示开通会员
 */
class AppreciationActivityShowLimitDialogClosure internal constructor(content:String,title:String,listener:AppreciationActivityShowLimitDialogClosure2) :
    VipGuideBindView(title, content, "立即开通", null, listener)
