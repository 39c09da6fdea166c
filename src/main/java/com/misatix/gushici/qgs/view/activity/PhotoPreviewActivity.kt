/*
 * Shows one image, given as a URL in the launching intent, full screen with tap-to-reset zoom and
 * a back button. contentView inflates the binding and initView then reads the URL, loads it with
 * Glide and wires the listeners, so contentView must run before initView.
 */
package com.misatix.gushici.qgs.view.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.ActivityPhotoPreviewBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.vm.PhotoPreviewVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 图片预览
 */
@AndroidEntryPoint
class PhotoPreviewActivity : Hilt_PhotoPreviewActivity<PhotoPreviewVM>() {
    //外部参数的key
    companion object {
        /**
         * Intent extra key for the image URL; callers must put a non-empty string under it or the
         * screen closes at once.
         */
        const val PHOTO_URL = "PHOTO_URL"
    }

    private val mViewModel: PhotoPreviewVM by viewModels()

    /**
     * Assigned only in contentView; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewBinding: ActivityPhotoPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun contentView(): View {
        mViewBinding = ActivityPhotoPreviewBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        val url = intent.getStringExtra(PHOTO_URL)
        // isEmpty is true for both a missing (null) extra and "", so either case finishes before
        // anything is loaded.
        if (TextUtils.isEmpty(url)) {
            finish()
            return
        }

        // Glide ties the load to this activity's lifecycle, so a pending request is dropped when
        // the screen is finished.
        Glide.with(this@PhotoPreviewActivity)
            .load(url)
            .into(mViewBinding.mBigImage)

        //点击图片时还原缩放，点击返回图标关闭
        mViewBinding.mBigImage.setOnPhotoTapListener { view, x, y ->
            mViewBinding.mBigImage.setScale(1f, true)
        }
        mViewBinding.mBackIv.singleClick {
            finish()
        }
    }

    override fun viewModel(): PhotoPreviewVM {
        return mViewModel
    }

    override fun transparentNavBar(): Boolean {
        return true
    }

    /**
     * Paired with transparentNavBar so the bars sit over a black background.
     */
    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.black)
    }
}
