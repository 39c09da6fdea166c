/*
 * Handles request IOExceptions; true means the error was fully handled.
 */
package com.misatix.gushici.qgs.usercase

import java.io.IOException

interface RequestIoExceptionHandler {

    /**
     * @return true: 完全处理
     */
    fun handlerIoException(throwable: IOException): Boolean
}
