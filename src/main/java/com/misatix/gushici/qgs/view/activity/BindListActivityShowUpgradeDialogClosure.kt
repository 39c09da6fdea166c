/*
 * Passes the title, message and button text to the VIP-guide dialog, with null as the fourth
 * argument and the upgrade action last.
 */
package com.misatix.gushici.qgs.view.activity

import com.misatix.gushici.qgs.view.widget.VipGuideBindView

class BindListActivityShowUpgradeDialogClosure(
    title: String,
    message: String,
    button: String,
    action: BindListActivityShowUpgradeDialogClosure2
) : VipGuideBindView(title, message, button, null, action)
