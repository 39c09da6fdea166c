/*
 * A screen that lists the book rows passed in its launching intent under BOOKS, and closes at once
 * if that extra is absent. Tapping a row's mBuyTv button sends that row to BuyBooksActivity as the
 * BOOKS_ITEM parcelable extra.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.BooksResp
import com.misatix.gushici.qgs.databinding.ActivityBooksDetailBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.adapter.BooksDetailAdapter
import com.misatix.gushici.qgs.vm.BooksVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BooksDetailActivity : Hilt_BooksDetailActivity<BooksVM>() {
    lateinit var mViewBinding: ActivityBooksDetailBinding
    private val mViewModel: BooksVM by viewModels()
    lateinit var mAdapter: BooksDetailAdapter

    companion object {
        const val BOOKS = "BOOKS"
    }

    /**
     * Stores the binding before returning its root, because initView reads mViewBinding.
     */
    override fun contentView(): View =
            ActivityBooksDetailBinding.inflate(layoutInflater).apply {
                mViewBinding = this
            }.root

    override fun initView(savedInstanceState: Bundle?) {
        // Returning here skips adapter setup, so mAdapter stays uninitialized while the activity
        // finishes.
        val list = intent.getParcelableArrayListExtra<BooksResp.Row>(BOOKS) ?: run {
            finish()
            return
        }
        mViewBinding.mBackIv.singleClick {
            finish()
        }
        mAdapter = BooksDetailAdapter(list.toMutableList())
        mViewBinding.mRlv.adapter = mAdapter
        // Child click events are delivered only for registered view ids, so mBuyTv must be added
        // before the listener below can see its taps.
        mAdapter.addChildClickViewIds(R.id.mBuyTv)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.mBuyTv -> {
                    val item = mAdapter.getItem(position)
                    val intent = Intent(this, BuyBooksActivity::class.java)
                    intent.putExtra("BOOKS_ITEM", item as Parcelable)
                    startActivity(intent)
                }
            }
        }
    }

    override fun viewModel(): BooksVM {
        return mViewModel
    }

    override fun autoInitBar(): Boolean {
        return false
    }

    override fun isLightMode(): Boolean = true
}
