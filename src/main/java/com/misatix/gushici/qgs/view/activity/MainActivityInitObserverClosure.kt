package com.misatix.gushici.qgs.view.activity

import com.blankj.utilcode.util.ToastUtils

/** Shows the message part of the pair as a long toast. */
internal object MainActivityInitObserverClosure : (Pair<Boolean, String>) -> Unit {
    override fun invoke(property: Pair<Boolean, String>) {
        ToastUtils.showLong(property.second)
    }
}
