/*
 * Opens H5Activity when invoked with a FullFontTextView43. The page address is mineJumpUrl from
 * the Tousu object, with the stored user id and the feedback view model's device info appended as
 * query parameters.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.text.TextUtils
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.Tousu
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.view.widget.FullFontTextView43
import kotlin.jvm.functions.Function1

internal class SettingsActivityInitViewClosure9(private val touSuSwitch: Tousu, private val settingsActivity: SettingsActivity) : Function1<FullFontTextView43, Unit> {

    override fun invoke(it: FullFontTextView43) {
        // A null or empty mineJumpUrl leaves nothing to open, so the call returns without starting
        // any screen.
        if (TextUtils.isEmpty(touSuSwitch.mineJumpUrl)) {
            return
        }
        settingsActivity.startActivity(Intent(settingsActivity, H5Activity::class.java).apply {
            // The parameters are joined with "&", so mineJumpUrl must already hold a query string.
            // With no UserDetail stored under KEY_USER_DETAIL, user_id becomes 0, giving
            // "...&user_id=0&device_info=...".
            putExtra(
                "URL",
                touSuSwitch.mineJumpUrl + "&user_id=${MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)?.id ?: 0}&device_info=${settingsActivity.mFeedbackVM.buildDeviceInfoStr()}"
            )
        })
    }
}
