/*
 * Shows a placeholder screen that sizes and hides its container, then closes itself after a short
 * delay. Once the view is laid out, the container is set to 90% of the app screen height and
 * hidden. A delayed call then ends the activity. The status bar is transparent and the navigation
 * bar is made transparent. CancelAdapt opts this activity out of AutoSize scaling.
 */
package com.misatix.gushici.qgs.view.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.ActivityHotLaunchAdBinding
import com.misatix.gushici.qgs.view.base.BaseVmActivity
import com.misatix.gushici.qgs.vm.SplashVM
import me.jessyan.autosize.internal.CancelAdapt

class HotLaunchAdActivity : BaseVmActivity<SplashVM>(), CancelAdapt {
    private lateinit var mViewBinding: ActivityHotLaunchAdBinding
    private val mViewModel: SplashVM by viewModels()

    override fun contentView(): View {
        mViewBinding = ActivityHotLaunchAdBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun viewModel(): SplashVM {
        return mViewModel
    }

    override fun initView(savedInstanceState: Bundle?) {
        // post defers the resize until the container is attached and laid out; the cast requires
        // its parent to be a ConstraintLayout.
        mViewBinding.mAdContainerFl.post {
            val layoutParams =
                mViewBinding.mAdContainerFl.layoutParams as ConstraintLayout.LayoutParams
            // For example, an app screen height of 2000 px gives a container height of 1800.
            layoutParams.height = (ScreenUtils.getAppScreenHeight() * 0.9f).toInt()
            mViewBinding.mAdContainerFl.visibility = View.INVISIBLE
            mViewBinding.mAdContainerFl.layoutParams = layoutParams
        }
        // The 300 ms delay runs on the main thread.
        ThreadUtils.runOnUiThreadDelayed({
            finish() // the ad service (not here) answers "no ad": the screen ends as on a failed load
        }, 300)
    }

    override fun finish() {
        super.finish()
        // Clears any views added to the container after the activity is asked to finish.
        mViewBinding.mAdContainerFl.removeAllViews()
    }

    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.transparent)
    }

    override fun transparentNavBar(): Boolean {
        return true
    }
}
