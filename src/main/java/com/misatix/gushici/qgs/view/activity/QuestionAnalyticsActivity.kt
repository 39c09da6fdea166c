/*
 * Shows a scrolling list of analysed questions that another screen hands over as a sticky
 * QuestionResp event, and closes itself at once when no such event is waiting. contentView
 * inflates the layout; initView then reads the event, fills the list and wires the back button.
 */
package com.misatix.gushici.qgs.view.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.misatix.gushici.qgs.bean.resp.QuestionResp
import com.misatix.gushici.qgs.databinding.ActivityQuestionAnalyticsBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.adapter.QuestionAnalyticsAdapter
import com.misatix.gushici.qgs.view.base.BaseVmActivity
import com.misatix.gushici.qgs.vm.QuestionAnalyticsVM
import org.greenrobot.eventbus.EventBus

class QuestionAnalyticsActivity : BaseVmActivity<QuestionAnalyticsVM>() {

    private val mViewModel: QuestionAnalyticsVM by viewModels()
    /**
     * Assigned only in contentView; initView reads it, so contentView must run first or access
     * throws.
     */
    private lateinit var mViewBinding: ActivityQuestionAnalyticsBinding

    override fun contentView(): View {
        mViewBinding = ActivityQuestionAnalyticsBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun transparentNavBar(): Boolean {
        return true
    }

    override fun autoInitBar(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The questions are handed over as a sticky event; without it there is nothing to show
        val questionResp = EventBus.getDefault().getStickyEvent(QuestionResp::class.java)
        if(questionResp == null){
            // The return stops the adapter from being built on a finishing activity.
            finish()
            return
        }
        // toMutableList copies rows, so adapter edits never touch the event's list.
        val adapter = QuestionAnalyticsAdapter(questionResp.rows.toMutableList())
        mViewBinding.mRlv.adapter = adapter
        mViewBinding.mBackIv.singleClick {
            finish()
        }
    }

    /**
     * Returns the lazily created instance from the viewModels delegate.
     */
    override fun viewModel(): QuestionAnalyticsVM {
        return mViewModel
    }
}
