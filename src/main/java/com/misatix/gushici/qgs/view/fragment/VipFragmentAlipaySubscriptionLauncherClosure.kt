/*
 * An activity result contract that launches the caller's intent unchanged, sets skipHotLaunchAd on
 * the app context just before the launch, and hands back only the raw result code, ignoring any
 * returned intent.
 */
package com.misatix.gushici.qgs.view.fragment

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import com.misatix.gushici.qgs.base.App

// Opens Alipay's subscription page; on return the subscription status is checked.
class VipFragmentAlipaySubscriptionLauncherClosure : ActivityResultContract<Intent, Int>() {
    override fun createIntent(context: Context, input: Intent): Intent {
        App.mAppContext.skipHotLaunchAd = true
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Int = resultCode
}
