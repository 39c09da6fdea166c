/*
 * Builds a poem library screen where tag clouds for dynasty, author, type and carrier filter a
 * paged poem list held in LibraryPoemVM. initObserver binds each filter LiveData to its tag
 * container, rebuilding the tags and hiding the whole section when a list is empty, then requests
 * the dynasty, type and carrier lists. When dynasties arrive and no authors are loaded yet,
 * authors of the first dynasty are requested. initView ties the result adapter and the empty page
 * to the view model's observable poem list and starts the first query, while initPanelView turns
 * tag clicks into view-model query calls.
 */
package com.misatix.gushici.qgs.view.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.allViews
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModelProvider
import co.lujun.androidtagview.TagView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.bean.resp.PoemListResp
import com.misatix.gushici.qgs.bean.resp.PoemTagResp
import com.misatix.gushici.qgs.databinding.FragmentLibraryPoemBinding
import com.misatix.gushici.qgs.db.entity.Author
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.FontUtil
import com.misatix.gushici.qgs.view.activity.PoemDetailActivity
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.PoemQueryResultAdapter
import com.misatix.gushici.qgs.vm.LibraryPoemVM
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicReference

/**
 * Fragment of the poem library whose filter state lives in LibraryPoemVM, while the tag views only
 * mirror the selection through isSelected and text color.
 */
@AndroidEntryPoint
class LibraryWorksPoemFragment : Hilt_LibraryWorksPoemFragment<LibraryPoemVM>() {
    /**
     * Left empty because every request in this fragment is issued from initObserver and initView.
     */
    override fun firstLoad() {}

    /**
     * Assigned in contentView, so reading it before contentView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: FragmentLibraryPoemBinding
    /**
     * Created on first use and scoped to this fragment by ViewModelProvider(this), so all
     * observers and click handlers here share one instance; viewModel() hands the same instance
     * out.
     */
    internal val mViewModel by lazy {
        ViewModelProvider(this)[LibraryPoemVM::class.java]
    }

