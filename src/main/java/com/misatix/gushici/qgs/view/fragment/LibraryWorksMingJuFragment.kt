/*
 * Drives a filter panel and an infinite list of famous lines ("ming ju") backed by
 * LibraryMingJuVM. Four tag clouds (dynasty, author, type, carrier) are filled from view model
 * LiveData, and tag clicks turn selections into view model query calls, which then refill the
 * shared observable list that the adapter displays. The dynasty, type and carrier lists are
 * requested at the end of initObserver, while the author list is requested from the dynasty
 * observer or a dynasty click. Each list change toggles between the list and an empty-state view.
 * Row clicks open detail screens chosen by the row's carrier id.
 */
package com.misatix.gushici.qgs.view.fragment

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.allViews
import androidx.core.widget.NestedScrollView
import androidx.databinding.ObservableList
import androidx.fragment.app.viewModels
import co.lujun.androidtagview.TagView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.bean.YanyuDuiLian
import com.misatix.gushici.qgs.bean.resp.PoemListResp
import com.misatix.gushici.qgs.databinding.FragmentLibraryPoemBinding
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.FontUtil
import com.misatix.gushici.qgs.view.activity.AuthorDetailActivity
import com.misatix.gushici.qgs.view.activity.PoemDetailActivity
import com.misatix.gushici.qgs.view.activity.YanyuDuilianDetailActivity
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.ClassifyMingJuListAdapter
import com.misatix.gushici.qgs.vm.LibraryMingJuVM
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicReference

/**
 * Fragment wiring the filter tag clouds, the list adapter and the pull-to-load-more layout to one
 * fragment-scoped LibraryMingJuVM.
 */
@AndroidEntryPoint
class LibraryWorksMingJuFragment : Hilt_LibraryWorksMingJuFragment<LibraryMingJuVM>() {

    /**
     * Scoped to this fragment by viewModels(), so the list, filters and query parameters are kept
     * across view recreation for as long as the fragment lives.
     */
    val mViewModel: LibraryMingJuVM by viewModels()

    /**
     * Lateinit, so it must be assigned in contentView before any observer, listener or posted
     * runnable below reads it.
     */
    lateinit var mViewBinding: FragmentLibraryPoemBinding

    override fun viewModel(): LibraryMingJuVM = mViewModel

