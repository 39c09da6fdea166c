/*
 * Shows a challenge screen with only a back button wired up. contentView inflates and stores the
 * binding, so it has to run before initView, which reads that lateinit field. The view model is
 * created through the viewModels delegate and returned by viewModel().
 */
package com.misatix.gushici.qgs.view.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.misatix.gushici.qgs.databinding.ActivityChallengeBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.vm.ChallengeVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChallengeActivity : Hilt_ChallengeActivity<ChallengeVM>() {

    lateinit var mViewBinding: ActivityChallengeBinding

    private val mViewModel: ChallengeVM by viewModels()

    override fun contentView(): View {
        mViewBinding = ActivityChallengeBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // singleClick wraps the handler; tapping the back icon just finishes the activity.
        mViewBinding.mBackIv.singleClick {
            finish()
        }
    }

    override fun viewModel(): ChallengeVM {
        return mViewModel
    }

    override fun autoInitBar() = false
    override fun transparentNavBar() = false
}
