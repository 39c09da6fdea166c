package com.misatix.gushici.qgs.usercase

import com.misatix.gushici.qgs.exception.RequestLogicException

/**
 *  Repository数据层发生请求逻辑错误通知接口
 */
interface IRequestLogicExceptionHandler {

    /**
     * 用户身份标识发生异常
     */
    fun onUserIdentifyException(exception: RequestLogicException)
}
