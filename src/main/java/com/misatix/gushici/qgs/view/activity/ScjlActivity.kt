/*
 * Shows a reply screen for one keyword whose id comes from the launching intent. It loads that
 * keyword through ScjlVM, and the observers then fill in the title and the input hint. Submitting
 * checks login and the reply text before sending it through the view model. Any emitted result
 * closes the screen. Touches outside the focused EditText hide the soft keyboard.
 */
package com.misatix.gushici.qgs.view.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.ScjlKeywordResp
import com.misatix.gushici.qgs.databinding.ActivityScjlBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.vm.ScjlVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScjlActivity : Hilt_ScjlActivity<ScjlVM>() {

    private lateinit var mViewBinding: ActivityScjlBinding

    private val mViewModel: ScjlVM by viewModels()

    companion object {
        const val EXTRA_SCJL_ID: String = "EXTRA_SCJL_ID"
    }

    override fun contentView(): View {
        mViewBinding = ActivityScjlBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // -1 marks a missing extra; the screen then closes before any click handler is set or
        // request is made.
        val id = intent.getIntExtra(EXTRA_SCJL_ID, -1)
        if (id == -1) {
            finish()
            return
        }
        mViewBinding.mBackIv.singleClick {
            finish()
        }

        // The navigation bar colour is set here directly, alongside the two bar overrides at the
        // end that return false.
        BarUtils.setNavBarColor(this, navBarColor())
        mViewBinding.mCommitTv.singleClick {
            if (!mViewModel.checkLogin("精选_参与接龙_登陆")) {
                return@singleClick
            }
            // If the keyword has not loaded yet, a tap does nothing, since its id and keyword
            // fields are needed for the submit call.
            val resp: ScjlKeywordResp = mViewModel.scjlKeywordResp.value ?: return@singleClick
            val reply = mViewBinding.mReplyEt.text.toString()
            if (TextUtils.isEmpty(reply)) {
                mLoading.showMsg("请输入要接龙的内容~")
                return@singleClick
            }
            // length counts UTF-16 units, so a 4-character reply is rejected and a 5-character one
            // passes.
            if (reply.length < 5) {
                mLoading.showMsg("内容至少5个字哦。")
                return@singleClick
            }
            KeyboardUtils.hideSoftInput(this@ScjlActivity)
            mViewModel.doScjl(resp.id, reply, resp.keyword, resp.keywordPinyin)
        }
        // The request is issued after the handlers are wired; its result reaches the screen only
        // through the scjlKeywordResp observer.
        mViewModel.getLatestScjlKeywordById(id)
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.scjlKeywordResp.observe(this) {
            mViewBinding.mTitleTv.text = HtmlCompat.fromHtml(getString(R.string.please_collection, it.keyword), HtmlCompat.FROM_HTML_MODE_LEGACY)
            mViewBinding.mReplyEt.hint = "请输入第一个字为“" + it.keyword + "”或者同音字的诗词句."
        }
        // Any emitted value closes the screen, whatever its content.
        mViewModel.scjlResult.observe(this) {
            finish()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = currentFocus
            // Checked only on ACTION_DOWN, so a drag or lift never hides the keyboard.
            if (v != null && isShouldHideKeyboard(v, ev)) {
                KeyboardUtils.hideSoftInput(this)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    // True when the touch lands outside the bounds of the focused EditText.
    private fun isShouldHideKeyboard(v: View, event: MotionEvent): Boolean {
        if (v is EditText) {
            val l = intArrayOf(0, 0)
            v.getLocationOnScreen(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            // The bounds checks are strict. With left=100 and width=200, right is 300, so a touch
            // at rawX=300 counts as outside and the keyboard is hidden.
            return !(event.rawX > left && event.rawX < right
                    && event.rawY > top && event.rawY < bottom)
        }
        return false
    }

    override fun showNetworkErrorView() {
        super.showNetworkErrorView()
        mLoading.showMsg(getString(R.string.network_error))
    }

    override fun viewModel(): ScjlVM {
        return mViewModel
    }

    override fun autoInitBar(): Boolean {
        return false
    }

    override fun transparentNavBar(): Boolean {
        return false
    }
}
