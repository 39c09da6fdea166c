/*
 * Save handler for a recording dialog. If the entered name is non-empty, it closes the dialog,
 * hides the keyboard and saves a record with the given mode, file path and duration. A saved
 * record is uploaded and shown in the record bar for VIP users. Otherwise it goes to the VIP guide
 * dialog.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.R

class PoemDetailActivityShowSaveDialogOnBindClosure1x1(
    private val recordNameEt: EditText,
    private val activity: PoemDetailActivity,
    private val dialog: CustomDialog,
    private val mode: Int,
    private val file: String,
    private val duration: Long
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        val recordName = recordNameEt.text.toString()
        // An empty name keeps the dialog open and shows a message, so the user can type a name and
        // press again.
        if (recordName.isEmpty()){
            activity.mLoading.showMsg(activity.getString(R.string.please_enter_record_name))
            return
        }
        dialog.dismiss()
        KeyboardUtils.hideSoftInput(activity)
        val record = activity.mViewModel.saveRecord(mode, recordName, file, duration)
        // A null record from saveRecord ends the click with no further action.
        record?.let {
            if (activity.mUserVM.isVip()) {
                activity.mCommonViewModel.uploadRecordToOss(it)
                activity.changeBottomBarToRecordBar(
                    recordFileName = it.name,
                    recordFilePath = it.localPath,
                    poemId = it.poemId,
                    totalDuration = duration.toInt()
                )
            } else {
                activity.showVipGuideDialog(it, VipGuideRecordCallback(activity, it, duration))
            }

        }
    }
}
