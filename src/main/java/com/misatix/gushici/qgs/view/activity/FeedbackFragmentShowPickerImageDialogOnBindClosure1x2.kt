/*
 * Handles a tap on the picker dialog's album entry: it records the feedback item on the fragment,
 * then asks for storage-read permission and opens photo choosing only if it is granted.
 */
package com.misatix.gushici.qgs.view.activity

import android.Manifest
import android.widget.TextView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.FeedbackBean
import com.misatix.gushici.qgs.utils.PermissionRequestUtil

internal class FeedbackFragmentShowPickerImageDialogOnBindClosure1x2(
    private val fragment: FeedbackFragment,
    private val data: FeedbackBean
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        // Set first, so the item is already in place before choosing can start.
        fragment.waitSetFilePath = data
        PermissionRequestUtil.check(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            R.drawable.ic_request_storage_permission,
            "读取存储卡权限",
            "以方便您使用相册中的图片作为您反馈的图片内容",
            isGranted = { fragment.startChoosePhoto() }
        )
    }

}
