package com.misatix.gushici.qgs.view.fragment

// Opens the agreement whose name was clicked in the agreement hint dialog.
internal class VipFragmentShowAgreeHitDialogOnBindClosure1x1x1(private val fragment: VipFragment) : (String) -> Unit {
    override fun invoke(agreement: String) {
        when (agreement) {
            "《会员服务协议》" -> fragment.clickVipServiceAgreement()
            "《自动续费协议》" -> fragment.clickAutoReviewAgreement()
            else -> fragment.clickPrivacyPolicy()
        }
    }
}
