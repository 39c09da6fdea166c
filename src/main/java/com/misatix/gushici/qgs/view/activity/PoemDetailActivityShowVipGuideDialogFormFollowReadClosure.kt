package com.misatix.gushici.qgs.view.activity

import com.misatix.gushici.qgs.view.widget.VipGuideBindView

/**
 * 跟读功能的VIP引导弹窗，取消文案与关闭回调使用默认值
 */
class PoemDetailActivityShowVipGuideDialogFormFollowReadClosure internal constructor(
    title: String,
    message: String,
    confirmText: String,
    confirmAction: PoemDetailActivityShowVipGuideDialogFormFollowReadClosure2,
):VipGuideBindView(title, message, confirmText, okBlock = confirmAction)
