/*
 * Restarts collection with the source offset by two, for example from 1 gives startCollection(3,
 * false).
 */
package com.misatix.gushici.qgs.oaid

import kotlinx.coroutines.CoroutineScope

internal class DeviceInfoCollectOnGetOAIDSuccessClosure internal constructor(
    private val from: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DeviceInfoCollect.startCollection(from + 2, false)
    }
}
