/*
 * Activity-result contract that launches a caller-built intent unchanged and returns the Uri from
 * the result.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.activity.result.contract.ActivityResultContract

import com.misatix.gushici.qgs.base.App

class DetailEditActivityChoosePhotoLauncherClosure: ActivityResultContract<Intent,Uri?>(){
    override fun createIntent(context: Context, input: Intent) = input.apply {
        // Set on the shared app context each time an intent is created.
        App.mAppContext.skipHotLaunchAd = true
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // Null when the result intent or its data is missing; resultCode is not checked.
        return intent?.data
    }
}
