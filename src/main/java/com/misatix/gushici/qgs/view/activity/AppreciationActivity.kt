/*
 * Shows appreciation items as pages of a ViewPager2 whose adapter shares the view model's
 * newAppreciationData list, with audio play/pause, favorite, share, read-status filtering and
 * empty or network-error overlays. initView wires the buttons and the page callback, restores the
 * saved filter type and page index from MMKV, and then either shows cached data or starts a load.
 * initObserver turns view model LiveData into UI changes: it toggles the play buttons, updates
 * favorite icons, inflates the empty-state stubs, shows a one-time guide overlay, and opens the
 * limit and share dialogs. Page selection loads more items near the end, records the current index
 * and starts playback once the user has opted to play. As SwipeControlTouchListener.Callback, the
 * activity reports the ids of neighbouring items and shows the limit dialog when the listener asks
 * for it.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.get
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.MediaItem
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.AppreciationCachedIndex
import com.misatix.gushici.qgs.bean.AppreciationPageAndType
import com.misatix.gushici.qgs.bean.LoginEvent
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.bean.resp.AudioIndexResp
import com.misatix.gushici.qgs.bean.resp.ShareResp
import com.misatix.gushici.qgs.databinding.ActivityAppreciationBinding
import com.misatix.gushici.qgs.databinding.LayoutHaveReadEmptyBinding
import com.misatix.gushici.qgs.databinding.LayoutNetworkErrorBinding
import com.misatix.gushici.qgs.databinding.LayoutUnReadEmptyBinding
import com.misatix.gushici.qgs.databinding.PopAppreciationFilterBinding
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.AppreciationAdapter
import com.misatix.gushici.qgs.view.adapter.AppreciationTransformer
import com.misatix.gushici.qgs.view.widget.FilterPop
import com.misatix.gushici.qgs.view.widget.SwipeControlTouchListener
import com.misatix.gushici.qgs.view.widget.VipGuideBindView
import com.misatix.gushici.qgs.vm.AppreciationVM
import com.misatix.gushici.qgs.vm.common.CommonVM
import com.misatix.gushici.qgs.vm.common.UserVM
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.internal.CustomAdapt

@AndroidEntryPoint
class AppreciationActivity : Hilt_AppreciationActivity<AppreciationVM>(),
    SwipeControlTouchListener.Callback, CustomAdapt {
    /**
     * The three FILTER values are the codes kept in mCurrentFilter. RECOMMEND_APPRECIATION is the
     * intent extra key read in initView.
     */
    companion object {
        const val FILTER_ALL_POEM = 0
        const val FILTER_UN_READ_POEM = 1
        const val FILTER_HAVE_READ_POEM = 2
        const val RECOMMEND_APPRECIATION = "RECOMMEND_APPRECIATION"
    }

    /**
     * mViewBinding is lateinit, so it is assigned here. Every later use of it, from initView
     * onward, relies on this having run first.
     */
    override fun contentView(): View {
        mViewBinding = ActivityAppreciationBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun viewModel(): AppreciationVM = mViewModel


    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.transparent)
    }

    private lateinit var mViewBinding: ActivityAppreciationBinding
    internal val mViewModel: AppreciationVM by viewModels()
    internal val mCommonViewModel: CommonVM by viewModels()
    private val mUserViewModel: UserVM by viewModels()

    /**
     * Set from the stored AppreciationPageAndType in initView and changed by the filter popup. It
     * decides whether the end-of-list hint may appear and which empty layout the isLoading
     * observer shows.
     */
    internal var mCurrentFilter: Int = FILTER_ALL_POEM
    /**
     * These three bindings stay null until their ViewStub inflates, so every visibility change
     * made through them with ?. does nothing before that.
     */
    private var mLayoutUnReadEmptyBinding: LayoutUnReadEmptyBinding? = null
    private var mLayoutHaveReadEmptyBinding: LayoutHaveReadEmptyBinding? = null
    private var mLayoutNetworkErrorBinding: LayoutNetworkErrorBinding? = null
    /**
     * True until the first page selection that gets past the userPlay check. On that first
     * selection a limited item is skipped silently instead of opening the limit dialog.
     */
    var firstJoin = true
    override fun initView(savedInstanceState: Bundle?) {
        // Both refreshes run before getCachedData and the saved index are read further down in
        // this method.
        mViewModel.refreshDB()
        mViewModel.refreshCachedIndex()
        // The extra may be absent, and let then assigns null to recommendAppreciation.
        intent.getParcelableExtra<AudioIndexResp.Appreciate>(RECOMMEND_APPRECIATION).let { mViewModel.recommendAppreciation = it }
        mViewBinding.mBackIv.singleClick { finish() }
        mViewBinding.mPlayIv.singleClick {
            // The empty check and the try block guard the index lookup. If currentItem is past the
            // end of the list, the exception is logged and the click is ignored.
            if (mViewModel.newAppreciationData.isEmpty()) return@singleClick
            try {
                val appreciation = mViewModel.newAppreciationData[mViewBinding.mViewPager.currentItem]
                mViewModel.playOrResume(appreciation.id)
            } catch (e: Exception) {
                e.printStackTrace()
                return@singleClick
            }
        }
        mViewBinding.mPauseIv.singleClick {
            mViewModel.pause()
        }
        // The adapter and the view model hold the same list instance. The change callback,
        // registered with this activity as its first argument, forwards list mutations to the
        // adapter through AdapterChangedNotifier.
        val adapter = AppreciationAdapter(mViewModel.newAppreciationData)
        mViewModel.newAppreciationData.addOnListChangedCallback(this, AdapterChangedNotifier(adapter))
        // Keeps up to three pages on each side of the current one laid out, so nearby items are
        // ready for the page transformer.
        mViewBinding.mViewPager.offscreenPageLimit = 3
        mViewBinding.mViewPager.adapter = adapter
        mViewBinding.mViewPager.setPageTransformer(AppreciationTransformer())
        mViewBinding.mViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Set by onPageScrollStateChanged when a drag starts on the first page, or on the last
            // page outside the have-read filter. onPageScrolled clears it after showing one edge
            // message, so the message appears once per drag; any page selection also clears it.
            var dragging = false
            override fun onPageSelected(position: Int) {
                dragging = false
                // Loads the next batch when the user lands on the second-to-last item. For
                // example, with 10 items, selecting position 8 triggers
                // loadAppreciationData(false).
                if (position == mViewModel.newAppreciationData.size - 2) {
                    mViewModel.loadAppreciationData(false)
                }
                if (mViewModel.newAppreciationData.isEmpty()) return
                val appreciationData = mViewModel.newAppreciationData[position]
                mViewBinding.mFavoriteIv.setImageResource(if (appreciationData.collection == 1) R.drawable.ic_favorited else R.drawable.ic_favorite)

                // Decodes the stored index object, falling back to a fresh AppreciationCachedIndex
                // when nothing is stored, and calls updateCachedIndex with the newly selected
                // position.
                MMKV.defaultMMKV().decodeParcelable("APPRECIATION_INDEX", AppreciationCachedIndex::class.java, AppreciationCachedIndex()).also {
                            it!!.updateCachedIndex(position)
                }

                // Everything below runs only after the user has chosen to play; otherwise swiping
                // just changes the page.
                if (!mViewModel.userPlay) return

                // On the first qualifying selection, a limited item clears userPlay and returns
                // without a dialog. Limited items on later selections reach the check further
                // down, which pauses playback and shows the dialog.
                if (firstJoin && mViewModel.audioIsLimit(appreciationData.id)) {
                    mViewModel.userPlay = false
                    firstJoin = false
                    return
                }
                firstJoin = false

                // Items without audio pause the player and hide both buttons, so no play control
                // is offered for them.
                if (appreciationData.mediaUrl.isNullOrEmpty()) {
                    PlayerManager.instance().pauseAppreciationPlayer()
                    mViewBinding.mPauseIv.visibility = View.INVISIBLE
                    mViewBinding.mPlayIv.visibility = View.INVISIBLE
                    return
                }

                if (mViewModel.audioIsLimit(appreciationData.id)) {
                    mViewBinding.mPauseIv.visibility = View.INVISIBLE
                    mViewBinding.mPlayIv.visibility = View.VISIBLE
                    mViewModel.pause()
                    showLimitDialog()
                    return
                }

                // The media id is the URL itself, and the URL was checked above to be non-empty.
                val mediaItem = MediaItem.Builder().setUri(Uri.parse(appreciationData.mediaUrl!!))
                    .setMediaId(appreciationData.mediaUrl!!)
                    .build()
                PlayerManager.instance().playAppreciation(mediaItem)
                mViewBinding.mPlayIv.visibility = View.INVISIBLE
                mViewBinding.mPauseIv.visibility = View.VISIBLE
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

                // Debug logging of each scroll callback's values; nothing depends on it.
                LogUtils.i("positionOffset=" + positionOffset)
                LogUtils.i("positionOffsetPixels=" + positionOffsetPixels)
                LogUtils.i("mCurrentFilter=" + mCurrentFilter)
                LogUtils.i("position=" + position)
                // The end-of-list case: the pager is on the last index, a drag started there and
                // the offset is still exactly zero, so the drag could not move further. It shows
                // the hint and the back-to-first button. The have-read filter never shows this.
                if (position == mViewModel.newAppreciationData.size - 1 && dragging && positionOffset == 0f && positionOffsetPixels == 0 && mCurrentFilter != FILTER_HAVE_READ_POEM) {
                    mLoading.showMsg("持续更新中，敬请期待")
                    mViewBinding.mBackFirstTv.visibility = View.VISIBLE
                    dragging = false
                }

                // Same check at the top edge: a drag that started on item 0 and did not move shows
                // the top-reached hint.
                if (position == 0 && dragging && positionOffset == 0f && positionOffsetPixels == 0) {
                    mLoading.showMsg("小主，到顶啦")
                    dragging = false
                }
            }

            // Both checks arm dragging only when a drag begins, never on settling or idle, so an
            // edge message needs a fresh drag each time.
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    if (mViewBinding.mViewPager.currentItem == mViewModel.newAppreciationData.size - 1
                        && mCurrentFilter != FILTER_HAVE_READ_POEM
                    ) {
                        dragging = true
                    }
                }

                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    if (mViewBinding.mViewPager.currentItem == 0) {
                        dragging = true
                    }
                }

                // While the limit dialog is visible, each scroll state change calls fixView to
                // pull a partly scrolled pager back.
                mVipLimitDialog?.takeIf { it.isShow }?.also { fixView() }
            }

        })
        // Jumps straight to the first item without animation and hides the button that was shown
        // at the end of the list.
        mViewBinding.mBackFirstTv.singleClick {
            mViewBinding.mViewPager.setCurrentItem(0, false)
            mViewBinding.mBackFirstTv.visibility = View.GONE
        }
        (mViewBinding.mViewPager[0] as RecyclerView).addOnItemTouchListener(
            swipeControlTouchListener
        )

        mViewBinding.mFavoriteIv.singleClick {
            // A guest is sent to LoginActivity with a LoginEvent extra instead of toggling the
            // favorite.
            if (!mUserViewModel.isLogin()) {
                startActivity(
                    Intent(
                        this,
                        LoginActivity::class.java
                    ).apply { putExtra("LOGIN_EVENT", LoginEvent(true, "鉴赏收藏_登录", false)) })
                return@singleClick
            }
            if (mViewModel.newAppreciationData.isEmpty()) {
                mLoading.showMsg("暂无数据")
                return@singleClick
            }
            // Only sends the toggle request. The icon and list item are updated later in the
            // favoriteState observer.
            mCommonViewModel.favorite(
                mViewModel.newAppreciationData[mViewBinding.mViewPager.currentItem].id,
                "appreciate"
            )
        }
        // Opens the poem detail for the clicked item, then after one second on the main looper
        // marks the item read locally, refreshes its row and passes it to updateLatestReadStatus.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            val type = PoemDetailType(
                item.poetryId,
                item.id,
                "POEM", item.content
            )
            startActivity(Intent(this, PoemDetailActivity::class.java).apply {
                putExtra("POEM_DETAIL_TYPE", type)
            })
            Handler(Looper.getMainLooper()).postDelayed({
                item.read = 1
                adapter.notifyItemChanged(position)
                mViewModel.updateLatestReadStatus(item)
            }, 1000L)
        }
        // MMKV returns the supplied default when nothing is stored, and that result is asserted
        // non-null here.
        val appreciationPageAndTypeParcelable = MMKV.defaultMMKV().decodeParcelable(
            "APPRECIATION_PAGE_AND_TYPE", AppreciationPageAndType::class.java, AppreciationPageAndType()
        )!!
        // The filter must be restored before requestParams, which follows.
        mCurrentFilter = appreciationPageAndTypeParcelable.type
        mViewModel.requestParams()
        // When no share response exists yet, the first tap only requests the QR code. The
        // shareResp observer opens the dialog once it arrives, and later taps open it directly.
        mViewBinding.mShareIv.singleClick {
            val resp = mCommonViewModel.shareResp.value
            if (resp == null) {
                mCommonViewModel.loadQrCodePic()
                return@singleClick
            }

            showShareDialog(resp)
        }

        // With cached data, the saved page index is restored only when it is non-zero and within
        // range. For example, with 5 items an index of 4 jumps to page 4 and an index of 5 is
        // ignored. Without cached data, a fresh load starts with true.
        if (mViewModel.getCachedData()) {
            MMKV.defaultMMKV().decodeParcelable("APPRECIATION_INDEX", AppreciationCachedIndex::class.java, AppreciationCachedIndex()).also { cachedIndexParcelable ->
                        val cachedIndex = cachedIndexParcelable!!.cachedIndex()
                        if (cachedIndex != 0 && cachedIndex <= mViewModel.newAppreciationData.size - 1) mViewBinding.mViewPager.setCurrentItem(cachedIndex, false)
            }

        } else {
            mViewModel.loadAppreciationData(true)
        }


        // A new popup is built on every tap. The radio button is checked before the change
        // listener is attached, so marking the current filter does not reload anything. Each
        // choice dismisses the popup, stores the new filter and calls the matching loader. Opening
        // the popup also hides the back-to-first button.
        mViewBinding.mFilterIv.singleClick {
            val fillterPop = FilterPop(this)
            fillterPop.showPopupWindow(mViewBinding.mFilterIv)
            fillterPop.contentView.let(PopAppreciationFilterBinding::bind).apply {
                mFilterRg.check(
                    when (mCurrentFilter) {
                        FILTER_UN_READ_POEM -> R.id.mUnReadPoemTv
                        FILTER_HAVE_READ_POEM -> R.id.mReadPoemTv
                        else -> R.id.mAllPoemTv
                    }
                )
                mFilterRg.setOnCheckedChangeListener { _, checkedId ->
                    when (checkedId) {
                        R.id.mAllPoemTv -> {
                            fillterPop.dismiss()
                            this@AppreciationActivity.mCurrentFilter = FILTER_ALL_POEM
                            mViewModel.loadAllPoem()
                        }

                        R.id.mUnReadPoemTv -> {
                            fillterPop.dismiss()
                            this@AppreciationActivity.mCurrentFilter = FILTER_UN_READ_POEM
                            mViewModel.loadUnReadPoem()
                        }

                        R.id.mReadPoemTv -> {
                            fillterPop.dismiss()
                            this@AppreciationActivity.mCurrentFilter = FILTER_HAVE_READ_POEM
                            mViewModel.loadHaveReadPoem()
                        }
                    }
                }
            }
            mViewBinding.mBackFirstTv.visibility = View.GONE
        }
        // Each stub's listener runs once, when the isLoading observer or showNetworkErrorView
        // inflates it. It keeps the binding and wires the layout's button to its closure class.
        mViewBinding.mHaveReadEmptyVs.setOnInflateListener { _, inflated ->
            mLayoutHaveReadEmptyBinding = LayoutHaveReadEmptyBinding.bind(inflated)
            mLayoutHaveReadEmptyBinding?.mStartAppreciationIv?.singleClick {
                AppreciationActivityInitViewClosure10x1(this).invoke(it)
            }
        }
        mViewBinding.mUnReadEmptyVs.setOnInflateListener { _, inflated ->
            mLayoutUnReadEmptyBinding = LayoutUnReadEmptyBinding.bind(inflated)
            mLayoutUnReadEmptyBinding?.mShowHaveReadPoemIv?.singleClick { AppreciationActivityInitViewClosure11x1(this).invoke(it) }
        }

        mViewBinding.mNetworkVs.setOnInflateListener { _, inflated ->
            mLayoutNetworkErrorBinding = LayoutNetworkErrorBinding.bind(inflated)
            mLayoutNetworkErrorBinding?.mRetryTv?.singleClick { AppreciationActivityInitViewClosure12x1(this).invoke(it) }
        }
    }

    /**
     * Shares the current item's image. When the list is empty or the index is out of range, the
     * exception is caught and the no-data message is shown instead.
     */
    private fun showShareDialog(resp: ShareResp) {
        try {
            mViewModel.newAppreciationData[mViewBinding.mViewPager.currentItem].img.apply {
                showShareResultDialog(this, resp)
            }
        } catch (e: Exception) {
            mLoading.showMsg("暂无数据")
        }
    }

    /**
     * Created on first access, with this activity as its callback. initView attaches it to the
     * ViewPager2's internal RecyclerView at child index 0.
     */
    private val swipeControlTouchListener: SwipeControlTouchListener by lazy {
        SwipeControlTouchListener(this)
    }

    private var mVipLimitDialog: CustomDialog? = null

    /**
     * Keeps a single dialog instance. If it exists and is hidden, it is shown again and its text
     * replaced; if it is already showing, nothing happens. The first call builds it from a
     * VipGuideBindView carrying the content, the get_vip string and a callback. The dialog is not
     * cancelable, is centered and uses short enter and exit animations.
     */
    private fun showLimitDialog(content: String = getString(R.string.mingju_recitation_limit)) {
        if (mVipLimitDialog != null) {
            if (!mVipLimitDialog!!.isShow) {
                mVipLimitDialog?.show()
                bindView?.setNewContentText(content)
            }
        } else {
            val string = getString(R.string.get_vip)
            val callback = AppreciationActivityShowLimitDialogClosure2(this)
            bindView = AppreciationActivityShowLimitDialogClosure(content, string, callback)
            mVipLimitDialog = CustomDialog.show(bindView!!).setEnterAnimDuration(100L).setExitAnimDuration(100L)
                        .setCancelable(false)
                        .setAlign(CustomDialog.ALIGN.CENTER).setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
        }
    }

    /**
     * Kept so that showLimitDialog can change the message of the reused dialog.
     */
    var bindView: VipGuideBindView? = null

    /**
     * Finds a pager child that is partly on screen, meaning its right edge lies between 0 and its
     * width, and fake-drags the pager by minus that edge. For example, a child with right edge 300
     * and width 1080 gives fakeDragBy(-300). The first try reads the child at index currentItem -
     * 1; if that throws, for instance for index -1 when on item 0, it searches all children
     * instead. A distance of zero or less leaves the pager unchanged.
     */
    private fun fixView() {
        var dis = 0
        val recyclerView = mViewBinding.mViewPager[0] as RecyclerView
        try {
            val lastView = recyclerView[mViewBinding.mViewPager.currentItem - 1]
            val right = lastView.right
            if (right > 0 && right < lastView.width) {
                dis = right
            }
        } catch (e: Exception) {
            (mViewBinding.mViewPager[0] as RecyclerView).children.find {
                it.right > 0 && it.right < it.width
            }?.apply { dis = this.right }
        }
        if (dis <= 0) return
        mViewBinding.mViewPager.apply {
            beginFakeDrag()
            fakeDragBy(-dis.toFloat())
            endFakeDrag()
        }
    }


    override fun initObserver() {
        super.initObserver()
        // When not playing, the play button is shown only if the current item has a media URL;
        // otherwise both buttons are hidden. An empty list throws IndexOutOfBoundsException, which
        // is caught and falls back to showing the play button.
        mViewModel.isPlaying.observe(this) { isPlaying ->
            if (isPlaying) {
                mViewBinding.mPlayIv.visibility = View.INVISIBLE
                mViewBinding.mPauseIv.visibility = View.VISIBLE
            } else {
                try {
                    if (mViewModel.newAppreciationData[mViewBinding.mViewPager.currentItem].mediaUrl.isNullOrEmpty()) {
                        mViewBinding.mPlayIv.visibility = View.INVISIBLE
                        mViewBinding.mPauseIv.visibility = View.INVISIBLE
                    } else {
                        mViewBinding.mPlayIv.visibility = View.VISIBLE
                        mViewBinding.mPauseIv.visibility = View.INVISIBLE
                    }
                } catch (e: IndexOutOfBoundsException) {
                    mViewBinding.mPlayIv.visibility = View.VISIBLE
                    mViewBinding.mPauseIv.visibility = View.INVISIBLE
                }
            }
        }

        // The icon is updated for every result. The list item is found by id; if no item matches,
        // the method returns before the view model update and the toast.
        mCommonViewModel.favoriteState.observe(this) {
            mViewBinding.mFavoriteIv.setImageResource(if (it.collection == 1) R.drawable.ic_favorited else R.drawable.ic_favorite)
            val appreciation = mViewModel.newAppreciationData.firstOrNull { item -> item.id == it.id }
            if (appreciation == null) {
                return@observe
            }
            appreciation.apply { collection = it.collection }.also {
                mViewModel.updateLatestFavoriteState(it)
            }
            mLoading.showMsg(getString(if (it.collection == 1) R.string.favorite_success else R.string.cancel_favorite))
        }

        mCommonViewModel.networkError.observe(this) {
            mLoading.showMsg(getString(R.string.network_error))
        }

        // Emissions whose first component is true are ignored, so only the other case is handled
        // below.
        mViewModel.isLoading.observe(this) {
            if (it.first) return@observe
            // When the list has items, all three overlays are hidden, and the guide may be shown
            // before returning.
            if (mViewModel.newAppreciationData.isNotEmpty()) {
                mLayoutUnReadEmptyBinding?.mUnReadEmptyCl?.visibility = View.INVISIBLE
                mLayoutHaveReadEmptyBinding?.mHaveReadEmptyCl?.visibility = View.INVISIBLE
                mLayoutNetworkErrorBinding?.mNetworkErrorCl?.visibility = View.INVISIBLE

                val FLAG = "PLAY_AUDIO_WHEN_PLAN_CREATE_FOR_FIRST"
                // show the guide overlay only once
                if (MMKV.defaultMMKV().decodeBool(FLAG, true).not()) return@observe
                // A full-screen image with an empty click listener, so it absorbs taps meant for
                // the pages underneath until it is dismissed.
                val guideShowCl = ImageView(this).apply {
                    setImageResource(R.drawable.ic_appreciation_guide)
                    scaleType = ImageView.ScaleType.FIT_XY
                    setOnClickListener {  }
                }
                // The dismiss button removes both the guide image and itself from the root layout.
                val guideCover = ImageView(this).apply {
                            setImageResource(R.drawable.ic_i_got)
                            setOnClickListener {
                                mViewBinding.mRootCl.removeView(guideShowCl)
                                mViewBinding.mRootCl.removeView(this)
                            }
                }
                mViewBinding.mRootCl.addView(guideShowCl, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                mViewBinding.mRootCl.addView(
                    guideCover, ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        startToStart = R.id.mRootCl
                        endToEnd = R.id.mRootCl
                        bottomToBottom = R.id.mRootCl
                        bottomMargin = SizeUtils.dp2px(244f)
                    }
                )
                MMKV.defaultMMKV().encode(FLAG, false)
                return@observe
            }
            // With an empty list, the unread and have-read filters each inflate their stub and
            // show only their own overlay, and the favorite icon is reset. findViewById finds a
            // stub only until it has been inflated, after which ?. skips the call. The all-poem
            // filter with an empty list changes nothing here.
            when (mCurrentFilter) {
                FILTER_UN_READ_POEM -> {
                    if (mViewModel.newAppreciationData.isEmpty()) {

                        findViewById<ViewStub>(R.id.mUnReadEmptyVs)?.inflate()
                        mLayoutNetworkErrorBinding?.mNetworkErrorCl?.visibility = View.INVISIBLE
                        mLayoutHaveReadEmptyBinding?.mHaveReadEmptyCl?.visibility = View.INVISIBLE
                        mLayoutUnReadEmptyBinding?.mUnReadEmptyCl?.visibility = View.VISIBLE
                        mViewBinding.mFavoriteIv.setImageResource(R.drawable.ic_favorite)
                    }
                }

                FILTER_HAVE_READ_POEM -> {
                    if (mViewModel.newAppreciationData.isEmpty()) {
                        findViewById<ViewStub>(R.id.mHaveReadEmptyVs)?.inflate()
                        mLayoutNetworkErrorBinding?.mNetworkErrorCl?.visibility = View.INVISIBLE
                        mLayoutUnReadEmptyBinding?.mUnReadEmptyCl?.visibility = View.INVISIBLE
                        mLayoutHaveReadEmptyBinding?.mHaveReadEmptyCl?.visibility = View.VISIBLE
                        mViewBinding.mFavoriteIv.setImageResource(R.drawable.ic_favorite)
                    }
                }
            }
        }
        mViewModel.isLimit.observe(this) {
            showLimitDialog()
        }

        // Every emission opens a share dialog, including the one that follows the QR-code request
        // made by the share button.
        mCommonViewModel.shareResp.observe(this) {
            showShareDialog(it)
        }
    }

    /**
     * Binds the share layout, loads the QR code from resp.qrCode.qrCode with a fallback drawable,
     * and loads imageUrl into the cover. Each share button passes the content layout, the activity
     * and the dialog to its own closure class, and the close button passes only the dialog.
     */
    private fun showShareResultDialog(imageUrl: String, resp: ShareResp) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_appreciation_share) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val mContentCl = v.findViewById<View>(R.id.mContentCl) as ConstraintLayout
                val mWechatTv = v.findViewById<View>(R.id.mWechatTv) as ImageView
                val mMomentTv = v.findViewById<View>(R.id.mMomentTv) as ImageView
                val mQQTv = v.findViewById<View>(R.id.mQQTv) as ImageView
                val mQZoneTv = v.findViewById<View>(R.id.mQZoneTv) as ImageView
                val mCloseIv = v.findViewById<View>(R.id.mCloseIv) as ImageView
                val mCoverIv = v.findViewById<View>(R.id.mCoverIv) as ImageView
                Glide.with(this@AppreciationActivity).load(resp.qrCode.qrCode)
                    .error(R.drawable.ic_web_qr_code)
                    .into(v.findViewById<View>(R.id.imageView) as ImageView)
                mWechatTv.singleClick {
                    AppreciationActivityShowShareResultDialogOnBindClosure1x1(mContentCl, this@AppreciationActivity, dialog).invoke(it)
                }
                mMomentTv.singleClick {
                    AppreciationActivityShowShareResultDialogOnBindClosure1x2(
                        mContentCl, this@AppreciationActivity, dialog
                    ).invoke(it)
                }
                mQQTv.singleClick {
                    AppreciationActivityShowShareResultDialogOnBindClosure1x3(dialog, mContentCl, this@AppreciationActivity).invoke(it)
                }
                mQZoneTv.singleClick {
                    AppreciationActivityShowShareResultDialogOnBindClosure1x4(
                        mContentCl, this@AppreciationActivity, dialog
                    ).invoke(it)
                }
                mCloseIv.singleClick { AppreciationActivityShowShareResultDialogOnBindClosure1x5(dialog).invoke(it) }
                Glide.with(this@AppreciationActivity).load(imageUrl).into(mCoverIv)
            }
        }).setEnterAnimDuration(100L).setExitAnimDuration(100L)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    /**
     * Hides the empty-state overlays, inflates the network stub if it has not been inflated yet,
     * and then shows its layout.
     */
    override fun showNetworkErrorView() {
        mLayoutUnReadEmptyBinding?.mUnReadEmptyCl?.visibility = View.INVISIBLE
        mLayoutHaveReadEmptyBinding?.mHaveReadEmptyCl?.visibility = View.INVISIBLE
        findViewById<ViewStub>(R.id.mNetworkVs)?.inflate()
        mLayoutNetworkErrorBinding?.mNetworkErrorCl?.visibility = View.VISIBLE
    }

    /**
     * Pauses audio when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mViewModel.pause()
    }

    /**
     * For request codes 10103 and 10104, the package of the intent nested in that extra is set to
     * the fixed package string before the call is passed on.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        if (requestCode == 10103 || requestCode == 10104) {
            val mTencent =
                intent.getParcelableExtra<Intent>("openSDK_LOG.AssistActivity.ExtraIntent")
            mTencent?.`package` = "com.tencent.mobileqq"
        }
        super.startActivityForResult(intent, requestCode)
    }

    /**
     * Called by the swipe listener; it shows the same limit dialog with the appreciation-specific
     * message.
     */
    override fun onVipLimit() {
        val content = getString(R.string.mingju_appreciation_limit)
        showLimitDialog(content)
    }

    /**
     * Returns 0 when there is no neighbour. For example, on item 0 getOrNull(-1) gives null, so
     * the result is 0; nextAppreciationId does the same past the last item.
     */
    override fun previousAppreciationId(): Int {
        return mViewModel.newAppreciationData.getOrNull(mViewBinding.mViewPager.currentItem - 1)?.id
            ?: 0
    }

    override fun nextAppreciationId(): Int {
        return mViewModel.newAppreciationData.getOrNull(mViewBinding.mViewPager.currentItem + 1)?.id
            ?: 0
    }

    /**
     * AutoSize scales this screen against a design height of 812dp, because isBaseOnWidth returns
     * false.
     */
    override fun getSizeInDp() = 812f
    override fun isBaseOnWidth() = false
    override fun transparentNavBar() = true
}
