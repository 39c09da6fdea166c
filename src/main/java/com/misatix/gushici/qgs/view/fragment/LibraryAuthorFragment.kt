/*
 * Shows a list of dynasties beside a pager holding one page of authors per dynasty, and keeps the
 * two in step. Tapping a dynasty moves the pager, and every page change marks that dynasty checked
 * and scrolls the list to it. Both adapters read the view model's shared dynastyList and are
 * refreshed through list-change callbacks that take the view's lifecycle owner. Loading starts in
 * firstLoad or from the retry button.
 */
package com.misatix.gushici.qgs.view.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.kennyc.view.MultiStateView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.FragmentAuthorBinding
import com.misatix.gushici.qgs.db.entity.Author
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.activity.AuthorDetailActivity
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.AuthorOfDynastyAdapter
import com.misatix.gushici.qgs.view.adapter.DynastyAdapter
import com.misatix.gushici.qgs.vm.LibraryAuthorVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LibraryAuthorFragment : Hilt_LibraryAuthorFragment<LibraryAuthorVM>() {
    override fun viewModel(): LibraryAuthorVM = mViewModel
    private val mViewModel: LibraryAuthorVM by viewModels()
    private lateinit var mViewBinding: FragmentAuthorBinding
    override fun contentView(): View {
        mViewBinding = FragmentAuthorBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun firstLoad() {
        mViewModel.loadDynastyList()
    }

    override fun initObserver() {}
    override fun initView(view: View) {
        view.findViewById<TextView>(R.id.mRetryTv).singleClick {
            mViewModel.loadDynastyList()
        }
        val dynastyAdapter = DynastyAdapter(mViewModel.dynastyList)
        mViewModel.dynastyList.addOnListChangedCallback(viewLifecycleOwner, AdapterChangedNotifier(dynastyAdapter))
        with(mViewBinding.mDynastyRlv) {
            adapter = dynastyAdapter
        }
        dynastyAdapter.setOnItemClickListener { _, _, position ->
            val dynastyOfAuthor = mViewModel.dynastyList[position]
            // Tapping the dynasty that is already checked does nothing, so the pager doesn't jump
            // and the list isn't redrawn.
            if (dynastyOfAuthor.isChecked) return@setOnItemClickListener
            mViewModel.dynastyList.forEach { it.isChecked = false }
            // The new selection is marked checked by onPageSelected below
            with(mViewBinding.mAuthorVp2) {
                // The jump is made without animation; the page callback registered below then
                // marks this dynasty checked.
                setCurrentItem(position, false)
            }
            dynastyAdapter.notifyDataSetChanged()
        }


        // Tapping an author opens its detail screen, passing the author's id under the "AUTHOR_ID"
        // extra.
        val authorAdapter = AuthorOfDynastyAdapter(mViewModel.dynastyList) { adapter, _, position ->
            val author = adapter.getItem(position) as Author
            startActivity(Intent(context, AuthorDetailActivity::class.java).apply {
                putExtra("AUTHOR_ID", author.id)
            })
        }
        with(mViewBinding.mAuthorVp2) {
            // Keeps one page on each side of the visible page alive.
            offscreenPageLimit=1
            adapter = authorAdapter
            mViewModel.dynastyList.addOnListChangedCallback(viewLifecycleOwner, AdapterChangedNotifier(authorAdapter))
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Keep the dynasty list in sync with the visible page
                    mViewModel.dynastyList.forEach { it.isChecked = false }
                    // The page position is used as an index into dynastyList, so pages and
                    // dynasties must stay in the same order. For example, page 3 checks the fourth
                    // dynasty.
                    mViewModel.dynastyList[position].isChecked = true
                    mViewBinding.mDynastyRlv.scrollToPosition(position)
                    dynastyAdapter.notifyDataSetChanged()
                }
            })
        }
    }

    override fun showNetworkErrorView() {
        // The error state is shown only when no dynasties are loaded, so a list that has already
        // loaded stays visible after a later network failure.
        if (mViewModel.dynastyList.isEmpty())
            mViewBinding.mMsv.viewState = MultiStateView.ViewState.ERROR
    }
}
