/*
 * Swallows every throwable: nothing is printed and no callback runs.
 */
package com.misatix.gushici.qgs.repository.impl

internal object CommonRepositoryImplSpecialCommonListClosure3 : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        // 特殊处理 忽略错误 不回调任何
    }
}
