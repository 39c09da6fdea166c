/*
 * Fills the BGM settings dialog: two checkboxes start from values stored in MMKV, and each toggle
 * writes its key back. The main switch starts playback through the activity's view model or stops
 * it through PlayerManager, then refreshes the activity's BGM list.
 */
package com.misatix.gushici.qgs.view.activity

import android.view.View
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.DialogBgmSettingsBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.PlayerManager

class BgmActivityInitViewClosure5x1(private val activity: BgmActivity) : OnBindView<CustomDialog>(R.layout.dialog_bgm_settings) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = DialogBgmSettingsBinding.bind(v)

        binding.mBgmPlayCb.isChecked = MMKV.defaultMMKV().decodeBool("KEY_PLAY_BGM", true)
        binding.mBackgroundBgmPlayCb.isChecked = MMKV.defaultMMKV().decodeBool("KEY_PLAY_BGM_IN_BACKGROUND", false)

        // Listeners are added only after the stored values are shown, so opening the dialog
        // neither rewrites the keys nor starts playback.
        binding.mBgmPlayCb.setOnCheckedChangeListener { _, isChecked ->
            MMKV.defaultMMKV().encode("KEY_PLAY_BGM", isChecked)
            if (isChecked) {
                activity.mSettingViewModel.playBgm()
            } else {
                PlayerManager.instance().stopBgm()
            }
            activity.mBgmAdapter?.notifyDataSetChanged()
        }
        // Background playback requires BGM playback to be enabled
        binding.mBackgroundBgmPlayCb.setOnCheckedChangeListener { _, isChecked ->
            MMKV.defaultMMKV().encode("KEY_PLAY_BGM_IN_BACKGROUND", isChecked)
            if (isChecked && !binding.mBgmPlayCb.isChecked) {
                // Setting this fires the main switch's listener above, which saves KEY_PLAY_BGM
                // and starts playback.
                binding.mBgmPlayCb.isChecked = true
            }
        }

        binding.mCloseIv.singleClick { BgmActivityInitViewOnBindClosure5x1x3(dialog)(it) }
    }
}
