/*
 * Shows one category of the user's saved favorites (authors, poems, appreciations, sentences or
 * readings) as a list with pull-to-refresh, load-more, and empty/error/content states. The
 * category string kept in the arguments picks which list of the activity-scoped FavoriteVM to
 * bind, which load method to call, and which events to answer. Several instances share that view
 * model, so each observer drops events tagged with another category. Row taps open detail
 * activities, and the delete button removes the row locally before passing its relation id to
 * CommonVM.favorite. Reading taps ask the view model for the entry, and its playListRespRow
 * emission then builds a one-item playlist and opens the player.
 */
package com.misatix.gushici.qgs.view.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.ObservableList
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.exoplayer2.MediaItem
import com.kennyc.view.MultiStateView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.AbsFavoriteDetail
import com.misatix.gushici.qgs.bean.LoginEvent
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.bean.YanyuDuiLian
import com.misatix.gushici.qgs.bean.resp.FavoriteAppreciationResp
import com.misatix.gushici.qgs.bean.resp.FavoriteAuthorResp
import com.misatix.gushici.qgs.bean.resp.FavoriteMingJuResp
import com.misatix.gushici.qgs.bean.resp.FavoritePoemResp
import com.misatix.gushici.qgs.bean.resp.FavoriteReadingResp
import com.misatix.gushici.qgs.databinding.FragmentFavoriteDetailBinding
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.view.activity.AuthorDetailActivity
import com.misatix.gushici.qgs.view.activity.LoginActivity
import com.misatix.gushici.qgs.view.activity.PlayDetailActivity
import com.misatix.gushici.qgs.view.activity.PoemDetailActivity
import com.misatix.gushici.qgs.view.activity.SingleAppreciationActivity
import com.misatix.gushici.qgs.view.activity.YanyuDuilianDetailActivity
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.FavoriteDetailAdapter
import com.misatix.gushici.qgs.view.base.BaseFragment
import com.misatix.gushici.qgs.vm.FavoriteVM
import com.misatix.gushici.qgs.vm.common.CommonVM
import com.misatix.gushici.qgs.vm.common.UserVM

/**
 * The no-argument constructor lets the framework recreate the fragment. The secondary constructor
 * keeps the category in the arguments bundle, so the category survives that recreation.
 */
