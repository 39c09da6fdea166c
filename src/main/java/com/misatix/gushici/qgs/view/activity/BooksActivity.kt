/*
 * Shows a category catalogue screen with a top image banner and a list of book groups, both fed by
 * BooksVM. initView connects the adapter to the view model's observable books list, then calls
 * loadBookList. initObserver switches between the empty and content views, and rebuilds the banner
 * on each response. Tapping a group's more label or any of its book images opens BookListActivity
 * for that group, and a network-error retry reloads the same list.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.ActivityBooksBinding
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.IMultiPageStatus
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.BooksAdapter
import com.misatix.gushici.qgs.view.adapter.BooksTopBannerAdapter
import com.misatix.gushici.qgs.view.impl.IMultiPageStatusImpl
import com.misatix.gushici.qgs.vm.BooksVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 分类目录
 */
@AndroidEntryPoint
class BooksActivity : Hilt_BooksActivity<BooksVM>() {

    /**
     * Set by contentView, and initView, initObserver and pageStatus all read it, so they rely on
     * contentView running first.
     */
    lateinit var mViewBinding: ActivityBooksBinding

    lateinit var mAdapter: BooksAdapter

    private val mViewModel: BooksVM by viewModels()


    override fun contentView(): View {
        mViewBinding = ActivityBooksBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mBackIv.singleClick { finish() }
        mAdapter = BooksAdapter(mViewModel.books)
        // Forwards changes in mViewModel.books to the adapter, so the list refreshes without a new
        // adapter.
        mViewModel.books.addOnListChangedCallback(this, AdapterChangedNotifier(mAdapter))
        mViewBinding.mRlv.adapter = mAdapter
        // Child clicks are delivered only for ids registered here, and all six ids go to the same
        // handler below.
        mAdapter.addChildClickViewIds(
            R.id.mMoreTv,
            R.id.mBook1Iv, R.id.mBook2Iv, R.id.mBook3Iv, R.id.mBook4Iv, R.id.mBook5Iv
        )
        mAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.mMoreTv,
                R.id.mBook1Iv, R.id.mBook2Iv, R.id.mBook3Iv, R.id.mBook4Iv, R.id.mBook5Iv -> {
                    startActivity(Intent(this@BooksActivity, BookListActivity::class.java).also {
                        // Sends the tapped group as a one-element list under the "BOOKS" key.
                        it.putExtra("BOOKS", arrayListOf(mAdapter.getItem(position)))
                    })
                }
            }
        }
        mViewModel.loadBookList()
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.emptyData.observe(this) {
            // Checks the current list rather than the observed value, so the empty view appears
            // only when no books are held.
            if (mViewModel.books.isEmpty()) {
                mIMultiPageStatus?.showEmptyView()
            } else {
                mIMultiPageStatus?.showContentView()
            }
        }
        mViewModel.mBooksResp.observe(this) {
            // Each response builds a new banner adapter from a mutable copy of its images.
            mViewBinding.mVp2.adapter = BooksTopBannerAdapter(it.imgs.toMutableList())
        }
    }

    override fun pageStatus(): IMultiPageStatus =
        object : IMultiPageStatusImpl(
            findViewById(R.id.mNetworkVs),
            findViewById(R.id.mEmptyVs),
            mViewBinding.mContentLl
        ) {
            override fun retryWhenNetworkError() {
                mViewModel.loadBookList()
            }

            override fun whenNetworkErrorHasData(): Boolean {
                // True when books are already loaded, meaning there is data to keep despite the
                // network error.
                return mViewModel.books.isEmpty().not()
            }

        }

    override fun viewModel(): BooksVM {
        return mViewModel
    }

    override fun autoInitBar(): Boolean= false

    override fun isLightMode(): Boolean =true
}
