/*
 * Supplies a new AudioCacheHelper on every invoke, as a no-argument factory.
 */
package com.misatix.gushici.qgs.utils

internal object PlayerManagerMAudioCacheHelperClosure2 : () -> AudioCacheHelper {
    override fun invoke(): AudioCacheHelper = AudioCacheHelper()
}
