/*
 * Wraps a dismiss callback as a no-argument function and calls it unchanged on each invocation.
 */
package com.misatix.gushici.qgs.view.activity

/**
 * VIP引导弹窗关闭时的回调
 */
internal class PoemDetailActivityShowVipGuideDialogClosure3(
    private val dismissBlock:()->Unit
):(()->Unit){
    override fun invoke() {
        dismissBlock.invoke()
    }
}