    /**
     * Inflates with the fragment's layoutInflater and keeps the binding, whose root becomes the
     * fragment's content.
     */
    override fun contentView(): View {
        mViewBinding = FragmentLibraryPoemBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    /**
     * These LiveData observers use the fragment itself as lifecycle owner, while the list callback
     * below uses viewLifecycleOwner.
     */
    override fun initObserver() {
        super.initObserver()
        // Rebuilds the dynasty cloud from scratch on each emission, so tags never accumulate
        // across updates; an empty list hides the whole dynasty section.
        mViewModel.dynastyListData.observe(this) {
            mViewBinding.mDynastyTcl.removeAllTags()
            if (it.isNotEmpty()) {
                for (resp in it) {
                    mViewBinding.mDynastyTcl.addTag(resp.name)
                }
                refreshDynastyTclHeight()
                mViewBinding.mDynastyCl.visibility = View.VISIBLE
            } else {
                mViewBinding.mDynastyCl.visibility = View.GONE
            }
            val authorValue = mViewModel.authorListData.value
            // The first dynasty's authors are loaded only when no author list is present yet, so a
            // later dynasty refresh does not replace authors already chosen through a dynasty
            // click.
            if (it.isNotEmpty() && (authorValue == null || authorValue.isEmpty())) {
                mViewModel.getAuthorListByDynastyId(it[0].id)
            }
        }
        // Same rebuild-from-scratch pattern as the dynasty cloud, but capped: with 8 or more
        // authors, only the first 8 become tags and a "more" tag is appended.
        mViewModel.authorListData.observe(this) {
            mViewBinding.mAuthorTcl.removeAllTags()
            if (it.isNotEmpty()) {
                var finalList = it.toMutableList()
                var showMore = false
                // For example, 12 authors give 8 name tags plus the "more" tag (9 tags in all),
                // while 7 authors give 7 tags and no "more" tag.
                if (finalList.size >= 8) {
                    finalList = finalList.subList(0, 8)
                    showMore = true
                }
                for (author in finalList) {
                    mViewBinding.mAuthorTcl.addTag(author.name)
                }
                if (showMore) {
                    mViewBinding.mAuthorTcl.addTag(getString(R.string.library_more))
                    // The "more" tag is the last child added, so childCount - 1 addresses it and
                    // only it gets the highlight color; the author click listener recognises it by
                    // its text.
                    mViewBinding.mAuthorTcl.getTagView(mViewBinding.mAuthorTcl.childCount - 1)
                        ?.setTagTextColor(ContextCompat.getColor(requireContext(), R.color.c_428ba6))
                }
                refreshAuthorTclHeight()
                mViewBinding.mAuthorCl.visibility = View.VISIBLE
            } else {
                mViewBinding.mAuthorCl.visibility = View.GONE
            }
        }
        // Type tags follow the same cap-at-8 rule as authors, with a "more" tag that opens
        // showMoreTypeDialog when clicked.
        mViewModel.poemTypeListData.observe(this) {
            mViewBinding.mTypeTcl.removeAllTags()
            if (it.isNotEmpty()) {
                var finalList = it.toMutableList()
                var showMore = false
                if (finalList.size >= 8) {
                    finalList = finalList.subList(0, 8)
                    showMore = true
                }
                for (tag in finalList) {
                    mViewBinding.mTypeTcl.addTag(tag.name)
                }
                if (showMore) {
                    mViewBinding.mTypeTcl.addTag(getString(R.string.library_more))
                    mViewBinding.mTypeTcl.getTagView(mViewBinding.mTypeTcl.childCount - 1)
                        ?.setTagTextColor(ContextCompat.getColor(requireContext(), R.color.c_428ba6))
                }
                refreshTypeTclHeight()
                mViewBinding.mTypeCl.visibility = View.VISIBLE
            } else {
                mViewBinding.mTypeCl.visibility = View.GONE
            }
        }
        // Carrier tags are shown uncapped and have no height-collapse step, unlike the other three
        // clouds.
        mViewModel.poemCarrierListData.observe(this) {
            mViewBinding.mCarrierTcl.removeAllTags()
            if (it.isNotEmpty()) {
                for (carrier in it) {
                    mViewBinding.mCarrierTcl.addTag(carrier.name)
                }
                mViewBinding.mCarrierCl.visibility = View.VISIBLE
            } else {
                mViewBinding.mCarrierCl.visibility = View.GONE
            }
        }
        // The keyword bar shows the view model's current parameter text and is hidden when that
        // text is null or empty.
        mViewModel.currentParamsStr.observe(this) {
            if (TextUtils.isEmpty(it)) {
                mViewBinding.mKeyWordCl.visibility = View.GONE
                return@observe
            }
            mViewBinding.mKeyWordTv.text = it
            mViewBinding.mKeyWordCl.visibility = View.VISIBLE
        }
        // Only the first element of the loading pair is read; when it is false, the footer
        // load-more animation is ended.
        mViewModel.isLoading.observe(this) {
            if (!it.first) {
                mViewBinding.mSrl.finishLoadMore()
            }
        }
        // Registered against viewLifecycleOwner, so it is dropped with the view; only insert and
        // remove events update the empty-state view.
        mViewModel.mingJuListData.addOnListChangedCallback(viewLifecycleOwner, object :
            ObservableList.OnListChangedCallback<ObservableList<PoemListResp.Row>>() {
            override fun onChanged(sender: ObservableList<PoemListResp.Row>?) {
            }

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

        // Author data is not requested here; it arrives through the dynasty observer once
        // dynasties are loaded.
        mViewModel.getDynastyList()
        mViewModel.getTypeList()
        mViewModel.getCarrierList()
    }

    /**
     * Switches between the empty-state view and the refresh layout based on the view model's list;
     * the empty view is looked up by id, so a missing view leaves only the refresh layout changed.
     */
    private fun changePageStatus() {
        val mEmptyCl = view?.findViewById<NestedScrollView>(R.id.mEmptyCl)
        if (mViewModel.mingJuListData.isEmpty()) {
            mEmptyCl?.setBackgroundColor(mEmptyCl.context.getColor(R.color.c_f7f7f7))
            mEmptyCl?.visibility = View.VISIBLE
            mViewBinding.mSrl.visibility = View.GONE
        } else {
            mEmptyCl?.visibility = View.GONE
            mViewBinding.mSrl.visibility = View.VISIBLE
        }
    }

    /**
     * Runs after layout through post, so the first tag's measured height is available; with the
     * switch checked the cloud wraps all rows, otherwise it is clipped to one tag's height, which
     * makes it a single row.
     */
    private fun refreshDynastyTclHeight() {
        mViewBinding.mDynastyTcl.post {
            val childHeight = mViewBinding.mDynastyTcl.getTagView(0).height
            val mSwitchCb = mViewBinding.mDynastySwitchCb
            val param = mViewBinding.mDynastyTcl.layoutParams as ConstraintLayout.LayoutParams
            if (mSwitchCb.isChecked) {
                mViewBinding.mDynastyTcl.apply {
                    // A width of 0 in ConstraintLayout means match constraints, so the cloud keeps
                    // stretching between its constraints in both modes.
                    param.width = 0
                    param.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    layoutParams = param
                }
            } else {
                mViewBinding.mDynastyTcl.apply {
                    param.width = 0
                    param.height = childHeight
                    layoutParams = param
                }
            }
        }
    }

    /**
     * Same expand-or-collapse logic as refreshDynastyTclHeight, applied to the author cloud and
     * its switch.
     */
    private fun refreshAuthorTclHeight() {
        mViewBinding.mAuthorTcl.post {
            val childHeight = mViewBinding.mAuthorTcl.getTagView(0).height
            val mSwitchCb = mViewBinding.mAuthorSwitchCb
            val param = mViewBinding.mAuthorTcl.layoutParams as ConstraintLayout.LayoutParams
            if (mSwitchCb.isChecked) {
                mViewBinding.mAuthorTcl.apply {
                    param.width = 0
                    param.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    layoutParams = param
                }
            } else {
                mViewBinding.mAuthorTcl.apply {
                    param.width = 0
                    param.height = childHeight
                    layoutParams = param
                }
            }
        }
    }

    /**
     * Same expand-or-collapse logic again, for the type cloud and its switch.
     */
    private fun refreshTypeTclHeight() {
        mViewBinding.mTypeTcl.post {
            val childHeight = mViewBinding.mTypeTcl.getTagView(0).height
            val mSwitchCb = mViewBinding.mTypeSwitchCb
            val param = mViewBinding.mTypeTcl.layoutParams as ConstraintLayout.LayoutParams
            if (mSwitchCb.isChecked) {
                mViewBinding.mTypeTcl.apply {
                    param.width = 0
                    param.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    layoutParams = param
                }
            } else {
                mViewBinding.mTypeTcl.apply {
                    param.width = 0
                    param.height = childHeight
                    layoutParams = param
                }
            }
        }
    }

    /**
     * initPanelView runs first so the clouds already have their fonts and listeners before any
     * data arrives.
     */
    override fun initView(view: View) {
        initPanelView()
        // The adapter reads the view model's observable list directly, so the view model's list is
        // the single source of rows for the adapter and the click handlers.
        val mAdapter = ClassifyMingJuListAdapter(mViewModel.mingJuListData)
        // AdapterChangedNotifier relays list changes to the adapter for as long as the view
        // lifecycle lasts.
        mViewModel.mingJuListData.addOnListChangedCallback(viewLifecycleOwner, AdapterChangedNotifier(mAdapter))
        mViewBinding.mRlv.adapter = mAdapter
        // Only these two child ids are passed to the child click listener below; other taps fall
        // through to the row click.
        mAdapter.addChildClickViewIds(R.id.mAuthorTv, R.id.mPoemNameTv)
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mViewModel.mingJuListData[position]
            // Rows with carrier id 3 or 4 open YanyuDuilianDetailActivity with a YanyuDuiLian
            // built from the row; all other rows open PoemDetailActivity in "MINGJU" mode with the
            // line's content.
            if (data.carrierId == 3 || data.carrierId == 4) {
                startActivity(
                    Intent(
                        activity,
                        YanyuDuilianDetailActivity::class.java
                    ).apply {
                        putExtra(
                            "YanyuDuiLian",
                            YanyuDuiLian(
                                data.id,
                                data.content,
                                data.subTitle,
                                data.carrierId
                            )
                        )
                    })
            } else {
                startActivity(
                    Intent(
                        activity,
                        PoemDetailActivity::class.java
                    ).apply {
                        putExtra(
                            "POEM_DETAIL_TYPE",
                            PoemDetailType(data.id, 0, "MINGJU", data.content)
                        )
                    })
            }
        }
        mAdapter.setOnItemChildClickListener { _, v, position ->
            when (v.id) {
                R.id.mAuthorTv -> {
                    startActivity(Intent(context, AuthorDetailActivity::class.java).apply {
                        // The author id is read through the adapter, which is backed by the same
                        // list as mingJuListData.
                        putExtra("AUTHOR_ID", mAdapter.getItem(position).authorId)
                    })
                }

                // Tapping the poem title opens the parent poem by its poetry id in "POEM" mode,
                // unlike a row tap, which opens the line itself.
                R.id.mPoemNameTv -> {
                    val data = mViewModel.mingJuListData[position]
                    startActivity(
                        Intent(
                            activity,
                            PoemDetailActivity::class.java
                        ).apply {
                            putExtra(
                                "POEM_DETAIL_TYPE",
                                PoemDetailType(data.poetry.id, 0, "POEM")
                            )
                        })
                }
            }
        }
        // Clears every filter in the view model and then reloads the first page; resetting first
        // makes the reload use default parameters.
        mViewBinding.mClearIv.singleClick {
            mViewModel.resetToDefaultState()
            mViewModel.refreshMingJu()
        }
        // Pull-to-refresh is off; new pages come only from load-more, and the loading observer
        // above ends its animation.
        mViewBinding.mSrl.setEnableRefresh(false)
        mViewBinding.mSrl.setEnableLoadMore(true)
        mViewBinding.mSrl.setOnLoadMoreListener {
            mViewModel.loadMoreMingJu()
        }
        // Loads the first page right away; the empty-state view follows from the list callbacks
        // registered in initObserver.
        mViewModel.refreshMingJu()
    }

    override fun firstLoad() {

    }

    /**
     * Sets the shared tag font, installs the click handlers for all four clouds and links each
     * expand switch to its height refresh.
     */
    private fun initPanelView() {
        mViewBinding.mAuthorTcl.setTagTypeface(FontUtil.createFont("FONT_4_3"))
        mViewBinding.mTypeTcl.setTagTypeface(FontUtil.createFont("FONT_4_3"))
        mViewBinding.mCarrierTcl.setTagTypeface(FontUtil.createFont("FONT_4_3"))
        mViewBinding.mDynastyTcl.setTagTypeface(FontUtil.createFont("FONT_4_3"))

        // Dynasty tags act as single-select: a click clears every tag in the cloud, then toggles
        // only the clicked one based on its state before the click.
        mViewBinding.mDynastyTcl.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onSelectedTagDrag(position: Int, text: String) {
            }

            override fun onTagClick(position: Int, text: String) {
                val target =
                    mViewBinding.mDynastyTcl.getTagView(position) ?: return
                // Without an attached context no colors can be resolved, so the click is ignored.
                val ctx = context ?: return
                // 记录点击前的选中状态，用于切换选中
                val targetBackUp = target.isSelected
                //把之前已经选中的那些标签都重置成未选中状态
                mViewBinding.mDynastyTcl.allViews.forEach {
                    if (it is TagView) {
                        it.isSelected = false
                        it.setTagTextColor(ContextCompat.getColor(ctx, R.color.c_808080))
                    }
                }
                target.isSelected = !targetBackUp
                target.setTagTextColor(
                    ContextCompat.getColor(
                        ctx,
                        if (target.isSelected) R.color.c_a9321e else R.color.c_808080
                    )
                )
                // The dynasty id is found by matching the tag text to a dynasty name; a deselected
                // tag or an unmatched name gives 0.
                val dynastyId =
                    if (target.isSelected) {
                        mViewModel.dynastyListData.value?.find { data -> data.name == target.text }?.id
                            ?: 0
                    } else {
                        0
                    }
                // Only a real dynasty selection resets the author filter, greys every author tag
                // and loads that dynasty's authors; deselecting keeps the current authors.
                if (dynastyId != 0) {
                    mViewModel.resetAuthorParams()
                    mViewBinding.mAuthorTcl.allViews.forEach {
                        if (it is TagView) {
                            it.setTagTextColor(ContextCompat.getColor(ctx, R.color.c_808080))
                            it.isSelected = false
                        }
                    }
                    mViewModel.getAuthorListByDynastyId(dynastyId)
                }
                // Called for every click, including deselection with id 0.
                mViewModel.queryByDynastyIdChanged(dynastyId)
            }

            override fun onTagLongClick(position: Int, text: String) {
            }

            override fun onTagCrossClick(position: Int) {
            }

        })

        mViewBinding.mAuthorTcl.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onSelectedTagDrag(position: Int, text: String) {
            }

            override fun onTagClick(position: Int, text: String) {
                val target =
                    mViewBinding.mAuthorTcl.getTagView(position) ?: return
                val ctx = context ?: return
                // The "more" tag is matched by its text and opens the full author dialog instead
                // of changing a selection.
                if (text == ctx.getString(R.string.library_more)) {
                    showMoreAuthorDialog()
                } else {
                    // Authors are multi-select: each click toggles only this tag and leaves the
                    // others as they are.
                    target.isSelected = !target.isSelected
                    target.setTagTextColor(
                        ContextCompat.getColor(
                            ctx,
                            if (target.isSelected) R.color.c_a9321e else R.color.c_808080
                        )
                    )
                    // The matched author model gets realChecked set to the new state, so the
                    // model's checked flag follows the tag.
                    var authorId =
                        mViewModel.authorListData.value?.find { data -> data.name == target.text }
                    authorId?.apply {
                        this.realChecked = target.isSelected
                    }
                    // An unmatched name is passed on as id 0 together with the new selected state.
                    mViewModel.queryByAuthorChanged(authorId?.id ?: 0, target.isSelected)
                }
            }

            override fun onTagLongClick(position: Int, text: String) {
            }

            override fun onTagCrossClick(position: Int) {
            }

        })
        mViewBinding.mCarrierTcl.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onSelectedTagDrag(position: Int, text: String) {
            }

            // Carrier tags use the same single-select reset-then-toggle pattern as dynasty tags.
            override fun onTagClick(position: Int, text: String) {
                val target =
                    mViewBinding.mCarrierTcl.getTagView(position) ?: return
                val ctx = context ?: return
                val targetBackUp = target.isSelected
                //把之前已经选中的那些标签都重置成未选中状态
                mViewBinding.mCarrierTcl.allViews.forEach {
                    if (it is TagView) {
                        it.isSelected = false
                        it.setTagTextColor(ContextCompat.getColor(ctx, R.color.c_808080))
                    }
                }
                target.isSelected = !targetBackUp
                target.setTagTextColor(
                    ContextCompat.getColor(
                        ctx,
                        if (target.isSelected) R.color.c_a9321e else R.color.c_808080
                    )
                )
                // The id is looked up whatever the new state is, and 0 is used only when no
                // carrier name matches; the selected flag tells the view model whether to apply or
                // drop it.
                val carrierId =
                    mViewModel.poemCarrierListData.value?.find { data -> data.name == target.text }?.id
                        ?: 0
                mViewModel.queryWhenMingJuCarrierChanged(carrierId, target.isSelected)
            }

            override fun onTagLongClick(position: Int, text: String) {
            }

            override fun onTagCrossClick(position: Int) {
            }

        })

        mViewBinding.mTypeTcl.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onSelectedTagDrag(position: Int, text: String) {
            }

            // Type tags mirror author tags: "more" opens the dialog, and any other tag toggles
            // alone and updates its model's realChecked before the query call.
            override fun onTagClick(position: Int, text: String) {
                val target =
                    mViewBinding.mTypeTcl.getTagView(position) ?: return
                val ctx = context ?: return
                if (text == ctx.getString(R.string.library_more)) {
                    showMoreTypeDialog()
                } else {
                    target.isSelected = !target.isSelected
                    target.setTagTextColor(
                        ContextCompat.getColor(
                            ctx,
                            if (target.isSelected) R.color.c_a9321e else R.color.c_808080
                        )
                    )
                    var typeId =
                        mViewModel.poemTypeListData.value?.find { data -> data.name == target.text }
                    typeId?.apply {
                        this.realChecked = target.isSelected
                    }
                    mViewModel.queryByTypeChanged(typeId?.id ?: 0, target.isSelected)
                }
            }

            override fun onTagLongClick(position: Int, text: String) {
            }

            override fun onTagCrossClick(position: Int) {
            }

        })

        // Each switch only re-runs the height refresh, which reads the switch's new checked state
        // after layout.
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
     * Opens a full-screen bottom sheet of every author; it returns without showing anything when
     * the author list is null or empty.
     */
    private fun showMoreAuthorDialog() {
        val authorList =
            mViewModel.authorListData.value?.ifEmpty { return } ?: return
        // Starts at false and is passed to both the dialog content and its lifecycle callback,
        // giving them one shared flag.
        val authorDialogModifiedForCancel = AtomicReference<Boolean?>(false)
        CustomDialog.show(
            LibraryWorksMingJuFragmentShowMoreAuthorDialogClosure1x1(
                authorList,
                authorDialogModifiedForCancel,
                this,
                requireActivity()
            )
        )
            .setEnterAnimDuration(100).setExitAnimDuration(100).setAlign(CustomDialog.ALIGN.BOTTOM)
            .setFullScreen(true)
            .setDialogLifecycleCallback(
                LibraryWorksMingJuFragmentShowMoreAuthorDialogClosure1x2(authorDialogModifiedForCancel, authorList)
            )
            .setMaskColor(ContextCompat.getColor(requireContext(), R.color.c_bf27292b))
    }

    /**
     * Same dialog setup as showMoreAuthorDialog, built from the type list, with its own shared
     * flag starting at false.
     */
    private fun showMoreTypeDialog() {
        val tagList =
            mViewModel.poemTypeListData.value?.ifEmpty { return } ?: return
        val typeDialogModifiedForCancel = AtomicReference<Boolean?>(false)
        CustomDialog.show(
            LibraryWorksMingJuFragmentShowMoreTypeDialogClosure1x1(
                tagList,
                typeDialogModifiedForCancel,
                this,
                requireActivity()
            )
        )
            .setEnterAnimDuration(100).setExitAnimDuration(100).setAlign(CustomDialog.ALIGN.BOTTOM)
            .setFullScreen(true)
            .setDialogLifecycleCallback(
                LibraryWorksMingJuFragmentShowMoreTypeDialogClosure1x2(typeDialogModifiedForCancel, tagList)
            )
            .setMaskColor(ContextCompat.getColor(requireContext(), R.color.c_bf27292b))
    }
}
