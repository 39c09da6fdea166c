/*
 * Shows whether camera, audio recording, storage read/write and, on older Android, phone-state
 * permissions are granted, with one row per permission. Tapping any row opens the system
 * app-details settings page. initView only wires the clicks, and onResume reads every status.
 * Because onResume runs again when the user comes back from settings, the labels reflect any
 * change made there. onDestroy pauses the view model after the base cleanup.
 */
package com.misatix.gushici.qgs.view.activity

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.PermissionUtils
import com.misatix.gushici.qgs.databinding.ActivityPermissionBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.vm.PermissionVM
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.viewModels

@AndroidEntryPoint
class PermissionActivity : Hilt_PermissionActivity<PermissionVM>() {

    private lateinit var mViewBinding: ActivityPermissionBinding

    private val mViewModel: PermissionVM by viewModels()

    override fun contentView(): View {
        mViewBinding = ActivityPermissionBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun viewModel() = mViewModel

    override fun autoInitBar() = false

    override fun transparentNavBar() = true

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mBackIv.singleClick {
            finish()
        }

        // All five rows share this one listener, since each leads to the same app-details settings
        // page instead of a per-permission request.
        val clickListener = View.OnClickListener {
            PermissionUtils.launchAppDetailsSettings()
        }

        mViewBinding.mCameraPermissionCl.setOnClickListener(clickListener)
        mViewBinding.mRecordPermissionCl.setOnClickListener(clickListener)
        mViewBinding.mReadPermissionCl.setOnClickListener(clickListener)
        mViewBinding.mWritePermissionCl.setOnClickListener(clickListener)
        mViewBinding.mPhoneStateCl.setOnClickListener(clickListener)
    }

    /**
     * onResume runs on first display and on every return from the settings page, so the grant
     * checks are repeated each time.
     */
    override fun onResume() {
        super.onResume()
        val record = PermissionUtils.isGranted(Manifest.permission.RECORD_AUDIO)
        val read = PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
        val write = PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val camera = PermissionUtils.isGranted(Manifest.permission.CAMERA)

        // From API 29 (Q) up, the phone-state row is hidden and its permission is never checked.
        // Below that, the row is shown with its current status.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mViewBinding.mPhoneStateCl.visibility = View.GONE
        } else {
            val phoneState = PermissionUtils.isGranted(Manifest.permission.READ_PHONE_STATE)
            // The first label is shown when the permission is granted, the second when it is not.
            // The rows below use the same pair.
            mViewBinding.mPhoneStatePermissionStatusTv.text = if (phoneState) "已开启" else "已关闭"
            mViewBinding.mPhoneStateCl.visibility = View.VISIBLE
        }

        mViewBinding.mCameraPermissionStatusTv.text = if (camera) "已开启" else "已关闭"
        mViewBinding.mRecordPermissionStatusTv.text = if (record) "已开启" else "已关闭"
        mViewBinding.mReadPermissionStatusTv.text = if (read) "已开启" else "已关闭"
        mViewBinding.mWritePermissionStatusTv.text = if (write) "已开启" else "已关闭"
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is paused only once the base class has finished its own destroy work.
        mViewModel.pause()
    }
}
