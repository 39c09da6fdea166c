/*
 * Back-press handler for the AI narration dialog: it pauses the AI audio, resumes the poem sound
 * through playSound1, then returns true.
 */
package com.misatix.gushici.qgs.view.activity

import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBackPressedListener
import com.misatix.gushici.qgs.utils.PlayerManager

class SoundDetailActivityShowAiSoundPopClosure3() : OnBackPressedListener<CustomDialog> {
    override fun onBackPressed(dialog: CustomDialog?): Boolean {
        PlayerManager.instance().pauseAi()
        PlayerManager.instance().playSound1()
        return true
    }
}
