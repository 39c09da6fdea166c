/*
 * Loads the user's favorited "sound" readings page by page, and fetches a single reading on
 * request. loadFavoriteReadingData resets or advances the shared page in readingFavoriteReq and
 * sends the encrypted request through the repository. On success it fills favoriteReadingData and
 * a parallel playListData built from each row's relation. Loading, empty and toast states are
 * published through LiveData. cacheAndGoPlayDetailById fetches one reading by id and posts it to
 * playListRespRow.
 */
package com.misatix.gushici.qgs.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.AbsFavoriteDetail
import com.misatix.gushici.qgs.bean.req.FavoriteDetailReq
import com.misatix.gushici.qgs.bean.req.SingleReadingReq
import com.misatix.gushici.qgs.bean.resp.FavoriteReadingResp
import com.misatix.gushici.qgs.bean.resp.PlayListResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.repository.impl.CoreRepositoryImpl
import com.misatix.gushici.qgs.view.base.BaseViewModel
import java.io.IOException
import javax.inject.Inject
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

// @Inject 注解表明咱们把它设为Hilt构造注入。
class MySoundVM @Inject constructor() : BaseViewModel() {


    // lateinit var表示变量mCoreRepository咱们会在后面初始化，而不是如今！
    @Inject
    lateinit var mCoreRepository: CoreRepository

    //固定写死，不会变化
    internal val readingFavoriteReq: FavoriteDetailReq = FavoriteDetailReq(
            "sound",
            1,
            20
        )

    /**
     * Grows by one page on each successful load and is cleared only by a successful refresh; its
     * element order matches playListData.
     */
    val favoriteReadingData = ObservableArrayList< AbsFavoriteDetail>()

    val playListData = ObservableArrayList<PlayListResp.Row>()

    /**
     * The first value names the list ("sound"); the second is true when nothing was loaded.
     */
    internal var _emptyDataState = MutableLiveData<Pair<String,Boolean>>()
    var emptyDataState : MutableLiveData<Pair<String,Boolean>> = _emptyDataState


    internal var _playListRespRow = MutableLiveData<PlayListResp.Row>()
    var playListRespRow : LiveData<PlayListResp.Row> = _playListRespRow


    //刷新数据
    fun refreshData() {
        loadFavoriteReadingData(true)
    }

    //加载更多
    fun loadMoreData() {
        loadFavoriteReadingData(false)
    }

    //加载收藏的朗读数据
    fun loadFavoriteReadingData(isRefresh: Boolean): Job {
        return viewModelScope.launch {
            _isLoading.postValue(Pair(true, ""))

            if (isRefresh) {
                // A refresh restarts at page 1, and the page only advances after a success, so a
                // failed load retries the same page next time.
                readingFavoriteReq.page = 1
            }

            //未注入时使用默认实现
            if (!::mCoreRepository.isInitialized) {
                mCoreRepository = CoreRepositoryImpl()
            }
            mCoreRepository.loadReadingFavoriteDetail(readingFavoriteReq.encrypt(), object :RepositoryDataCallback<FavoriteReadingResp>{
                override fun success(data: FavoriteReadingResp) {
                    _isLoading.postValue(Pair(false, ""))
                    readingFavoriteReq.page++
                    if (isRefresh) {
                        // Clearing after the response arrives keeps the old items on screen until
                        // the new ones are ready.
                        favoriteReadingData.clear()
                        playListData.clear()
                    }
                    favoriteReadingData.addAll(data.rows)

                    //处理播放数据
                    for (it in data.rows) {
                        // Round-trips the relation through JSON so that fields with matching names
                        // land in a PlayListResp.Row; poetryId is then taken from the nested
                        // poetry id.
                        val toJson = Gson().toJson(it.relation)
                        LogUtils.i("json:"+toJson)
                        val data = Gson().fromJson(toJson, PlayListResp.Row::class.java)
                        data.poetryId = it.relation.poetry.id
                        //添加
                        playListData.add(data)
                        LogUtils.i("data11:"+Gson().toJson(data))
                    }

                    // Here data is the response again, because the loop's data is scoped to the
                    // loop. An empty page reports empty, for example when load-more runs past the
                    // last page.
                    _emptyDataState.postValue(Pair("sound",data.rows.isEmpty()))
                }

                override fun onNetworkError(exception: IOException) {
                    // A network failure marks the list empty, while a logic error below only
                    // toasts the server message and leaves the empty state unchanged.
                    _emptyDataState.postValue(Pair("sound",true))
                    _isLoading.postValue(Pair(false, ""))
                }

                override fun onLogicError(logicException: RequestLogicException) {
                    _toastMsg.postValue(Pair(false, logicException.errorMsg))
                    _isLoading.postValue(Pair(false, ""))
                }

            })
        }
    }

    //根据id获取朗读详情并发布
    @OptIn(ExperimentalStdlibApi::class)
    fun cacheAndGoPlayDetailById(id : Int) = viewModelScope.launch{
        // Sends the id as the encrypted "code" field and unwraps the response into one Row. On
        // failure, the tryAwait block shows a toast and yields null, so nothing is posted.
        RxHttp.postForm("/api/sound/getSound")
            .add("code",SingleReadingReq(id).encrypt())
            .toAwait<PlayListResp.Row>(BaseRxHttp.wrapResponseParse(typeOf<PlayListResp.Row>().javaType))
            .tryAwait {
            _toastMsg.postValue(Pair(false, App.mAppContext.getString(R.string.network_error)))
            }
            ?.let {
                _playListRespRow.postValue(it)
            }
    }
}
