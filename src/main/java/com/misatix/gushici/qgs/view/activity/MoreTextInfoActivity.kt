/*
 * Shows a title and an HTML body taken from the launching Intent, and closes at once if either is
 * missing or empty. The title is split into views by TitleTextCreator and laid out in a row; the
 * body is parsed from HTML into the content text view. initView relies on mViewBinding, which
 * contentView sets.
 */
package com.misatix.gushici.qgs.view.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout

import androidx.activity.viewModels
import androidx.core.text.HtmlCompat

import com.blankj.utilcode.util.BarUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.misatix.gushici.qgs.databinding.ActivityMoreTextInfoBinding
import com.misatix.gushici.qgs.utils.FontUtil
import com.misatix.gushici.qgs.utils.TitleTextCreator
import com.misatix.gushici.qgs.vm.common.CommonVM

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MoreTextInfoActivity : Hilt_MoreTextInfoActivity<CommonVM>() {

    /**
     * Intent extra keys; both extras must be non-empty or the screen finishes immediately.
     */
    companion object {
        /**
         * String型 标题名
         */
        const val TITLE = "Title"

        /**
         * String型 内容
         * Html格式
         */
        const val CONTENT = "Content"
    }

    lateinit var mViewBinding: ActivityMoreTextInfoBinding

    private val mViewModel: CommonVM by viewModels()

    override fun contentView(): View {
        mViewBinding = ActivityMoreTextInfoBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        val title = intent.getStringExtra(TITLE)
        val content = intent.getStringExtra(CONTENT)
        // TextUtils.isEmpty treats null and "" alike, so either case exits before any view is
        // touched.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(content)) {
            finish()
            return
        }

        BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.mTitleBar)
        mViewBinding.mTitleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }
        })

        // title cannot be null here because the check above returns otherwise.
        TitleTextCreator.createTitleText(
            this,
            title!!,
            typeFace = FontUtil.createFont("FONT_3_4")
        ).forEachIndexed { index, view ->
            val params = LinearLayout.LayoutParams(-2, -2).apply {
                // -2 is WRAP_CONTENT; the first view gets no leading margin and each later one
                // gets 5 pixels, so three views get 0, 5, 5.
                marginStart = if (0 == index) 0 else 5
            }
            mViewBinding.mTitleContainerLl.addView(view, params)
        }

        // Parsing as HTML makes tags in the extra render as styling, not literal text.
        mViewBinding.mContentTv.text =
            content?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) } ?: ""
    }

    override fun viewModel(): CommonVM = mViewModel

    override fun isLightMode() = true
}
