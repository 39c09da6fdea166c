/*
 * Sends favorite toggles and learn-plan additions to the server through a repository, then feeds
 * the results back to the UI. Each action launches in viewModelScope, fills in a default
 * repository if injection left the field unset, and passes an encrypted request with a Callback
 * bound to this view model. A successful favorite reaches observers through favoriteState, is
 * broadcast over EventBus, and, for sound items, updates matching rows of the in-memory play list
 * cache. A successful learn-plan addition only shows a toast.
 */
package com.misatix.gushici.qgs.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.ToastUtils
import com.misatix.gushici.qgs.bean.req.CreateLearnPlanReq
import com.misatix.gushici.qgs.bean.req.FavoriteReq
import com.misatix.gushici.qgs.bean.resp.FavoriteResp
import com.misatix.gushici.qgs.bean.resp.LearnPlanResp
import com.misatix.gushici.qgs.bean.resp.PlayListResp
import com.misatix.gushici.qgs.business.Callback
import com.misatix.gushici.qgs.event.CancelFavoriteEvent
import com.misatix.gushici.qgs.repository.CommonRepository
import com.misatix.gushici.qgs.repository.impl.CommonRepositoryImpl
import com.misatix.gushici.qgs.view.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class PoemMoreVM @Inject constructor() : BaseViewModel() {

    /**
     * Injected after construction, so each action checks it and falls back to CommonRepositoryImpl
     * when it is still unset.
     */
    @Inject
    lateinit var mCommonRepository: CommonRepository

    /**
     * Private mutable state behind a read-only LiveData, so only this view model posts favorite
     * results.
     */
    private val _favoriteState = MutableLiveData<FavoriteResp>()

    val favoriteState: LiveData<FavoriteResp> = _favoriteState

    fun favorite(id: Int) = viewModelScope.launch {
        val req = FavoriteReq("poetry", id)
        if (!::mCommonRepository.isInitialized) {
            mCommonRepository = CommonRepositoryImpl()
        }
        mCommonRepository.favorite(req.encrypt(),
                object : Callback<FavoriteResp>(this@PoemMoreVM) {
                    override fun success(data: FavoriteResp) {
                        // Overwrites the response id with the requested id so observers can tell
                        // which item changed.
                        data.id = id
                        // postValue can be called from any thread; quick successive posts may
                        // reach observers only as the last value.
                        _favoriteState.postValue(data)
                        // Carries the id, type and new collection flag so other screens holding
                        // the same item can update.
                        EventBus.getDefault()
                                .post(CancelFavoriteEvent(id, req.type, data.collection))
                        if (req.type == "sound") {
                            // Sync the collection flag of matching entries in the cached play list
                            val cacheMem = CacheMemoryUtils.getInstance()
                            val cache =
                                    cacheMem.get("KEY_PLAY_LIST", PlayListResp(ArrayList(), 0))
                            if (cache.rows.isNotEmpty()) {
                                cache.rows.forEach {
                                    if(it.poetryId == id){
                                        // The cache holds object references in memory, so changing
                                        // the row here updates the cached list without writing it
                                        // back.
                                        it.collection = data.collection
                                    }
                                }
                            }
                        }

                    }
                })
    }

    /**
     * Same flow as favorite, but the request is built with "sound", so the play list sync runs.
     */
    fun favoriteSound(id: Int) = viewModelScope.launch {
        val req = FavoriteReq("sound", id)
        if (!::mCommonRepository.isInitialized) {
            mCommonRepository = CommonRepositoryImpl()
        }
        mCommonRepository.favorite(req.encrypt(),
                object : Callback<FavoriteResp>(this@PoemMoreVM) {
                    override fun success(data: FavoriteResp) {
                        data.id = id
                        _favoriteState.postValue(data)
                        EventBus.getDefault()
                                .post(CancelFavoriteEvent(id, req.type, data.collection))
                        if (req.type == "sound") {
                            // Sync the collection flag of matching entries in the cached play list
                            val cacheMem = CacheMemoryUtils.getInstance()
                            val cache =
                                    cacheMem.get("KEY_PLAY_LIST", PlayListResp(ArrayList(), 0))
                            if (cache.rows.isNotEmpty()) {
                                cache.rows.forEach {
                                    if(it.poetryId == id){
                                        it.collection = data.collection
                                    }
                                }
                            }
                        }

                    }
                })
    }

    fun learnAdd(poetry_ids: String, study_ids: String) = viewModelScope.launch {
        val req = CreateLearnPlanReq(study_ids, poetry_ids, 0, 0)

        if (!::mCommonRepository.isInitialized) {
            mCommonRepository = CommonRepositoryImpl()
        }

        mCommonRepository.addPoemToCurrentLearnPlan(req.encrypt(),
                object : Callback<LearnPlanResp>(this@PoemMoreVM) {
                    override fun success(data: LearnPlanResp) {
                        // Only success gives feedback here; the toast text means "added
                        // successfully".
                        ToastUtils.showShort("加入成功")
                    }
                })
    }
}
