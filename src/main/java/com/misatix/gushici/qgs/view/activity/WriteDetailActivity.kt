/*
 * Shows one piece of writing fetched by id through the view model. The id is read from the intent
 * and the detail is requested, and the observer fills the title, work name, author, theme and
 * description when the LiveData emits. On a network error a stub is inflated whose retry button
 * shows loading and requests again, and the observer hides that error layout once data arrives.
 * Tapping the work name opens the poem detail screen for the linked poetry id.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.databinding.ActivityWriteDetailBinding
import com.misatix.gushici.qgs.databinding.LayoutNetworkErrorBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.vm.WriteDetailVM
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

@AndroidEntryPoint
class WriteDetailActivity : Hilt_WriteDetailActivity<WriteDetailVM>() {

    companion object {
        const val WRITE_ID = "WRITE_ID"
    }

    private lateinit var mViewBinding: ActivityWriteDetailBinding
    private var mNetworkErrorBinding: LayoutNetworkErrorBinding? = null

    internal val mViewModel: WriteDetailVM by viewModels()

    internal var writeId = -1

    override fun contentView(): View {
        mViewBinding = ActivityWriteDetailBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        writeId = intent.getIntExtra(WRITE_ID, -1)
        // The -1 default means the extra was absent, so the screen closes before any listener is
        // set or request is made.
        if (writeId == -1) {
            finish()
            return
        }
        mViewBinding.mBackIv.singleClick { finish() }
        BarUtils.setNavBarColor(this, navBarColor())
        // The listener is registered before any error can inflate the stub, so the binding is
        // captured on first inflation and stays null until then.
        mViewBinding.mNetworkVs.setOnInflateListener { _, view ->
            mNetworkErrorBinding = LayoutNetworkErrorBinding.bind(view)
            mNetworkErrorBinding?.mRetryTv?.singleClick {
                mLoading.showLoading(this, "")
                mViewModel.getWriteDetail(writeId)
            }
        }
        mViewBinding.mWorksNameTv.singleClick {
            // Taps before the first emission are ignored, since there is no poetry id to pass yet.
            val value = mViewModel.writeDetail.value ?: return@singleClick
            val intent = Intent(this, PoemDetailActivity::class.java)
            intent.putExtra(
                "POEM_DETAIL_TYPE",
                PoemDetailType(value.poetryId, detailType = "POEM")
            )
            startActivity(intent)
        }
        mViewModel.getWriteDetail(writeId)
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.writeDetail.observe(this) {
            mLoading.dismissLoading()
            mNetworkErrorBinding?.mNetworkErrorCl?.visibility = View.GONE
            mViewBinding.mContentTv.text = getFormatContent(it.title)
            // When poetry is null the work name view keeps whatever text it had.
            it.poetry?.let { poem -> mViewBinding.mWorksNameTv.text = "《${poem.title}》" }
            mViewBinding.mAuthorTv.text = it.formatDynastyAuthorStr
            mViewBinding.mThemeTv.text = it.themeName
            mViewBinding.mDescTv.text = it.content
        }
    }

    override fun showNetworkErrorView() {
        mLoading.showMsg(getString(R.string.network_error))
        // After inflation the stub leaves the hierarchy, so the lookup returns null and later
        // errors just reuse the existing binding.
        findViewById<ViewStub>(R.id.mNetworkVs)?.inflate()
        mNetworkErrorBinding?.mNetworkErrorCl?.visibility = View.VISIBLE
    }

    // Inserts a line break after every punctuation mark.
    private fun getFormatContent(content: String): String {
        try {
            var resultStr = content
            val p = Pattern.compile("\\p{P}")
            val m = p.matcher(content)
            val indices = ArrayList<Int>()
            while (m.find()) {
                indices.add(m.start())
            }
            // curIndex counts newlines already inserted, shifting each original index: for "a,b。"
            // the matches at 1 and 3 insert at 2, then at 5, giving "a,\nb。\n".
            var curIndex = 0
            indices.forEach { index ->
                resultStr = resultStr.substring(0, index + 1 + curIndex) + "\n" +
                        resultStr.substring(index + 1 + curIndex)
                curIndex++
            }
            return resultStr
        } catch (e: Exception) {
            return content
        }
    }

    override fun autoInitBar() = false

    override fun transparentNavBar() = false

    override fun viewModel() = mViewModel

}
