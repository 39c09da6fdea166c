/*
 * Shows a learning-stage picker where each of five image buttons opens LearnAddActivity with its
 * own CLASSIFY_INDEX (0 to 4) and an ENTER extra naming this screen, then closes this screen. The
 * base class is expected to call contentView before initView, because initView reads the binding
 * that contentView sets.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.misatix.gushici.qgs.databinding.FragmentChooseLearnStageBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.base.BaseVmActivity
import com.misatix.gushici.qgs.vm.VipVM

/**
 * 选择学习阶段
 */
class ChooseLearnStageActivity : BaseVmActivity<VipVM>() {

    /**
     * Set only in contentView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewBinding: FragmentChooseLearnStageBinding

    /**
     * Lazily created and scoped to this activity; here it is only handed to the base class through
     * viewModel.
     */
    private val mViewModel by viewModels<VipVM>()
    override fun contentView(): View {
        mViewBinding = FragmentChooseLearnStageBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mBackIv.singleClick {
            finish()
        }
        // Stage buttons map in order to indexes 0 through 4, so the mPoemLoverIv button sends 4.
        mViewBinding.mQimeng.singleClick {
            startActivity(Intent(this, LearnAddActivity::class.java).apply {
                putExtra("CLASSIFY_INDEX", 0)
                putExtra("ENTER", "ChooseLearnStageActivity")
                // With FLAG_ACTIVITY_CLEAR_TOP, if LearnAddActivity is already in the task, the
                // activities above it are removed instead of a second copy being stacked.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
            // Finishing right after starting means Back from LearnAddActivity does not return to
            // this picker.
            finish()
        }
        mViewBinding.mPrimarySchoolIv.singleClick {
            startActivity(Intent(this, LearnAddActivity::class.java).apply {
                putExtra("CLASSIFY_INDEX", 1)
                putExtra("ENTER", "ChooseLearnStageActivity")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
            finish()
        }
        mViewBinding.mMiddleSchoolIv.singleClick {
            startActivity(Intent(this, LearnAddActivity::class.java).apply {
                putExtra("CLASSIFY_INDEX", 2)
                putExtra("ENTER", "ChooseLearnStageActivity")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
            finish()
        }
        mViewBinding.mHighSchoolIv.singleClick {
            startActivity(Intent(this, LearnAddActivity::class.java).apply {
                putExtra("CLASSIFY_INDEX", 3)
                putExtra("ENTER", "ChooseLearnStageActivity")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
            finish()
        }
        mViewBinding.mPoemLoverIv.singleClick {
            startActivity(Intent(this, LearnAddActivity::class.java).apply {
                putExtra("CLASSIFY_INDEX", 4)
                putExtra("ENTER", "ChooseLearnStageActivity")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            })
            finish()
        }
    }

    /**
     * Returns the same lazily created instance every time.
     */
    override fun viewModel(): VipVM {
        return mViewModel
    }

}
