/*
 * Handles a tap on the picker dialog's camera entry: it stores the feedback item on the fragment,
 * then asks for camera permission and starts photo capture only once that is granted.
 */
package com.misatix.gushici.qgs.view.activity

import android.Manifest
import android.widget.TextView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.FeedbackBean
import com.misatix.gushici.qgs.utils.PermissionRequestUtil

internal class FeedbackFragmentShowPickerImageDialogOnBindClosure1x1(private val fragment: FeedbackFragment, private val data: FeedbackBean) :
    (TextView) -> Unit {

  override fun invoke(it: TextView) {
    // Assigned before the check, so the fragment already holds the target item when capture
    // begins.
    fragment.waitSetFilePath = data
    PermissionRequestUtil.check(
        Manifest.permission.CAMERA,
        R.drawable.ic_request_camera_permission,
        "相机权限",
        "以方便您拍摄照片作为您的反馈内容",
        isGranted = { fragment.startTakePhoto() }
    )
  }

}
