/*
 * View model for a sound catalogue's detail screen. One launch loads the catalogue and publishes
 * it, and another toggles its favorite state. Both run in viewModelScope and call the repository
 * with an encrypted request. They answer through callbacks that post to LiveData, so observers
 * receive results asynchronously on the main thread. Favoriting also broadcasts a
 * CancelFavoriteEvent over EventBus so other lists can update.
 */
package com.misatix.gushici.qgs.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.LogUtils
import com.misatix.gushici.qgs.bean.PoemCatalogueDetail
import com.misatix.gushici.qgs.bean.req.FavoriteReq
import com.misatix.gushici.qgs.bean.req.SoundCatalogueDeatilReq
import com.misatix.gushici.qgs.bean.resp.FavoriteResp
import com.misatix.gushici.qgs.bean.resp.PlayListResp
import com.misatix.gushici.qgs.business.Callback
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.event.CancelFavoriteEvent
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.repository.CommonRepository
import com.misatix.gushici.qgs.repository.impl.CommonRepositoryImpl
import com.misatix.gushici.qgs.view.base.BaseViewModel

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class PoemGroupDeatilVM @Inject constructor() : BaseViewModel() {

    /**
     * Normally injected. loadSoundCatalogueDetail falls back to CommonRepositoryImpl when
     * injection has not happened, but favorite uses the field directly, so it needs one of the two
     * to have happened first.
     */
    @Inject
    lateinit var mCommonRepository: CommonRepository

    private val _favoriteState = MutableLiveData<FavoriteResp>()
    val favoriteState: LiveData<FavoriteResp> = _favoriteState

    /**
     * Only posted to here; this class adds no sources to it.
     */
    private val _poemCatalogueDetail = MediatorLiveData<PoemCatalogueDetail>()
    val poemCatalogueDetail: LiveData<PoemCatalogueDetail> = _poemCatalogueDetail

    fun loadSoundCatalogueDetail(id: Int) = viewModelScope.launch {
        // Loading is raised before the request and lowered in each of the three callback branches,
        // so the spinner clears on success and on both kinds of error.
        _isLoading.postValue(Pair(true, ""))
        if (!::mCommonRepository.isInitialized) mCommonRepository = CommonRepositoryImpl()
        LogUtils.i("id:$id")
        SoundCatalogueDeatilReq(id).encrypt().let { encrypt ->
            mCommonRepository.getSoundCatalogueDetail(
                encrypt,
                object : RepositoryDataCallback<PoemCatalogueDetail> {
                    override fun success(data: PoemCatalogueDetail) {
                        _isLoading.postValue(Pair(false, ""))
                        _poemCatalogueDetail.postValue(data)
                    }


                    override fun onLogicError(logicException: RequestLogicException) {
                        _isLoading.postValue(Pair(false, ""))
                        _toastMsg.postValue(Pair(false, logicException.errorMsg))
                    }

                    override fun onNetworkError(exception: IOException) {
                        _isLoading.postValue(Pair(false, ""))
                        _networkError.postValue(exception)
                    }
                })
        }
    }


    fun favorite(id: Int) = viewModelScope.launch {
        // The type string is reused below, both in the broadcast event and in the sound check.
        FavoriteReq(type = "sound_catalogue", id = id).let { req ->
            val encrypt = req.encrypt()
            mCommonRepository.favorite(encrypt, object : Callback<FavoriteResp>(this@PoemGroupDeatilVM) {
                override fun success(data: FavoriteResp) {
                    data.id = id//补充id用于反向更新
                    _favoriteState.postValue(data)
                    //每个收藏变更时需要发送通知到接口多个列表
                    EventBus.getDefault().post(
                        CancelFavoriteEvent(
                            id,
                            req.type,
                            data.collection
                        )
                    )
                    if (req.type != "sound") return
                    //音频类型需要同步更新播放列表缓存
                    CacheMemoryUtils.getInstance().get<PlayListResp>(
                        "KEY_PLAY_LIST", PlayListResp(
                            mutableListOf(), total = 0
                        )
                    ).let {
                        if (it.rows.isEmpty()) return
                        // Every cached row whose poetryId equals the id gets the new collection
                        // flag.
                        it.rows.forEach { row ->
                            if (row.poetryId == id) {
                                row.collection = data.collection
                            }
                        }
                    }
                }

            })
        }
    }

}
