/*
 * Holds the favorites screen state for five favorite kinds (author, poetry, sentence, appreciate,
 * sound), each with its own paged request object and observable list. Loads run in viewModelScope;
 * the inline appreciate loader shows the flow: mark the kind as loading, call the repository with
 * the encrypted request, then on success advance the page and fill the list, or on failure end
 * loading and report through LiveData or a toast. Lists also shrink when a CancelFavoriteEvent
 * arrives over EventBus, so the instance registers at construction and release must be called to
 * unregister it. A separate call fetches one reading's play info through RxHttp.
 */
package com.misatix.gushici.qgs.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.AbsFavoriteDetail
import com.misatix.gushici.qgs.bean.req.FavoriteDetailReq
import com.misatix.gushici.qgs.bean.req.SingleReadingReq
import com.misatix.gushici.qgs.bean.resp.FavoriteAppreciationResp
import com.misatix.gushici.qgs.bean.resp.FavoriteAuthorResp
import com.misatix.gushici.qgs.bean.resp.FavoriteMingJuResp
import com.misatix.gushici.qgs.bean.resp.FavoritePoemResp
import com.misatix.gushici.qgs.bean.resp.FavoriteReadingResp
import com.misatix.gushici.qgs.bean.resp.PlayListResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.db.DB
import com.misatix.gushici.qgs.event.CancelFavoriteEvent
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.view.base.BaseViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * 收藏页面逻辑
 */
@OptIn(ExperimentalStdlibApi::class)
class FavoriteVM @Inject constructor() : BaseViewModel() {
    /**
     * Registering in init means the instance receives events from construction on; without a
     * matching release call, EventBus keeps a reference to it.
     */
    init {
        EventBus.getDefault().register(this)
    }

    @Inject
    lateinit var mCoreRepository: CoreRepository

    /**
     * Paging starts at page 1, and each type string matches a type value handled in
     * onFavoriteCanceled; "author" and "appreciate" are also the keys their loaders post.
     */
    internal val authorFavoriteReq = FavoriteDetailReq("author", 1, 20)
    internal val poemFavoriteFavoriteReq = FavoriteDetailReq("poetry", 1, 20)
    internal val mingJuFavoriteReq = FavoriteDetailReq("sentence", 1, 20)
    internal val appreciationFavoriteReq = FavoriteDetailReq("appreciate", 1, 20)
    internal val readingFavoriteReq = FavoriteDetailReq("sound", 1, 20)

    /**
     * ObservableArrayList notifies bound listeners on each add, clear and remove, so removals in
     * onFavoriteCanceled show up without a reload.
     */
    val favoriteAuthorData = ObservableArrayList<AbsFavoriteDetail>()
    val favoritePoemData = ObservableArrayList<AbsFavoriteDetail>()
    val favoriteMingJuData = ObservableArrayList<AbsFavoriteDetail>()
    val favoriteAppreciationData = ObservableArrayList<AbsFavoriteDetail>()
    val favoriteReadingData = ObservableArrayList<AbsFavoriteDetail>()

    private val _favoriteTypeListLogicException = MutableLiveData<Boolean>()
    val favoriteTypeListLogicException: LiveData<Boolean> = _favoriteTypeListLogicException

    /**
     * 网络发生异常
     */
    internal val _favoriteDetailNetworkException = MutableLiveData<String>()
    /**
     * The value is the kind key of the list whose load failed, for example "appreciate".
     */
    val favoriteDetailNetworkException: LiveData<String> = _favoriteDetailNetworkException

    /**
     * key为收藏集合类型，用于区分数据 value为是否在加载状态
     */
    internal val _detailLoadState = MutableLiveData<Pair<String, Boolean>>()
    var detailLoadState = _detailLoadState

    /**
     * key为收藏集合类型，用于区分数据 value为是否是空数据状态
     */
    internal val _emptyDataState = MutableLiveData<Pair<String, Boolean>>()
    var emptyDataState = _emptyDataState

    /**
     * Posted only when cacheAndGoPlayDetailById gets a parsed response.
     */
    internal val _playListRespRow = MutableLiveData<PlayListResp.Row>()
    var playListRespRow: LiveData<PlayListResp.Row> = _playListRespRow

    /**
     * 获取收藏的作者列表
     */
    fun loadFavoriteAuthorData(isRefresh: Boolean): Job =
        viewModelScope.launch(block = FavoriteVMLoadFavoriteAuthorDataClosure(isRefresh, this))

    /**
     * 获取收藏的诗词列表
     */
    fun loadFavoritePoemData(isRefresh: Boolean): Job =
        viewModelScope.launch(block = FavoriteVMLoadFavoritePoemDataClosure(isRefresh, this))

    /**
     * 获取收藏的名句列表
     */
    fun loadFavoriteMingJuData(isRefresh: Boolean): Job =
        viewModelScope.launch(block = FavoriteVMLoadFavoriteMingJuDataClosure(isRefresh, this))

