/*
 * Fills the BGM hint dialog with the bgm_option_hint string parsed as HTML, so its markup shows as
 * styled text, and dismisses the dialog when the close icon is tapped through singleClick.
 */
package com.misatix.gushici.qgs.view.activity

import android.view.View
import androidx.core.text.HtmlCompat
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.DialogBgmHintBinding
import com.misatix.gushici.qgs.ext.singleClick

class BgmActivityInitViewClosure8x1(private val activity: BgmActivity) : OnBindView<CustomDialog>(R.layout.dialog_bgm_hint) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = DialogBgmHintBinding.bind(v)
        // Passing null for the image getter and tag handler leaves images and unknown tags without
        // custom handling.
        binding.mHintTv.text = HtmlCompat.fromHtml(activity.getString(R.string.bgm_option_hint), HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)
        binding.mCloseIv.singleClick { dialog.dismiss() }
    }
}