class FavoriteDetailFragment() : BaseFragment<FavoriteVM>() {
    constructor(favoriteType: String) : this() {
        arguments = bundleOf("favoriteType" to favoriteType)
    }
    /**
     * Read from the arguments on every access. This throws if the fragment was created without
     * arguments or without the key, so only the secondary constructor yields a usable instance.
     */
    val favoriteType: String get() = requireArguments().getString("favoriteType")!!
    lateinit var mViewBinding: FragmentFavoriteDetailBinding
    /**
     * Scoped to the activity, so every category tab reads and writes the same lists and LiveData.
     * That is why observers below filter events by category.
     */
    private val mViewModel: FavoriteVM by lazy { activityViewModels<FavoriteVM>().value }
    /**
     * Scoped to this fragment, unlike the two activity-scoped view models, and used here only for
     * the login check before a delete.
     */
    private val mUserVM by viewModels<UserVM>()
    private val mCommonViewModel: CommonVM by lazy { activityViewModels<CommonVM>().value }
    override fun contentView(): View {
        mViewBinding = FragmentFavoriteDetailBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    /**
     * Passes true for a fresh load, where load-more passes false. It is also reused by
     * pull-to-refresh and the retry button. An unknown category string loads nothing.
     */
    override fun firstLoad() {
        when (favoriteType) {
            "author" -> mViewModel.loadFavoriteAuthorData(true)
            "poetry" -> mViewModel.loadFavoritePoemData(true)
            "appreciate" -> mViewModel.loadFavoriteAppreciationData(true)
            "sentence" -> mViewModel.loadFavoriteMingJuData(true)
            "sound" -> mViewModel.loadFavoriteReadingData(true)
        }
    }

    override fun initObserver() {
        // The emitted value is a category name. The error page is shown only when that category's
        // list is empty. After a failed load-more with rows already shown, the content stays
        // visible; for example, 20 loaded poems plus a failure keeps the list.
        mViewModel.favoriteDetailNetworkException.observe(this) {
            if (it != favoriteType) return@observe
            var dataSize = 0
            when (favoriteType) {
                "author" -> dataSize = mViewModel.favoriteAuthorData.size
                "poetry" -> dataSize = mViewModel.favoritePoemData.size
                "appreciate" -> dataSize = mViewModel.favoriteAppreciationData.size
                "sentence" -> dataSize = mViewModel.favoriteMingJuData.size
                "sound" -> dataSize = mViewModel.favoriteReadingData.size
            }
            if (dataSize <= 0) mViewBinding.mMsv.viewState = MultiStateView.ViewState.ERROR
        }
        // Each value is a pair of category and a flag, and only a false flag is handled here. It
        // stops both the refresh and load-more indicators, then picks the state from the list
        // size. For example, a poetry load that ends with 0 rows shows EMPTY, and with 3 rows
        // shows CONTENT.
        mViewModel.detailLoadState.observe(this) {
            if (it.first != favoriteType) return@observe
            if (!it.second) {
                mViewBinding.mSrl.finishRefresh()
                mViewBinding.mSrl.finishLoadMore()
                when (it.first) {
                    "author" -> if (mViewModel.favoriteAuthorData.isEmpty()) mViewBinding.mMsv.viewState =
                        MultiStateView.ViewState.EMPTY
                    else mViewBinding.mMsv.viewState = MultiStateView.ViewState.CONTENT

                    "poetry" -> if (mViewModel.favoritePoemData.isEmpty()) mViewBinding.mMsv.viewState =
                        MultiStateView.ViewState.EMPTY
                    else mViewBinding.mMsv.viewState = MultiStateView.ViewState.CONTENT

                    "sentence" -> if (mViewModel.favoriteMingJuData.isEmpty()) mViewBinding.mMsv.viewState =
                        MultiStateView.ViewState.EMPTY
                    else mViewBinding.mMsv.viewState = MultiStateView.ViewState.CONTENT

                    "appreciate" -> if (mViewModel.favoriteAppreciationData.isEmpty()) mViewBinding.mMsv.viewState =
                        MultiStateView.ViewState.EMPTY
                    else mViewBinding.mMsv.viewState = MultiStateView.ViewState.CONTENT

                    "sound" -> {
                        if (mViewModel.favoriteReadingData.isEmpty()) mViewBinding.mMsv.viewState =
                            MultiStateView.ViewState.EMPTY
                        else mViewBinding.mMsv.viewState = MultiStateView.ViewState.CONTENT
                    }
                }
            }
        }
        // Reached after a reading row is tapped, through cacheAndGoPlayDetailById. Only the
        // reading category reacts, so other tabs sharing the view model don't also open the
        // player.
        mViewModel.playListRespRow.observe(this) {
            if (favoriteType != "sound") return@observe
            // The content string serves as both the playback URI and the media id, and the poetry
            // id rides along as the tag.
            val mediaItem = MediaItem.Builder()
                .setUri(Uri.parse(it.content))
                .setMediaId(it.content)
                .setTag(it.poetry.id)
                .build()
            val allVoices = mutableListOf<MediaItem>()
            allVoices.add(mediaItem)
            // The playlist is replaced by this single item, starting at index 0, which matches the
            // list_page 0 and single_mode extras passed to the player screen.
            PlayerManager.instance().initPlayListPlayer(0, allVoices)
            PlayerManager.instance().setPlayListPlayMode(0)
            val intent = Intent(requireContext(), PlayDetailActivity::class.java)
            intent.putExtra("play_detail", it)
            intent.putExtra("list_page", 0)
            intent.putExtra("single_mode", true)
            startActivity(intent)
        }
    }

    override fun initView(view: View) {
        // Any category other than the four named ones falls through to the reading list. The
        // adapter is always given some list, even for an unexpected string.
        val itemData = when (favoriteType) {
            "author" -> mViewModel.favoriteAuthorData
            "poetry" -> mViewModel.favoritePoemData
            "appreciate" -> mViewModel.favoriteAppreciationData
            "sentence" -> mViewModel.favoriteMingJuData
            else -> mViewModel.favoriteReadingData
        }
        val mFavoriteDetailAdapter = FavoriteDetailAdapter(itemData, favoriteType)
        // The adapter's data is the view model's observable list itself. This notifier repaints
        // the RecyclerView whenever the view model or a delete changes the list, with the
        // registration tied to viewLifecycleOwner.
        itemData.addOnListChangedCallback(viewLifecycleOwner, AdapterChangedNotifier(mFavoriteDetailAdapter))
        mViewBinding.mFavoriteDetailRlv.adapter = mFavoriteDetailAdapter
        // A second listener on the same list only switches the page state. Inserts and removals
        // recompute EMPTY or CONTENT from the new size, while change and move events are ignored.
        // For example, deleting the last of 1 row leaves size 0 and shows EMPTY.
        itemData.addOnListChangedCallback(viewLifecycleOwner, object :
            ObservableList.OnListChangedCallback<ObservableList<AbsFavoriteDetail>>() {
            override fun onChanged(sender: ObservableList<AbsFavoriteDetail>?) {

            }

            override fun onItemRangeChanged(
                sender: ObservableList<AbsFavoriteDetail>?,
                positionStart: Int,
                itemCount: Int
            ) {

            }

            override fun onItemRangeInserted(
                sender: ObservableList<AbsFavoriteDetail>,
                positionStart: Int,
                itemCount: Int
            ) {
                mViewBinding.mMsv.viewState =
                    if (sender.size > 0) MultiStateView.ViewState.CONTENT else MultiStateView.ViewState.EMPTY
            }

            override fun onItemRangeMoved(
                sender: ObservableList<AbsFavoriteDetail>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {

            }

            override fun onItemRangeRemoved(
                sender: ObservableList<AbsFavoriteDetail>,
                positionStart: Int,
                itemCount: Int
            ) {
                mViewBinding.mMsv.viewState =
                    if (sender.size > 0) MultiStateView.ViewState.CONTENT else MultiStateView.ViewState.EMPTY
            }
        })

        // Load-more asks for the next page with false. Refresh goes through firstLoad, so both
        // paths end in the detailLoadState observer, which stops the indicators.
        mViewBinding.mSrl.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                when (favoriteType) {
                    "author" -> mViewModel.loadFavoriteAuthorData(false)
                    "poetry" -> mViewModel.loadFavoritePoemData(false)
                    "appreciate" -> mViewModel.loadFavoriteAppreciationData(false)
                    "sentence" -> mViewModel.loadFavoriteMingJuData(false)
                    "sound" -> mViewModel.loadFavoriteReadingData(false)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                firstLoad()
            }
        })
        // The retry button is looked up from the fragment's root view. It first shows the loading
        // state so the error page is replaced before the request returns.
        view.findViewById<TextView>(R.id.mRetryTv).singleClick {
            mViewBinding.mMsv.viewState = MultiStateView.ViewState.LOADING
            firstLoad()
        }
        // Only these child views produce item-child clicks. The when block below relies on
        // receiving just these four ids.
        mFavoriteDetailAdapter.addChildClickViewIds(
            R.id.mWorksTv,
            R.id.mAuthorTv,
            R.id.mContentCl,
            R.id.mDelFl
        )
        // Position indexes straight into the category's list, which is the adapter's own data.
        // Each cast therefore expects the Row type of the current category.
        mFavoriteDetailAdapter.setOnItemChildClickListener { _, childView, position ->
            when (childView.id) {
                R.id.mContentCl -> {
                    when (favoriteType) {
                        "author" -> {
                            // The detail screen is keyed by the related author's id, not by the
                            // favorite record's relationId.
                            val authorInfo = mViewModel.favoriteAuthorData[position] as FavoriteAuthorResp.Row
                            val intent =
                                Intent(activity, AuthorDetailActivity::class.java)
                            intent.putExtra("AUTHOR_ID", authorInfo.relation.id)
                            startActivity(intent)
                        }

                        "poetry" -> {
                            val poemInfo = mViewModel.favoritePoemData[position] as FavoritePoemResp.Row
                            val intent =
                                Intent(activity, PoemDetailActivity::class.java)
                            intent.putExtra(
                                "POEM_DETAIL_TYPE",
                                PoemDetailType(poemInfo.relation.id, 0, "POEM")
                            )
                            startActivity(intent)
                        }

                        "appreciate" -> {
                            // Unlike the other branches, the appreciation screen receives
                            // relationId rather than relation.id.
                            val appreciationInfo =
                                mViewModel.favoriteAppreciationData[position] as FavoriteAppreciationResp.Row
                            val intent = Intent(
                                activity,
                                SingleAppreciationActivity::class.java
                            )
                            intent.putExtra(
                                "EXTRA_KEY_APPRECIATION_ID",
                                appreciationInfo.relationId
                            )
                            startActivity(intent)
                        }

                        "sentence" -> {
                            val mingJuInfo = mViewModel.favoriteMingJuData[position] as FavoriteMingJuResp.Row
                            // Carriers 3 and 4 open the proverb/couplet detail page
                            if (mingJuInfo.relation.carrierId == 3 || mingJuInfo.relation.carrierId == 4) {
                                val intent = Intent(
                                    activity,
                                    YanyuDuilianDetailActivity::class.java
                                )
                                intent.putExtra(
                                    "YanyuDuiLian",
                                    YanyuDuiLian(
                                        mingJuInfo.relationId,
                                        mingJuInfo.relation.content,
                                        "",
                                        mingJuInfo.relation.carrierId
                                    )
                                )
                                startActivity(intent)
                            } else {
                                // Sentences with any other carrier open the poem detail screen in
                                // MINGJU mode, with the sentence text passed along.
                                val intent = Intent(
                                    activity,
                                    PoemDetailActivity::class.java
                                )
                                intent.putExtra(
                                    "POEM_DETAIL_TYPE",
                                    PoemDetailType(
                                        mingJuInfo.relation.id,
                                        0,
                                        "MINGJU",
                                        mingJuInfo.relation.content
                                    )
                                )
                                startActivity(intent)
                            }

                        }

                        "sound" -> {
                            // No activity is started here. The view model fetches the reading, and
                            // the playListRespRow observer above opens the player.
                            val readingInfo = mViewModel.favoriteReadingData[position] as FavoriteReadingResp.Row
                            mViewModel.cacheAndGoPlayDetailById(readingInfo.relation.id)
                        }
                    }
                }

                R.id.mAuthorTv -> {
                    // The author link reads from the sentence list whatever the category. If the
                    // index or cast fails, the adapter is fully redrawn and the click is ignored
                    // rather than crashing.
                    var mingJuInfo: FavoriteMingJuResp.Row? = null
                    try {
                        mingJuInfo = mViewModel.favoriteMingJuData[position] as FavoriteMingJuResp.Row
                    } catch (e: Exception) {
                        mFavoriteDetailAdapter.notifyDataSetChanged()
                    }
                    if (mingJuInfo == null) return@setOnItemChildClickListener
                    val intent =
                        Intent(activity, AuthorDetailActivity::class.java)
                    intent.putExtra("AUTHOR_ID", mingJuInfo.relation.author.id)
                    startActivity(intent)
                }

                R.id.mWorksTv -> {
                    // Same guarded lookup as the author link, but it opens the poem the sentence
                    // comes from, by relation.poetry.id.
                    var mingJuInfo: FavoriteMingJuResp.Row? = null
                    try {
                        mingJuInfo = mViewModel.favoriteMingJuData[position] as FavoriteMingJuResp.Row
                    } catch (e: Exception) {
                        mFavoriteDetailAdapter.notifyDataSetChanged()
                    }
                    if (mingJuInfo == null) return@setOnItemChildClickListener
                    val intent =
                        Intent(activity, PoemDetailActivity::class.java)
                    intent.putExtra(
                        "POEM_DETAIL_TYPE",
                        PoemDetailType(mingJuInfo.relation.poetry.id, 0, "POEM")
                    )
                    startActivity(intent)
                }

                R.id.mDelFl -> {
                    // Checked before anything is removed, so an offline tap only shows a message
                    // and leaves the list intact.
                    if (!NetworkUtils.isConnected()) {
                        mLoading.showMsg(getString(R.string.network_error))
                        return@setOnItemChildClickListener
                    }
                    // Every branch below assigns this, so the 0 value never reaches the favorite
                    // call.
                    var relationId = 0
                    if (mUserVM.isLogin()) {
                        // The row is removed from the shared list first. The adapter and the state
                        // listener react at once, before the request is sent. For example,
                        // removing position 2 of 5 leaves 4 rows on screen immediately.
                        when (favoriteType) {
                            "author" -> {
                                val favoriteAuthorResp =
                                    mViewModel.favoriteAuthorData.removeAt(position) as FavoriteAuthorResp.Row
                                relationId = favoriteAuthorResp.relationId
                            }

                            "poetry" -> {
                                val favoritePoemResp =
                                    mViewModel.favoritePoemData.removeAt(position) as FavoritePoemResp.Row
                                relationId = favoritePoemResp.relationId
                            }

                            "appreciate" -> {
                                val appreciationRow =
                                    mViewModel.favoriteAppreciationData.removeAt(position) as FavoriteAppreciationResp.Row
                                relationId = appreciationRow.relationId
                            }

                            "sentence" -> {
                                val favoriteMingJuResp =
                                    mViewModel.favoriteMingJuData.removeAt(position) as FavoriteMingJuResp.Row
                                relationId = favoriteMingJuResp.relationId
                            }

                            else -> {
                                val favoriteReadingResp =
                                    mViewModel.favoriteReadingData.removeAt(position) as FavoriteReadingResp.Row
                                relationId = favoriteReadingResp.relationId
                            }
                        }
                        // The relation id and the category string are passed to the
                        // activity-scoped CommonVM. The local list is not restored here, whatever
                        // that call's result is.
                        mCommonViewModel.favorite(relationId, favoriteType)
                    } else {
                        // A logged-out user is sent to the login screen, and no row is removed.
                        val intent = Intent(requireContext(), LoginActivity::class.java)
                        intent.putExtra("LOGIN_EVENT", LoginEvent(true, "", false))
                        startActivity(intent)
                    }
                }
            }

        }
    }

    /**
     * Hands BaseFragment the same activity-scoped instance this fragment uses, not a
     * fragment-scoped one.
     */
    override fun viewModel(): FavoriteVM {
        return mViewModel
    }
}
