/*
 * Builds the full-screen unbind confirmation for one protected-list row, showing its avatar and
 * wiring the confirm and cancel buttons. Confirm closes the dialog and asks the activity's view
 * model to unbind the row's id, while cancel only closes it.
 */
package com.misatix.gushici.qgs.view.activity

import android.view.View

import com.bumptech.glide.Glide
import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.ProtectListResp
import com.misatix.gushici.qgs.databinding.DialogUnbindBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.widget.FullScreenBindView

class BindListActivityShowUnbindDialogClosure(
    private val activity: BindListActivity,
    private val item: ProtectListResp.Row
) : FullScreenBindView(R.layout.dialog_unbind, R.id.mCancelTv, activity) {
    override fun onBind(dialog: CustomDialog, v: View) {
        // The parent setup runs first, with the layout, the cancel view id and the activity.
        super.onBind(dialog, v)
        val binding = DialogUnbindBinding.bind(v)
        Glide.with(activity)
            .load(item.avatarUrl)
            .error(R.drawable.ic_def_avatar)
            .into(binding.mAvatarIv)
        binding.mOkTv.singleClick {
            dialog.dismiss()
            activity.mViewModel.unBind(item.id)
        }
        binding.mCancelTv.singleClick {
            dialog.dismiss()
        }
    }
}
