/*
 * Sends a failure from loading the sound catalogue to the JsonObject callback: IOException goes to
 * onNetworkError, RequestLogicException to onLogicError.
 */
package com.misatix.gushici.qgs.repository.impl

import com.google.gson.JsonObject
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import java.io.IOException

internal class CommonRepositoryImplGetSoundCatalogueClosure3(
    private val callback: RepositoryDataCallback<JsonObject>
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Nothing is printed here, and a throwable of any other type returns without calling the
        // callback.
        when (throwable) {
            is IOException -> callback.onNetworkError(throwable)
            is RequestLogicException -> callback.onLogicError(throwable)
        }
    }

}
