package com.misatix.gushici.qgs.view.activity

import kotlin.math.max

class SplashActivityShowSplashAdGoMainLogicBlockClosure(
    private val loadAdStartTime: Long,
    private val activity: SplashActivity
) : (Boolean) -> Unit {
    override fun invoke(adLoaded: Boolean) {
        // Keep the splash visible until 3500 ms have passed since the ad load started
        val remainingTime = if (adLoaded) {
            val loadTime = System.currentTimeMillis() - loadAdStartTime
            max(0L, 3500 - loadTime)
        } else {
            0L
        }
        activity.mHandler.postDelayed({activity.goNext()}, remainingTime)
    }
}