    /**
     * 获取收藏的欣赏列表
     */
    fun loadFavoriteAppreciationData(isRefresh: Boolean) = viewModelScope.launch {
        // A refresh resets the page before the request is sent; if that request fails, the page
        // stays 1 and the next load retries the first page.
        if (isRefresh) {
            appreciationFavoriteReq.page = 1
        }

        _detailLoadState.postValue(Pair("appreciate", true))
        mCoreRepository.loadAppreciationFavoriteDetail(appreciationFavoriteReq.encrypt(), object : RepositoryDataCallback<FavoriteAppreciationResp> {
            override fun success(data: FavoriteAppreciationResp) {
                _detailLoadState.postValue(Pair("appreciate", false))
                // The page advances only on success. For example, a refresh sets 1 and success
                // makes it 2, so the next non-refresh call requests page 2 and appends. Errors
                // leave the page unchanged, so a retry asks for the same page.
                appreciationFavoriteReq.page++
                if (isRefresh) {
                    // Clearing waits for the response, so the old rows stay visible while a
                    // refresh is in flight.
                    favoriteAppreciationData.clear()
                }

                favoriteAppreciationData.addAll(data.rows)
                // The flag reflects only this response's rows: an empty later page posts true even
                // when earlier pages filled the list.
                _emptyDataState.postValue(Pair("appreciate", data.rows.isEmpty()))
            }

            // Network failures report the kind key so the UI can tell which list failed; logic
            // errors show the server message as a toast instead.
            override fun onNetworkError(exception: IOException) {
                _favoriteDetailNetworkException.postValue("appreciate")
                _detailLoadState.postValue(Pair("appreciate", false))
            }

            override fun onLogicError(logicException: RequestLogicException) {
                _detailLoadState.postValue(Pair("appreciate", false))
                _toastMsg.postValue(Pair(false, logicException.errorMsg))
            }
        })
    }

    /**
     * 获取收藏的朗读列表
     */
    fun loadFavoriteReadingData(isRefresh: Boolean): Job =
        viewModelScope.launch(block = FavoriteVMLoadFavoriteReadingDataClosure(isRefresh, this))

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoriteCanceled(event: CancelFavoriteEvent) {
        if (event.favoriteStatus != 0) {
            // 表示当前的操作是取消收藏，所以不考虑非取消收藏的操作
            return
        }
        when (event.type) {
            "author" -> {
                // Iterating a toList() snapshot lets matches be removed from the live list without
                // a ConcurrentModificationException, and every row with that relationId is
                // removed. The cast assumes the list holds only FavoriteAuthorResp.Row items and
                // throws otherwise.
                favoriteAuthorData.toList().forEach {
                    if ((it as FavoriteAuthorResp.Row).relationId == event.relationId) {
                        favoriteAuthorData.remove(it)
                    }
                }
            }
            "poetry" -> {
                favoritePoemData.toList().forEach {
                    if ((it as FavoritePoemResp.Row).relationId == event.relationId) {
                        favoritePoemData.remove(it)
                    }
                }
            }
            "sound" -> {
                favoriteReadingData.toList().forEach {
                    if ((it as FavoriteReadingResp.Row).relationId == event.relationId) {
                        favoriteReadingData.remove(it)
                    }
                }
            }
            "appreciate" -> {
                favoriteAppreciationData.toList().forEach {
                    if ((it as FavoriteAppreciationResp.Row).relationId == event.relationId) {
                        favoriteAppreciationData.remove(it)
                    }
                }

                // 更新数据库对应的数据
                DB.instance().appDB.appreciationDao().updateFavoriteState(event.relationId, event.favoriteStatus)
            }
            "sentence" -> {
                favoriteMingJuData.toList().forEach {
                    if ((it as FavoriteMingJuResp.Row).relationId == event.relationId) {
                        favoriteMingJuData.remove(it)
                    }
                }
            }
            else -> {

            }
        }
    }

    override fun release() {
        // Must be called when the model is finished with, or EventBus keeps delivering cancel
        // events to it.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 根据ID获取单个朗读的播放信息
     */
    fun cacheAndGoPlayDetailById(id: Int) = viewModelScope.launch {
        // The id goes encrypted in the code form field, and the wrapped response is parsed into a
        // PlayListResp.Row through the reified type's Java Type.
        var playListResp = RxHttp.postForm("/api/sound/getSound")
            .add("code", SingleReadingReq(id).encrypt())
            .toAwait(BaseRxHttp.wrapResponseParse<PlayListResp.Row>(typeOf<PlayListResp.Row>().javaType))
            .tryAwait {
                // tryAwait runs this block on any failure and yields null, so the elvis return
                // skips posting; a failed lookup produces only the toast.
                _toastMsg.postValue(Pair(false, App.mAppContext.getString(R.string.network_error)))
            } ?: return@launch

        _playListRespRow.postValue(playListResp)
    }
}
