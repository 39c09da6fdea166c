/*
 * Stateless error handler, so a single shared object instance serves every call.
 */
package com.misatix.gushici.qgs.repository.impl

/**
 * 绑定极光推送ID错误回调处理
 */
internal object UserRepositoryImplBindJPushIDClosure3 : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // 错误被忽略
    }
}
