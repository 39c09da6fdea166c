/*
 * Shows one author's detail page. It takes the author id from the launching intent, asks AuthorVM
 * to load the detail, and shows two observable lists through adapters that refresh whenever those
 * lists change. The long detail list and the short anchor bar follow each other both ways: when a
 * scroll of the detail list settles, the anchor for the top row is checked, and tapping an anchor
 * scrolls the detail list to that anchor's row. Favorite, share and fix actions go through
 * CommonVM or open other activities. mViewBinding is only assigned in contentView, so every method
 * that uses it needs contentView to have run first.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.kennyc.view.MultiStateView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.AbsAuthorItem
import com.misatix.gushici.qgs.bean.AuthorDetailAnchor
import com.misatix.gushici.qgs.bean.FixInfo
import com.misatix.gushici.qgs.bean.LoginEvent
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.bean.req.MingJuReq
import com.misatix.gushici.qgs.bean.req.PoemReq
import com.misatix.gushici.qgs.bean.resp.ShareResp
import com.misatix.gushici.qgs.databinding.ActivityAuthorBinding
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.AuthorDetailAdapter
import com.misatix.gushici.qgs.view.adapter.AuthorDetailAnchorAdapter
import com.misatix.gushici.qgs.vm.AuthorVM
import com.misatix.gushici.qgs.vm.common.CommonVM
import com.misatix.gushici.qgs.vm.common.UserVM
import dagger.hilt.android.AndroidEntryPoint
import de.hdodenhof.circleimageview.CircleImageView
import me.jessyan.autosize.internal.CustomAdapt

@AndroidEntryPoint
class AuthorDetailActivity :
    Hilt_AuthorDetailActivity<AuthorVM>(),
    CustomAdapt {

    /**
     * All three ViewModels are scoped to this activity through viewModels(), so they survive
     * configuration changes along with it.
     */
    private val mViewModel: AuthorVM by viewModels()
    private val mUserViewModel: UserVM by viewModels()
    internal val mCommonViewModel: CommonVM by viewModels()

    companion object {
        // Intent extra key for the author id. If the extra is missing, initView reads -1 and
        // finishes the activity.
        const val AUTHOR_ID = "AUTHOR_ID"
    }

    private var authorId = -1

    lateinit var mViewBinding: ActivityAuthorBinding

    override fun contentView(): View {
        mViewBinding = ActivityAuthorBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This local shadows the field, and the listeners below capture it. -1 is both the
        // missing-extra default and the rejected value, so the page closes before any view setup
        // or loading happens.
        val authorId = intent.getIntExtra(AUTHOR_ID, -1)
        if (authorId == -1) {
            finish()
            return
        }
        // Adds a top margin equal to the status bar height, which pushes the title bar below the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.mTitleBarCl)
        mViewBinding.mBackIv.singleClick {
            finish()
        }
        mViewBinding.mFavoriteIv.singleClick {
            // Users who are not logged in are sent to LoginActivity with a LoginEvent, and no
            // favorite request is made.
            if (!mUserViewModel.isLogin()) {
                val intent = Intent(this, LoginActivity::class.java)
                intent.putExtra("LOGIN_EVENT", LoginEvent(true, "收藏作者_登录", false))
                startActivity(intent)
                return@singleClick
            }
            mCommonViewModel.favorite(authorId, "author")
        }
        mViewBinding.mShareIv.singleClick {
            // On the first tap with no cached share response, the code only requests one. The
            // dialog then opens through the shareResp observer in initObserver. Later taps reuse
            // the cached value and open the dialog directly.
            val shareResp = mCommonViewModel.shareResp.value
            if (shareResp == null) {
                mCommonViewModel.loadQrCodePic()
                return@singleClick
            }
            showAuthorShareDialog(shareResp)
        }
        // The adapter reads the same observable list the ViewModel fills. AdapterChangedNotifier
        // passes each list change on to the adapter, and the callback is registered with this
        // activity as owner.
        val poetryDetailAdapter = AuthorDetailAdapter(mViewModel.authorDetailData)
        mViewModel.authorDetailData.addOnListChangedCallback(this,
            AdapterChangedNotifier(poetryDetailAdapter)
        )
        mViewBinding.mRlv.adapter = poetryDetailAdapter

        val anchorAdapter = AuthorDetailAnchorAdapter(mViewModel.authorDetailAnchorData)
        mViewModel.authorDetailAnchorData.addOnListChangedCallback(this,
            AdapterChangedNotifier(anchorAdapter)
        )
        mViewBinding.mAnchorRlv.adapter = anchorAdapter

        mViewBinding.mFixIv.singleClick {
            val authorPageResp = mViewModel.authorDetail.value
            // Reporting a fix needs the loaded author's id and name, so taps before the detail
            // arrives do nothing.
            if (authorPageResp == null) {
                return@singleClick
            }
            // 构造 FixInfo对象
            val fixInfo = FixInfo(authorPageResp.author.id, authorPageResp.author.name, "", "author", "author")
            val intent = Intent(this, FixActivity::class.java)
            intent.putExtra("FIX_INFO", fixInfo)
            startActivity(intent)
        }

        mViewBinding.mRlv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // The cast assumes mRlv uses a LinearLayoutManager.
                        val linearLayoutManager =
                            recyclerView.layoutManager as LinearLayoutManager
                        var completelyVisibleItemPosition =
                            linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                        // When no row is fully visible, for example when one row is taller than
                        // the list, the result is -1. The code then falls back to the first partly
                        // visible row.
                        if (completelyVisibleItemPosition == -1) {
                            completelyVisibleItemPosition =
                                linearLayoutManager.findFirstVisibleItemPosition()
                        }
                        // Only an unchecked anchor of itemType 0 whose position equals the top row
                        // can match. For example, if row 5 settles at the top and an anchor has
                        // position 5, every other checked anchor is cleared, that anchor is
                        // checked, and the anchor bar scrolls to it. If no anchor has position 5,
                        // or it is already checked, the current selection stays unchanged.
                        val anchor = mViewModel.authorDetailAnchorData.firstOrNull {
                            it.position == completelyVisibleItemPosition &&
                                it.isChecked == false &&
                                it.itemType == 0
                        }
                        anchor?.let {
                            mViewModel.authorDetailAnchorData.forEachIndexed { index, any ->
                                if (any.isChecked) {
                                    any.isChecked = false
                                    anchorAdapter.notifyItemChanged(index)
                                }
                            }
                            val indexOf = mViewModel.authorDetailAnchorData.indexOf(it)
                            if (indexOf == -1) {
                                // Because let is inline, this return leaves onScrollStateChanged
                                // itself.
                                return
                            }
                            anchor.isChecked = true
                            anchorAdapter.notifyItemChanged(indexOf)
                            mViewBinding.mAnchorRlv.smoothScrollToPosition(indexOf)
                        }
                    }
                }
            }
        })

        // This second callback only reacts to insertions. As soon as any rows are added, it
        // switches the multi-state view to content. Removals or clearing never switch it back.
        mViewModel.authorDetailData.addOnListChangedCallback(this, object :
            ObservableList.OnListChangedCallback<ObservableList<AbsAuthorItem>>() {
            override fun onChanged(sender: ObservableList<AbsAuthorItem>?) {
            }

            override fun onItemRangeChanged(
                sender: ObservableList<AbsAuthorItem>,
                positionStart: Int,
                itemCount: Int
            ) {
            }

            override fun onItemRangeInserted(
                sender: ObservableList<AbsAuthorItem>,
                positionStart: Int,
                itemCount: Int
            ) {
                if (sender.size > 0) {
                    mViewBinding.mMsv.viewState = MultiStateView.ViewState.CONTENT
                }
            }

            override fun onItemRangeMoved(
                sender: ObservableList<AbsAuthorItem>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<AbsAuthorItem>,
                positionStart: Int,
                itemCount: Int
            ) {
            }
        })

        // Anchors of itemType 1 ignore taps. Any other anchor becomes the only checked one.
        anchorAdapter.setOnItemClickListener { _, _, position ->
            val item = anchorAdapter.getItem(position)
            if (item.itemType == 1) {
                return@setOnItemClickListener
            }
            // Only itemType 0 anchors are unchecked here, and only checked ones are redrawn, which
            // keeps notifyItemChanged calls to a minimum.
            mViewModel.authorDetailAnchorData.forEachIndexed { index, any ->
                any as AuthorDetailAnchor
                if (any.itemType == 0) {
                    if (any.isChecked) {
                        any.isChecked = false
                        anchorAdapter.notifyItemChanged(index)
                    }
                }
            }
            // 一定是 AuthorDetailAnchor 类型
            val get = mViewModel.authorDetailAnchorData.get(position) as AuthorDetailAnchor
            get.isChecked = true
            anchorAdapter.notifyItemChanged(position)
            val layoutManager = mViewBinding.mRlv.layoutManager
            if (layoutManager is LinearLayoutManager) {
                // The anchor's position field is an index into the detail list. An offset of 0
                // puts that row at the very top.
                layoutManager.scrollToPositionWithOffset(
                    anchorAdapter.getItem(position).position,
                    0
                )
            }
        }

        // Loading starts only after every list callback is registered, so the first insertion
        // already reaches the adapters and the content switch.
        mViewModel.authorDetail(authorId)
        // Child clicks are only reported for these three view ids. Taps on other child views fall
        // through to the item click listener.
        poetryDetailAdapter.addChildClickViewIds(
            R.id.mMoreTv,
            R.id.mAuthorTv,
            R.id.mWorksNameTv
        )
        poetryDetailAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = poetryDetailAdapter.getItem(position)
            when (view.id) {
                R.id.mMoreTv -> {
                    // mMoreTv opens a different screen depending on the row's class. Rows of any
                    // other class ignore the tap.
                    if (item is AbsAuthorItem.RelatedPoemMoreItem) {
                        // 更多相关诗文事件
                        // 跳转到 PoemByParamsActivity
                        val intent = Intent(this, PoemByParamsActivity::class.java)
                        intent.putExtra(
                            "Params",
                            PoemReq(authorId = authorId.toString())
                        )
                        startActivity(intent)
                    } else if (item is AbsAuthorItem.RelatedMingJuMoreItem) {
                        val intent = Intent(this, MingJuByParamsActivity::class.java)
                        intent.putExtra(
                            "Params",
                            MingJuReq(authorId = authorId.toString())
                        )
                        startActivity(intent)
                    } else if (item is AbsAuthorItem.MaterialItem) {
                        // 更多素材
                        val intent = Intent(this, MoreTextInfoActivity::class.java)
                        intent.putExtra("Title", item.title)
                        intent.putExtra("Content", item.content)
                        startActivity(intent)
                    }
                }
                R.id.mAuthorTv -> {
                    // 不响应
                }
                R.id.mWorksNameTv -> {
                    // 跳转到 PoemDetailActivity
                    item as AbsAuthorItem.Sentence
                    val poemDetailType = PoemDetailType(
                        id = item.id,
                        detailType = "MINGJU",
                        mingJuContent = item.content
                    )
                    val intent = Intent(this, PoemDetailActivity::class.java)
                    intent.putExtra("POEM_DETAIL_TYPE", poemDetailType)
                    startActivity(intent)
                }
            }
        }

        poetryDetailAdapter.setOnItemClickListener { adapter, view, position ->
            val item = poetryDetailAdapter.getItem(position)
            // Only item types 3 and 6 respond to taps, and the code treats them as Poetry and
            // Sentence rows respectively. Both open PoemDetailActivity, and the sentence case also
            // passes the sentence text.
            when (item.itemType) {
                3 -> {
                    // 相关诗文
                    item as AbsAuthorItem.Poetry
                    val poemDetailType = PoemDetailType(
                        id = item.id,
                        detailType = "POEM"
                    )
                    val intent = Intent(this, PoemDetailActivity::class.java)
                    intent.putExtra("POEM_DETAIL_TYPE", poemDetailType)
                    startActivity(intent)
                }
                6 -> {
                    // 名句
                    item as AbsAuthorItem.Sentence
                    val poemDetailType = PoemDetailType(
                        id = item.id,
                        detailType = "MINGJU",
                        mingJuContent = item.content
                    )
                    val intent = Intent(this, PoemDetailActivity::class.java)
                    intent.putExtra("POEM_DETAIL_TYPE", poemDetailType)
                    startActivity(intent)
                }
            }
        }

        // Retry puts the page back into loading and requests the same author again. Results come
        // back through the list callbacks and showNetworkErrorView.
        findViewById<TextView>(R.id.mRetryTv).singleClick {
            mViewBinding.mMsv.viewState = MultiStateView.ViewState.LOADING
            mViewModel.authorDetail(authorId)
        }
    }

    /**
     * Both the tap handler and the shareResp observer call this method. If a share response
     * arrives before the author detail, it returns silently and no dialog appears.
     */
    private fun showAuthorShareDialog(shareResp: ShareResp) {
        val authorPageResp = mViewModel.authorDetail.value
        if (authorPageResp == null) {
            return
        }
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_author_share) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val mContentCl = v.findViewById<ConstraintLayout>(R.id.mContentCl)
                val mHeadCiv = v.findViewById<CircleImageView>(R.id.mHeadCiv)
                val mContentTv = v.findViewById<TextView>(R.id.mContentTv)
                val mWechatTv = v.findViewById<ImageView>(R.id.mWechatTv)
                val mMomentTv = v.findViewById<ImageView>(R.id.mMomentTv)
                val mQQTv = v.findViewById<ImageView>(R.id.mQQTv)
                val mQZoneTv = v.findViewById<ImageView>(R.id.mQZoneTv)
                val mCloseIv = v.findViewById<ImageView>(R.id.mCloseIv)
                val mQrCodeIv = v.findViewById<ImageView>(R.id.imageView)

                // 更新 mQrCodeIv
                Glide.with(this@AuthorDetailActivity)
                    .load(shareResp.qrCode.qrCode)
                    .error(R.drawable.ic_web_qr_code)
                    .into(mQrCodeIv)

                mContentTv.text = authorPageResp.author.introduction

                // Each share button gets its own listener built from the content layout, the
                // activity and the dialog, so it can work with the dialog's content view and
                // dismiss the dialog.
                mWechatTv.singleClick(listener = AuthorDetailActivityShowAuthorShareDialogOnBindClosure1x1(mContentCl, this@AuthorDetailActivity, dialog))

                mMomentTv.singleClick(listener = AuthorDetailActivityShowAuthorShareDialogOnBindClosure1x2(mContentCl, this@AuthorDetailActivity, dialog))

                mQQTv.singleClick(listener = AuthorDetailActivityShowAuthorShareDialogOnBindClosure1x3(dialog, mContentCl, this@AuthorDetailActivity))

                mQZoneTv.singleClick(listener = AuthorDetailActivityShowAuthorShareDialogOnBindClosure1x4(mContentCl, this@AuthorDetailActivity, dialog))

                Glide.with(this@AuthorDetailActivity).load(authorPageResp.author.headImg).into(mHeadCiv)

                // The close button's listener only needs the dialog.
                mCloseIv.singleClick(listener = AuthorDetailActivityShowAuthorShareDialogOnBindClosure1x5(dialog))
            }
        })
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    override fun viewModel(): AuthorVM {
        return mViewModel
    }

    override fun showNetworkErrorView() {
        // The error state is shown only when nothing has loaded yet. A failure after content is on
        // screen leaves that content visible.
        if (mViewModel.authorDetailData.isEmpty()) {
            mViewBinding.mMsv.viewState = MultiStateView.ViewState.ERROR
        }
    }

    override fun initObserver() {
        super.initObserver()
        // The favorite state response drives both the icon and a short message. A collection value
        // of 1 means favorited, and any other value means not favorited.
        mCommonViewModel.favoriteState.observe(this) {
            mViewBinding.mFavoriteIv.setImageResource(if (it.collection == 1) R.drawable.ic_favorited else R.drawable.ic_favorite)
            mLoading.showMsg(if (it.collection == 1) getString(R.string.favorite_success) else getString(R.string.cancel_favorite))
        }
        mViewModel.authorDetail.observe(this) {
            // Sets the initial favorite icon from the loaded detail, without showing any message.
            mViewBinding.mFavoriteIv.setImageResource(if (it.collection == 1) R.drawable.ic_favorited else R.drawable.ic_favorite)
        }
        mCommonViewModel.networkError.observe(this) {
            mLoading.showMsg(getString(R.string.network_error))
        }
        mCommonViewModel.shareResp.observe(this) {
            showAuthorShareDialog(it)
        }
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        // For request codes 10103 and 10104, the nested intent stored under that extra key is
        // pinned to a fixed package before launch. If that extra is absent, nothing changes. All
        // other request codes pass straight through to the superclass.
        when (requestCode) {
            10103, 10104 -> {
                val parcelableExtra = intent.getParcelableExtra<Intent>("openSDK_LOG.AssistActivity.ExtraIntent")
                parcelableExtra?.setPackage("com.tencent.mobileqq")
            }
        }
        super.startActivityForResult(intent, requestCode)
    }

    /**
     * With isBaseOnWidth false, AutoSize scales this screen by its height, using 812 dp as the
     * design size.
     */
    override fun getSizeInDp(): Float {
        return 812f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

    override fun isLightMode(): Boolean {
        return true
    }
}
