/*
 * Shows a book's cover and scrollable description from a BooksResp.Row passed in the launching
 * Intent, and hands the same row on to BuyBooksActivity when the continue view is tapped. initView
 * reads the extra and closes the screen if it is absent, so the later non-null assertions rely on
 * that early return. On each resume it takes any sticky WeChatPayEvent off the EventBus and, if
 * one was there, asks the view model to check the WeChat payment result.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.activity.viewModels
import com.bumptech.glide.Glide
import com.misatix.gushici.qgs.bean.resp.BooksResp
import com.misatix.gushici.qgs.databinding.ActivityBooksDetailBinding
import com.misatix.gushici.qgs.event.WeChatPayEvent
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.vm.BooksVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class BookDetailActivity : Hilt_BookDetailActivity<BooksVM>() {

    var item: BooksResp.Row? = null

    lateinit var mViewBinding: ActivityBooksDetailBinding

    override fun viewModel() = mViewModel

    private val mViewModel: BooksVM by viewModels()

    override fun contentView(): View {
        mViewBinding = ActivityBooksDetailBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    private var mPayType: Int = 1

    override fun initView(savedInstanceState: Bundle?) {

        // A missing extra gives null, which the check below handles by finishing.
        item = intent.getParcelableExtra(BOOKS_ITEM)
        if (item == null) {
            finish()
            return
        }

        mViewBinding.run {
            mBackIv.singleClick { finish() }

            Glide.with(this@BookDetailActivity)
                .load(item!!.coverUrl)
                .into(mIv)

            mDetailTv.text = item!!.remark
            // Lets a long description scroll inside the text view itself.
            mDetailTv.movementMethod = ScrollingMovementMethod.getInstance()

            mContinueTv.singleClick {
                startActivity(
                    Intent(
                        this@BookDetailActivity,
                        BuyBooksActivity::class.java
                    ).putExtra(BOOKS_ITEM, item)
                )
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Removing the sticky event consumes it, so a later resume does not check the same payment
        // again; null means no event was posted.
        val removeStickyEvent =
            EventBus.getDefault().removeStickyEvent(WeChatPayEvent::class.java)
        removeStickyEvent?.apply {
            mViewModel.checkWxPayResult()
        }
    }

    companion object {
        /**
         * The extra key used both when reading the row here and when passing it to
         * BuyBooksActivity.
         */
        const val BOOKS_ITEM = "BOOKS_ITEM"
    }

    override fun autoInitBar(): Boolean {
        return false
    }

    override fun isLightMode(): Boolean {
        return true
    }
}
