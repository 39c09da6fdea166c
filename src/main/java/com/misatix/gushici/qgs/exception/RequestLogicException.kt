/*
 * Carries a failed business request's error code, message and raw JSON body; the companion holds
 * the known error codes.
 */
package com.misatix.gushici.qgs.exception

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils

/**
 * If the business request fails, the error should be thrown
 */
open class RequestLogicException(val errorCode: Int, val errorMsg: String, val originJsonStr: String) : Exception() {

    companion object {
        const val ERROR_CODE = 1

        const val CODE_LOCKED = -11001

        const val CODE_UN_EXPECTED_JSON = 7001

        const val CODE_TOKEN_EXPIRE = -10022

        const val CODE_UN_KNOW_USER = -10021
    }

    /**
     * Parses the raw body into type, returning null instead of throwing when the body is empty or
     * Gson fails.
     */
    fun <T : Any> getJsonObj(type: Class<T>): T? {
        return try {
            if (TextUtils.isEmpty(originJsonStr)) {
                null
            } else {
                GsonUtils.fromJson(originJsonStr, type)
            }
        } catch (e: Exception) {
            null
        }
    }
}
