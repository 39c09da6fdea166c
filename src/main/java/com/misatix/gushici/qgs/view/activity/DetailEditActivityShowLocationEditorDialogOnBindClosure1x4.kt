/*
 * Confirm handler for the location picker. It reads both wheel positions and looks up the province
 * and city. It shows them space-separated in the profile row, saves them comma-separated under
 * "location", then closes the dialog.
 */
package com.misatix.gushici.qgs.view.activity

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.aigestudio.wheelpicker.model.Province
import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.req.EditDetailReq
import com.misatix.gushici.qgs.view.widget.CustomWheelPicker

internal class DetailEditActivityShowLocationEditorDialogOnBindClosure1x4(
    val provinceList: List<Province>,
    val provinceWap: CustomWheelPicker,
    val cityWap: CustomWheelPicker,
    val activity: DetailEditActivity,
    val dialog: CustomDialog
) :
    (TextView) -> Unit {
    override fun invoke(v: TextView) {
        // The wheel position indexes provinceList directly, so the province wheel must list
        // provinces in this list's order.
        val selectedProvince = provinceList[provinceWap.currentItemPosition]
        // The city wheel indexes the chosen province's city list; positions 2 and 0 give the first
        // city of the third province.
        val address = "${selectedProvince.name} ${
            selectedProvince.city[cityWap.currentItemPosition].name
        }"
        activity.mViewBinding.mLocationTv.text =
            address
        activity.mViewBinding.mLocationTv.setTextColor(
            ContextCompat.getColor(
                activity,
                R.color.c_333333
            )
        )
        // The stored value uses a comma, e.g. "A,B", while the row label reads "A B".
        activity.mViewModel.updateNickname(
            EditDetailReq(
                "location",
                "${selectedProvince.name},${
                    selectedProvince.city[cityWap.currentItemPosition].name
                }"
            )
        )
        dialog.dismiss()
    }
}
