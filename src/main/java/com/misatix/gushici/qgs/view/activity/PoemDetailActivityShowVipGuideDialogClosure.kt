package com.misatix.gushici.qgs.view.activity

import com.misatix.gushici.qgs.view.widget.VipGuideBindView

/**
 * VIP引导弹窗
 */
class PoemDetailActivityShowVipGuideDialogClosure internal constructor(
    title: String,
    message: String,
    confirmText: String,
    cancelText: String?,
    confirmAction: PoemDetailActivityShowVipGuideDialogClosure2,
    dismissAction: PoemDetailActivityShowVipGuideDialogClosure3
):VipGuideBindView(title, message, confirmText, cancelText, confirmAction, dismissAction)
