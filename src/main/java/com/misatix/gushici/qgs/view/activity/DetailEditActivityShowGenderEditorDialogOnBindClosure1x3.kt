/*
 * Confirm handler for the gender dialog. It turns the checkbox state into a localized label, saves
 * the label under the key "sex" and shows it in the profile row.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.CheckBox
import android.widget.TextView

import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.req.EditDetailReq

internal class DetailEditActivityShowGenderEditorDialogOnBindClosure1x3(val activity: DetailEditActivity, val maleTv: CheckBox, val dialog: CustomDialog) :
    (TextView) -> Unit {
    override fun invoke(v: TextView) {
        // An unchecked male box always means female; no empty or third value can be produced.
        val gender = activity.getString(if (maleTv.isChecked) R.string.male else R.string.female)
        activity.mViewModel.updateNickname(
            EditDetailReq(
                "sex",
                gender
            )
        )
        activity.mViewBinding.mGenderTv.text = gender
        dialog.dismiss()
    }
}
