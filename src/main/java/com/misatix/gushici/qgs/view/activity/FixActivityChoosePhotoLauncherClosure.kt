/*
 * Activity result contract for picking a photo: the caller passes in the complete intent and
 * receives the returned data Uri.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import com.misatix.gushici.qgs.base.App

/**
 * 设置图片
 */
class FixActivityChoosePhotoLauncherClosure internal constructor() : ActivityResultContract<Intent, Uri?>() {

    override fun createIntent(context: Context, input: Intent): Intent {
        // The flag is raised on every launch, before the intent goes out.
        App.mAppContext.skipHotLaunchAd = true
        return input
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // Null when no intent comes back, such as on cancel; resultCode is not checked.
        return intent?.data
    }
}
