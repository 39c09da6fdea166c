/*
 * Handler for the camera option of the image picker dialog. It closes the dialog, then asks
 * PermissionRequestUtil to check camera permission, passing startTakePhoto as the callback.
 */
package com.misatix.gushici.qgs.view.activity

import android.Manifest
import android.widget.TextView

import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.utils.PermissionRequestUtil

internal class DetailEditActivityShowPickerImageDialogOnBindClosure1x1(val dialog: CustomDialog, val activity: DetailEditActivity) :
    (TextView) -> Unit {
    override fun invoke(v: TextView) {
        // Dismissed first, so the dialog is already closed before the permission check runs.
        dialog.dismiss()
        PermissionRequestUtil
            .check(
                permission = Manifest.permission.CAMERA,
                permissionDrawable = R.drawable.ic_request_camera_permission,
                permissionName = "相机权限",
                permissionDesc = "以方便您拍摄照片作为您的头像",
            ) {
                activity.startTakePhoto()
            }
    }
}
