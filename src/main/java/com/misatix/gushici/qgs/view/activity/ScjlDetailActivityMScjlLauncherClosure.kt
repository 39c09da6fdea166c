package com.misatix.gushici.qgs.view.activity

import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

// Starts ScjlActivity (the 诗词接龙 round); its result code comes back so the list is reloaded on return.
class ScjlDetailActivityMScjlLauncherClosure : ActivityResultContract<Intent, Int>() {
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): Int = resultCode
}