    /**
     * Inflates the binding and returns its root, which must happen before any other method here
     * reads mViewBinding.
     */
    override fun contentView(): View {
        mViewBinding = FragmentLibraryPoemBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initObserver() {
        super.initObserver()
        // Each new dynasty list replaces all dynasty tags; an empty list hides the whole dynasty
        // section instead of showing an empty cloud.
        mViewModel.dynastyListData.observe(this) { dynastyList ->
            mViewBinding.mDynastyTcl.removeAllTags()
            if (dynastyList.isNotEmpty()) {
                dynastyList.forEach {
                    mViewBinding.mDynastyTcl.addTag(it.name)
                }
                refreshDynastyTclHeight()
                mViewBinding.mDynastyCl.visibility = View.VISIBLE
            } else {
                mViewBinding.mDynastyCl.visibility = View.GONE
            }
            //默认查询第一个朝代下的作者
            val currAuthorList = mViewModel.authorListData.value
            // Authors are fetched only when none are loaded yet, so a repeated dynasty emission
            // does not overwrite an author list that was already loaded or filtered.
            if (dynastyList.isNotEmpty() && (currAuthorList == null || currAuthorList.isEmpty())) {
                mViewModel.getAuthorListByDynastyId(dynastyList[0].id)
            }
        }
        // With 8 or more authors only the first 8 become tags and a "more" tag follows; for 12
        // authors the cloud holds 9 tags, and the tag at index 8 is the "more" one.
        mViewModel.authorListData.observe(this) { authorList ->
            mViewBinding.mAuthorTcl.removeAllTags()
            if (authorList.isNotEmpty()) {
                var displayList: MutableList<Author> = authorList.toMutableList()
                var displayMore = false
                if (authorList.size >= 8) {
                    displayList = displayList.subList(0, 8)
                    displayMore = true
                }
                displayList.forEach { item ->
                    mViewBinding.mAuthorTcl.addTag(item.name)
                }
                if (displayMore) {
                    mViewBinding.mAuthorTcl.addTag(getString(R.string.library_more))
                    // childCount - 1 addresses the "more" tag just added, which gets its own color
                    // so it stands apart from the author names.
                    val tag = mViewBinding.mAuthorTcl.getTagView(mViewBinding.mAuthorTcl.childCount - 1)
                    tag?.setTagTextColor(ContextCompat.getColor(requireContext(), R.color.c_428ba6))
                }
                refreshAuthorTclHeight()
                mViewBinding.mAuthorCl.visibility = View.VISIBLE
            } else {
                mViewBinding.mAuthorCl.visibility = View.GONE
            }
        }
        // Same truncation rule as the author cloud: from 8 types on, 8 names plus a "more" tag
        // that opens showMoreTypeDialog when clicked.
        mViewModel.poemTypeListData.observe(this) { typeList ->
            mViewBinding.mTypeTcl.removeAllTags()
            if (typeList.isNotEmpty()) {
                var displayList: MutableList<PoemTagResp.Tag> = typeList.toMutableList()
                var displayMore = false
                if (typeList.size >= 8) {
                    displayList = displayList.subList(0, 8)
                    displayMore = true
                }
                displayList.forEach { item ->
                    mViewBinding.mTypeTcl.addTag(item.name)
                }
                if (displayMore) {
                    mViewBinding.mTypeTcl.addTag(getString(R.string.library_more))
                    val tag = mViewBinding.mTypeTcl.getTagView(mViewBinding.mTypeTcl.childCount - 1)
                    tag?.setTagTextColor(ContextCompat.getColor(requireContext(), R.color.c_428ba6))
                }
                refreshTypeTclHeight()
                mViewBinding.mTypeCl.visibility = View.VISIBLE
            } else {
                mViewBinding.mTypeCl.visibility = View.GONE
            }
        }
        // Carriers are neither truncated nor height-limited, so every carrier tag is shown and
        // this section has no expand switch.
        mViewModel.poemCarrierListData.observe(this) { carrierList ->
            mViewBinding.mCarrierTcl.removeAllTags()
            if (carrierList.isNotEmpty()) {
                carrierList.forEach { item ->
                    mViewBinding.mCarrierTcl.addTag(item.name)
                }
                mViewBinding.mCarrierCl.visibility = View.VISIBLE
            } else {
                mViewBinding.mCarrierCl.visibility = View.GONE
            }
        }
        // Shows the current query summary in the keyword bar, and hides the bar when the text is
        // null or empty.
        mViewModel.currentParamsStr.observe(this) { str ->
            if (TextUtils.isEmpty(str)) {
                mViewBinding.mKeyWordCl.visibility = View.GONE
            } else {
                mViewBinding.mKeyWordTv.text = str
                mViewBinding.mKeyWordCl.visibility = View.VISIBLE
            }
        }
        // Removing earlier observers first leaves only one finishLoadMore observer for this owner,
        // even if initObserver runs more than once.
        mViewModel.isLoading.removeObservers(this)
        mViewModel.isLoading.observe(this) {
            // Only the first component of the pair is read; once it reports false the load-more
            // indicator of mSrl is stopped.
            if (!it.first) {
                mViewBinding.mSrl.finishLoadMore()
            }
        }
        // Tied to viewLifecycleOwner; only insertions and removals matter here, since those are
        // the changes that can switch the page between the empty view and the result list.
        mViewModel.poemListData.addOnListChangedCallback(viewLifecycleOwner, object : ObservableList.OnListChangedCallback<ObservableList<PoemListResp.Row>>() {
            override fun onChanged(sender: ObservableList<PoemListResp.Row>?) {}

            override fun onItemRangeChanged(
                sender: ObservableList<PoemListResp.Row>,
                positionStart: Int,
                itemCount: Int
            ) {
            }

            override fun onItemRangeInserted(
                sender: ObservableList<PoemListResp.Row>,
                positionStart: Int,
                itemCount: Int
            ) {
                changePageStatus()
            }

            override fun onItemRangeMoved(
                sender: ObservableList<PoemListResp.Row>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<PoemListResp.Row>,
                positionStart: Int,
                itemCount: Int
            ) {
                changePageStatus()
            }

        })
        // Issued after all observers are registered, so the results are delivered to the handlers
        // above.
        mViewModel.getDynastyList()
        mViewModel.getTypeList()
        mViewModel.getCarrierList()
    }

    /**
     * Looks up mEmptyCl through view, so nothing happens to the empty view when the fragment has
     * no view; an empty poem list shows it with a light background and hides the list.
     */
    private fun changePageStatus() {
        val emptyView = view?.findViewById<NestedScrollView?>(R.id.mEmptyCl)
        if (mViewModel.poemListData.isEmpty()) {
            emptyView?.apply {
                setBackgroundColor(context.getColor(R.color.c_f7f7f7))
                visibility = View.VISIBLE
            }
            mViewBinding.mSrl.visibility = View.GONE
        } else {
            emptyView?.visibility = View.GONE
            mViewBinding.mSrl.visibility = View.VISIBLE
        }
    }

    /**
     * Posted so it runs after layout, when the first tag has a measured height; collapsed, the
     * cloud is clipped to that height, e.g. a 40px first tag leaves a single 40px row visible.
     */
    private fun refreshDynastyTclHeight() {
        mViewBinding.mDynastyTcl.post {
            val firstTagHeight: Int =
                mViewBinding.mDynastyTcl.getTagView(0).height
            if (mViewBinding.mDynastySwitchCb.isChecked) {
                mViewBinding.mDynastyTcl.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    // Width 0 lets the ConstraintLayout constraints decide the width, while
                    // checking the switch expands the height to wrap all rows.
                    width = 0
                    height = LinearLayout.LayoutParams.WRAP_CONTENT
                }
            } else {
                mViewBinding.mDynastyTcl.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    width = 0
                    height = firstTagHeight
                }
            }
        }
    }

    /**
     * Same collapse and expand logic as refreshDynastyTclHeight, driven by mAuthorSwitchCb for the
     * author cloud.
     */
    private fun refreshAuthorTclHeight() {
        mViewBinding.mAuthorTcl.post {
            val firstTagHeight: Int = mViewBinding.mAuthorTcl.getTagView(0).height
            if (mViewBinding.mAuthorSwitchCb.isChecked) {
                mViewBinding.mAuthorTcl.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    width = 0
                    height = LinearLayout.LayoutParams.WRAP_CONTENT
                }
            } else {
                mViewBinding.mAuthorTcl.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    width = 0
                    height = firstTagHeight
                }
            }
        }
    }

    /**
     * Same collapse and expand logic as refreshDynastyTclHeight, driven by mTypeSwitchCb for the
     * type cloud.
     */
    private fun refreshTypeTclHeight() {
        mViewBinding.mTypeTcl.post {
            val firstTagHeight: Int =
                mViewBinding.mTypeTcl.getTagView(0).height
            if (mViewBinding.mTypeSwitchCb.isChecked) {
                mViewBinding.mTypeTcl.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    width = 0
                    height = LinearLayout.LayoutParams.WRAP_CONTENT
                }
            } else {
                mViewBinding.mTypeTcl.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    width = 0
                    height = firstTagHeight
                }
            }
        }
    }

    /**
     * Sets up the filter panel and the result list, then issues the first poem query.
     */
    override fun initView(view: View) {
        initPanelView()
        //初始化内容
        val poemQueryResultAdapter = PoemQueryResultAdapter(mViewModel.poemListData)
        // Hooks the adapter to change notifications of the same list it displays, for as long as
        // the view lifecycle lasts.
        mViewModel.poemListData.addOnListChangedCallback(viewLifecycleOwner, AdapterChangedNotifier(poemQueryResultAdapter))
        mViewBinding.mRlv.adapter = poemQueryResultAdapter
        // Reads the clicked row from poemListData by position and opens PoemDetailActivity with
        // its id and detail type "POEM" under the POEM_DETAIL_TYPE extra.
        poemQueryResultAdapter.setOnItemClickListener { _, _, position ->
            val item = mViewModel.poemListData[position]
            val intent = Intent(activity, PoemDetailActivity::class.java)
            intent.putExtra("POEM_DETAIL_TYPE", PoemDetailType(item.id, detailType = "POEM"))
            startActivity(intent)
        }
        mViewBinding.mKeyWordCl.visibility
        // Clearing the keyword bar resets all filters in the view model and then queries again
        // from scratch.
        mViewBinding.mClearIv.singleClick {
            mViewModel.resetToDefaultState()
            mViewModel.refreshPoem()
        }
        // Pull-to-refresh is off, so new pages come only from load-more, and the first page comes
        // from refreshPoem below.
        mViewBinding.mSrl.setEnableRefresh(false)
        mViewBinding.mSrl.setEnableLoadMore(true)
        mViewBinding.mSrl.setOnLoadMoreListener {
            mViewModel.loadMorePoem()
        }
        mViewModel.refreshPoem()
    }

    override fun viewModel(): LibraryPoemVM {
        return mViewModel
    }

    /**
     * Dynasty works as a single choice, while author, type and carrier tags toggle on their own as
     * multiple choices; every click pushes the new filter to the view model.
     */
    private fun initPanelView() {
        mViewBinding.mAuthorTcl.setTagTypeface(FontUtil.createFont("FONT_4_3"))
        mViewBinding.mTypeTcl.setTagTypeface(FontUtil.createFont("FONT_4_3"))
        mViewBinding.mCarrierTcl.setTagTypeface(FontUtil.createFont("FONT_4_3"))
        mViewBinding.mDynastyTcl.setTagTypeface(FontUtil.createFont("FONT_4_3"))
        mViewBinding.mDynastyTcl.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onTagClick(position: Int, text: String) {
                mViewBinding.mDynastyTcl.getTagView(position)?.apply {
                    val context = this@LibraryWorksPoemFragment.context ?: return
                    // Captured before all tags are cleared, so tapping the selected dynasty
                    // deselects it: its old state true gives false here, and after the clear no
                    // dynasty stays selected.
                    val reCheckRequired = !this.isSelected
                    mViewBinding.mDynastyTcl.allViews.forEach {
                        if (it is TagView) {
                            it.isSelected = false
                            it.setTagTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.c_808080
                                )
                            )
                        }
                    }
                    this.isSelected = reCheckRequired
                    this.setTagTextColor(
                        ContextCompat.getColor(
                            context,
                            if (this@apply.isSelected) R.color.c_a9321e else R.color.c_808080
                        )
                    )
                    // Zero means no dynasty filter; the id is found by matching the tag text to a
                    // dynasty name and stays 0 when nothing is selected or no name matches.
                    var filterDynastyId = 0
                    if (this.isSelected) {
                        val allDynasty = mViewModel.dynastyListData.value
                        val dynasty = allDynasty?.firstOrNull { it.name == this.text }
                        dynasty?.let { filterDynastyId = it.id }
                    }
                    // A new dynasty invalidates the author choice, so the author params and author
                    // tag highlights are cleared before authors for that dynasty are loaded.
                    if (filterDynastyId != 0) {
                        //重置作者部分
                        mViewModel.resetAuthorParams()
                        mViewBinding.mAuthorTcl.allViews.forEach {
                            if (it is TagView) {
                                it.setTagTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.c_808080
                                    )
                                )
                                it.isSelected = false
                            }
                        }
                        //重新查询
                        mViewModel.getAuthorListByDynastyId(filterDynastyId)
                    }
                    // Called for every click, so a deselection sends 0 and removes the dynasty
                    // filter.
                    mViewModel.queryByDynastyIdChanged(filterDynastyId)
                }
            }

            override fun onTagLongClick(position: Int, text: String?) {}
            override fun onSelectedTagDrag(position: Int, text: String?) {}
            override fun onTagCrossClick(position: Int) {}
        })
        mViewBinding.mAuthorTcl.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onTagClick(position: Int, text: String) {
                mViewBinding.mAuthorTcl.getTagView(position)?.apply {
                    val context = this@LibraryWorksPoemFragment.context ?: return
                    // The "more" tag is recognised by its text, and it opens the full author
                    // dialog instead of toggling a selection.
                    if (text == context.getString(R.string.library_more)) {
                        showMoreAuthorDialog()
                    } else {
                        this.isSelected = !this.isSelected
                        this.setTagTextColor(
                            ContextCompat.getColor(
                                context,
                                if (this@apply.isSelected) R.color.c_a9321e else R.color.c_808080
                            )
                        )
                        val allAuthor = mViewModel.authorListData.value
                        val authorItem = allAuthor?.firstOrNull { it.name == this.text }
                        // realChecked on the matching Author mirrors the tag state; when no name
                        // matches, id 0 is sent to the view model.
                        authorItem?.realChecked = this.isSelected
                        mViewModel.queryByAuthorChanged(authorItem?.id ?: 0, this.isSelected)
                    }
                }
            }

            override fun onTagLongClick(position: Int, text: String?) {}
            override fun onSelectedTagDrag(position: Int, text: String?) {}
            override fun onTagCrossClick(position: Int) {}
        })
        mViewBinding.mCarrierTcl.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onTagClick(position: Int, text: String) {
                mViewBinding.mCarrierTcl.getTagView(position)?.apply {
                    // The selection flips even without a context, but the color and the query
                    // update run only while the fragment is attached.
                    this.isSelected = !this.isSelected
                    this@LibraryWorksPoemFragment.context?.let {
                        this.setTagTextColor(
                            ContextCompat.getColor(
                                it,
                                if (this@apply.isSelected) R.color.c_a9321e else R.color.c_808080
                            )
                        )
                        val allCarrier = mViewModel.poemCarrierListData.value
                        val carrierItem = allCarrier?.firstOrNull { carrier -> carrier.name == this.text }
                        // Unlike authors and types, no realChecked flag is kept for carriers; only
                        // the id and the new state go to the view model.
                        mViewModel.queryByCarrierChanged(carrierItem?.id ?: 0,this.isSelected)
                    }
                }
            }

            override fun onTagLongClick(position: Int, text: String?) {}
            override fun onSelectedTagDrag(position: Int, text: String?) {}
            override fun onTagCrossClick(position: Int) {}
        })
        mViewBinding.mTypeTcl.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onTagClick(position: Int, text: String) {
                mViewBinding.mTypeTcl.getTagView(position)?.apply {
                    val context = this@LibraryWorksPoemFragment.context ?: return
                    if (text == context.getString(R.string.library_more)) {
                        showMoreTypeDialog()
                    } else {
                        this.isSelected = !this.isSelected
                        this.setTagTextColor(
                            ContextCompat.getColor(
                                context,
                                if (this@apply.isSelected) R.color.c_a9321e else R.color.c_808080
                            )
                        )
                        // Marks the matching type with realChecked and sends its id, or 0 when no
                        // name matches, to the view model.
                        val allType = mViewModel.poemTypeListData.value
                        val typeItem = allType?.firstOrNull { it.name == this.text }
                        typeItem?.realChecked = (this.isSelected)
                        mViewModel.queryByTypeChanged(typeItem?.id ?: 0, this.isSelected)
                    }
                }
            }

            override fun onTagLongClick(position: Int, text: String?) {}
            override fun onSelectedTagDrag(position: Int, text: String?) {}
            override fun onTagCrossClick(position: Int) {}
        })
        // Toggling an expand switch recomputes the height of its cloud, between one row and wrap
        // content.
        mViewBinding.mDynastySwitchCb.setOnCheckedChangeListener { _, _ ->
            refreshDynastyTclHeight()
        }
        mViewBinding.mAuthorSwitchCb.setOnCheckedChangeListener { _, _ ->
            refreshAuthorTclHeight()
        }
        mViewBinding.mTypeSwitchCb.setOnCheckedChangeListener { _, _ ->
            refreshTypeTclHeight()
        }
    }

    /**
     * Returns when no authors are loaded; otherwise shows a full-screen, bottom-aligned dialog
     * over a tinted mask, with the content given the author list, the fragment and the activity.
     */
    private fun showMoreAuthorDialog() {
        val authorList = mViewModel.authorListData.value
        if (authorList.isNullOrEmpty())
            return
        // Shared between the dialog content and its lifecycle callback
        val confirmPress = AtomicReference<Boolean?>(false)
        CustomDialog
            .show(
                LibraryWorksPoemFragmentShowMoreAuthorDialogClosure1x1(
                    authorList,
                    confirmPress,
                    this@LibraryWorksPoemFragment,
                    requireActivity()
                )
            )
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setFullScreen(true)
            .setDialogLifecycleCallback(LibraryWorksPoemFragmentShowMoreAuthorDialogClosure1x2(confirmPress, authorList))
            .setMaskColor(ContextCompat.getColor(requireContext(), R.color.c_bf27292b))
    }

    /**
     * Mirrors showMoreAuthorDialog for the type list: returns on a null or empty list, otherwise
     * shows the same kind of bottom dialog.
     */
    private fun showMoreTypeDialog() {
        val typeList = mViewModel.poemTypeListData.value
        if (typeList.isNullOrEmpty())
            return
        // Shared between the dialog content and its lifecycle callback
        val confirmPress = AtomicReference<Boolean?>(false)
        CustomDialog
            .show(
                LibraryWorksPoemFragmentShowMoreTypeDialogClosure1x1(
                    typeList,
                    confirmPress,
                    this@LibraryWorksPoemFragment,
                    requireActivity()
                )
            )
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setFullScreen(true)
            .setDialogLifecycleCallback(LibraryWorksPoemFragmentShowMoreTypeDialogClosure1x2(confirmPress, typeList))
            .setMaskColor(ContextCompat.getColor(requireContext(), R.color.c_bf27292b))
    }
}
