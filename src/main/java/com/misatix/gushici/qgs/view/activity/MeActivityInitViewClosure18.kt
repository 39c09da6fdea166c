/*
 * Tap handler that opens the complaint switch's mineJumpUrl in H5Activity, adding the cached user
 * id and device info as query parameters.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.text.TextUtils

import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.Tousu
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.view.widget.FontTextView34

class MeActivityInitViewClosure18(
    private val touSuSwitch: Tousu,
    private val activity: MeActivity
) :
    (FontTextView34) -> Unit {
    override fun invoke(it: FontTextView34) {
        // With no URL set, the tap does nothing.
        if (TextUtils.isEmpty(touSuSwitch.mineJumpUrl)) {
            return
        }
        val intent = Intent(activity, H5Activity::class.java)
        // The parameters begin with '&', so mineJumpUrl must already carry a query; with no cached
        // UserDetail, user_id is 0.
        intent.putExtra("URL", touSuSwitch.mineJumpUrl + "&user_id=" + (MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)?.id ?: 0) + "&device_info=" + activity.mFeedbackVM.buildDeviceInfoStr())
        activity.startActivity(intent)
    }
}
