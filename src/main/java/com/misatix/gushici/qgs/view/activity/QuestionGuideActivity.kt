/*
 * Guide screen shown before a question-based review session. It reads DoLearnReviewParams from the
 * launching intent and closes itself if they are missing or unusable. It then offers three
 * actions: start QuestionActivity with the same params, open the mode-switch dialog, or go back.
 * The validated params are stored in a public field so the dialog binder can forward them to other
 * modes.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.DoLearnReviewParams
import com.misatix.gushici.qgs.databinding.ActivityQuestionGuideBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.base.BaseVmActivity
import com.misatix.gushici.qgs.vm.QuestionGuideVM
import me.jessyan.autosize.internal.CustomAdapt

class QuestionGuideActivity : BaseVmActivity<QuestionGuideVM>(), CustomAdapt {

    private lateinit var mViewBinding: ActivityQuestionGuideBinding

    private val mViewModel: QuestionGuideVM by viewModels()

    /**
     * This is assigned only after initView has validated the params. Reading it earlier, or after
     * initView finished the activity, throws.
     */
    lateinit var mDoLearnReviewParams: DoLearnReviewParams

    override fun contentView(): View {
        mViewBinding = ActivityQuestionGuideBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    /**
     * There are three ways to exit early: no extra, an empty ids list, or a total of zero or less.
     * In each case the screen finishes before any click handler is attached.
     */
    override fun initView(savedInstanceState: Bundle?) {
        val params =
            intent.getParcelableExtra<DoLearnReviewParams>("DO_LEARN_REVIEW_PARAMS") ?: return finish()
        if (params.ids.isEmpty()) {
            return finish()
        }
        if (params.total <= 0) {
            return finish()
        }
        mDoLearnReviewParams = params
        mViewBinding.mStartTv.singleClick {
            val intent = Intent(this, QuestionActivity::class.java)
            intent.putExtra("DO_LEARN_REVIEW_PARAMS", mDoLearnReviewParams)
            startActivity(intent)
            finish()
        }
        mViewBinding.mReviewModeChangeIv.singleClick {
            showModeChangeDialog()
        }
        mViewBinding.mBackIv.singleClick {
            finish()
        }
    }

    /**
     * The default of 2 marks the answering option, which is this screen's own mode.
     */
    private fun showModeChangeDialog(
        currentMode: Int = 2,
    ) {
        CustomDialog.show(ModeChangeDialogBind(currentMode, this))
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    override fun statusBarColor(): Int = ContextCompat.getColor(this, R.color.transparent)


    override fun isLightMode(): Boolean = true

    override fun transparentNavBar(): Boolean = true

    override fun viewModel(): QuestionGuideVM = mViewModel

    /**
     * Since isBaseOnWidth returns false, AutoSize scales the layout against a design height of 812
     * dp.
     */
    override fun getSizeInDp(): Float {
        return 812f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }
}
