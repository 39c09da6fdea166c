/*
 * Fills the request-unbind dialog layout for one BindMeUserInfo: the message text with the
 * guardian's nickname highlighted, the guardian's avatar, and a click listener on each of the two
 * buttons. DialogX calls onBind with the inflated layout view, so all view setup happens there and
 * binding is taken from that view.
 */
package com.misatix.gushici.qgs.view.activity

import android.view.View

import androidx.core.text.HtmlCompat

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.BindMeUserInfo
import com.misatix.gushici.qgs.databinding.DialogRequestUnbindBinding
import com.misatix.gushici.qgs.ext.singleClick

class BindListActivityShowRequestUnbindDialogClosure(
    private val bindMeUserInfo: BindMeUserInfo,
    private val activity: BindListActivity
) : OnBindView<CustomDialog>(R.layout.dialog_request_unbind) {
    override fun onBind(dialog: CustomDialog, v: View) {
        val binding = DialogRequestUnbindBinding.bind(v)
        // Only the exact token {{guard_user.nickname}} is replaced, at every occurrence; e.g.
        // content "{{guard_user.nickname}} wants to unbind" with nickname "Moon" becomes a
        // font-tagged "Moon" in #C55D67 before the whole string is parsed as HTML in legacy mode.
        binding.mRequestUnbindDescTv.text = HtmlCompat.fromHtml(
            bindMeUserInfo.content.replace(
                "{{guard_user.nickname}}",
                "<font color=\"#C55D67\">${bindMeUserInfo.guardUser.nickname}</font>"
            ), HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // The avatar is center-cropped first and its corners are then rounded, with 12dp converted
        // to pixels for the device density.
        Glide.with(activity)
            .load(bindMeUserInfo.guardUser.avatarUrl)
            .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(12f)))
            .into(binding.mAvatarIv)
        // Each button gets its own listener object: the OK one receives only the dialog, while the
        // cancel one also receives the activity and the user info.
        binding.mOkTv.singleClick(listener = BindListActivityShowRequestUnbindDialogOnBindClosure1x1(dialog))
        binding.mCancelTv.singleClick(
            listener = BindListActivityShowRequestUnbindDialogOnBindClosure1x2(activity, bindMeUserInfo, dialog)
        )
    }
}
