/*
 * Shows a list of books held by BooksVM and switches the page between empty, content and
 * network-error views. contentView must run first, because pageStatus and initView both read the
 * binding it creates. initView backs the adapter with the view model's bookItems list and
 * registers a callback so that changes to that list reach the adapter. It then wires clicks to
 * open BuyBooksActivity or BookDetailActivity, with the tapped item passed under BOOKS_ITEM, and
 * starts loading. Two observers pick the empty or content view whenever the emptyData or isLoading
 * values change.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.ActivityBooksListBinding
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.IMultiPageStatus
import com.misatix.gushici.qgs.view.activity.BookDetailActivity.Companion.BOOKS_ITEM
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.BooksDetailAdapter
import com.misatix.gushici.qgs.view.impl.IMultiPageStatusImpl
import com.misatix.gushici.qgs.vm.BooksVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 书籍列表
 */
@AndroidEntryPoint
class BookListActivity : Hilt_BookListActivity<BooksVM>() {

    override fun viewModel() = mViewModel

    lateinit var mAdapter: BooksDetailAdapter

    /**
     * Assigned in contentView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: ActivityBooksListBinding

    internal val mViewModel: BooksVM by viewModels()

    override fun contentView(): View {
        mViewBinding = ActivityBooksListBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initObserver() {
        super.initObserver()

        // The emitted value is ignored; the view depends only on whether books is empty.
        mViewModel.emptyData.observe(this) {
            //根据数据是否为空切换空布局和内容布局
            if (mViewModel.books.isEmpty()) {
                mIMultiPageStatus?.showEmptyView()
            } else {
                mIMultiPageStatus?.showContentView()
            }
        }

        // Unlike the emptyData observer, this one checks bookItems rather than books.
        mViewModel.isLoading.observe(this) {
            if (mViewModel.bookItems.isEmpty()) {
                mIMultiPageStatus?.showEmptyView()
            } else {
                mIMultiPageStatus?.showContentView()
            }
        }
    }

    override fun pageStatus(): IMultiPageStatus {
        return object : IMultiPageStatusImpl(
            findViewById(R.id.mNetworkVs), findViewById(R.id.mEmptyVs), mViewBinding.mRlv
        ) {
            /**
             * On a network error, a true result means books already holds data, which the base
             * implementation can use to choose its handling.
             */
            override fun whenNetworkErrorHasData(): Boolean {
                return mViewModel.books.isNotEmpty()
            }

            override fun retryWhenNetworkError() {
                mViewModel.loadBookItems()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        mViewBinding.run {
            mBackIv.singleClick { finish() }

            // The adapter shares the view model's bookItems list, and AdapterChangedNotifier
            // forwards list changes to it.
            mAdapter = BooksDetailAdapter(mViewModel.bookItems).apply {
                mViewModel.bookItems.addOnListChangedCallback(this@BookListActivity, AdapterChangedNotifier(this))
            }
            mRlv.adapter = mAdapter

            // The mBuyTv id must be registered here, or the child click listener below is not
            // called for it.
            mAdapter.addChildClickViewIds(R.id.mBuyTv)
            mAdapter.setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.mBuyTv) {
                    val item = mAdapter.getItem(position)
                    val intent = Intent(this@BookListActivity, BuyBooksActivity::class.java)
                    intent.putExtra(BOOKS_ITEM, item)
                    startActivity(intent)
                }
            }

            mAdapter.setOnItemClickListener { _, _, position ->
                val item = mAdapter.getItem(position)
                val intent = Intent(this@BookListActivity, BookDetailActivity::class.java)
                intent.putExtra(BOOKS_ITEM, item)
                startActivity(intent)
            }
        }

        // Loading starts after the adapter is attached, so loaded items reach the list through the
        // change callback.
        mViewModel.loadBookItems()
    }


    companion object {
        const val BOOKS = "BOOKS"
    }

    override fun autoInitBar(): Boolean {
        return false
    }

    override fun isLightMode(): Boolean {
        return true
    }
}
