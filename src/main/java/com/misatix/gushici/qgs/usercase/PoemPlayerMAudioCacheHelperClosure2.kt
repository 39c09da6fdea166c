/*
 * Supplies a new AudioCacheHelper instance on each call, through a function-typed object.
 */
package com.misatix.gushici.qgs.usercase

import com.misatix.gushici.qgs.utils.AudioCacheHelper

internal object PoemPlayerMAudioCacheHelperClosure2 : () -> AudioCacheHelper {
    override fun invoke(): AudioCacheHelper {
        return AudioCacheHelper()
    }
}
