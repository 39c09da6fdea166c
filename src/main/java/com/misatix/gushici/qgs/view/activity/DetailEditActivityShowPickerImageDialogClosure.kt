/*
 * Binds the handlers of a full-screen avatar-source picker with take-photo, gallery and cancel
 * options, using singleClick on each. The cancel view id is also passed to the base class along
 * with the layout. Photo handling goes to a separate listener object, while the gallery option
 * asks for storage read permission before choosing a photo.
 */
package com.misatix.gushici.qgs.view.activity

import android.Manifest
import android.view.View
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.PermissionRequestUtil
import com.misatix.gushici.qgs.view.widget.FullScreenBindView

// 选择头像来源的弹窗：拍照 / 相册 / 取消
class DetailEditActivityShowPickerImageDialogClosure constructor(private val detailActivity: DetailEditActivity) : FullScreenBindView(
    R.layout.dialog_change_avatar_picker,
    R.id.mCancelTvTv,
    detailActivity
) {
    override fun onBind(dialog: CustomDialog, v: View) {
        super.onBind(dialog, v)

        val mTakePhotoTv = v.findViewById<TextView>(R.id.mTakePhotoTv)
        val mGalleryTv = v.findViewById<TextView>(R.id.mGalleryTv)
        val mCancelTvTv = v.findViewById<TextView>(R.id.mCancelTvTv)

        // The listener object receives both the dialog and the activity, so it can act on either.
        mTakePhotoTv.singleClick(listener =
            DetailEditActivityShowPickerImageDialogOnBindClosure1x1(dialog, detailActivity))
        // The dialog is dismissed before the permission check, and startChoosePhoto runs only from
        // the check's callback.
        mGalleryTv.singleClick(listener = {
            dialog.dismiss()
            PermissionRequestUtil.check(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                R.drawable.ic_request_storage_permission,
                "读取存储卡权限", "以方便您使用相册中的图片作为您的头像"
            ) { detailActivity.startChoosePhoto() }
        })
        mCancelTvTv.singleClick(listener = {
            dialog.dismiss()
        })

    }
}
