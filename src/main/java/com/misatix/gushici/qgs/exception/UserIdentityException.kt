/*
 * Passes all three values unchanged to RequestLogicException, so callers can catch it separately.
 */
package com.misatix.gushici.qgs.exception

class UserIdentityException(errorCode: Int, errorMsg: String, originJsonStr: String) :
    RequestLogicException(errorCode, errorMsg, originJsonStr)
