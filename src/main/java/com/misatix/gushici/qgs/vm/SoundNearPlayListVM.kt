/*
 * Reads the recently played list, stored as a JSON string in MMKV, parses it with Gson, and
 * exposes it through a bound observable list. refreshSound resets the page to 1 and reloads, which
 * clears the list and fills it again. loadMoreSound only clears the loading flag, because one load
 * returns the whole stored list.
 */
package com.misatix.gushici.qgs.vm

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.req.base.BasePageReq
import com.misatix.gushici.qgs.bean.resp.PlayListResp
import com.misatix.gushici.qgs.repository.CommonRepository
import com.misatix.gushici.qgs.view.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SoundNearPlayListVM @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var mCommonRepository: CommonRepository

    /**
     * 分页参数
     */
    var pageReq = BasePageReq(1, 20)

    /**
     * 数据源
     */
    val allSoundData = ObservableArrayList<PlayListResp.Row>()

    /**
     * 当前数据总数
     */
    var dataCount = ObservableInt()

    fun refreshSound() {
        pageReq.page = 1
        loadSoundList()
    }

    fun loadMoreSound() {
        _isLoading.postValue(false to "")

    }

    fun loadSoundList(): Job{
        return viewModelScope.launch {
            _isLoading.postValue(true to "")
            //从本地缓存读取最近播放列表
            var adList = MMKV.defaultMMKV().decodeString("KEY_NEAR_SOUND_PLAY_LIST")
            // When nothing is stored, decodeString gives null and Gson's fromJson returns null, so
            // the result may be null and is checked below.
            var outerAdList = Gson().fromJson<ArrayList<PlayListResp.Row>>(adList, object : TypeToken<ArrayList<PlayListResp.Row>>() {}.type)
            when {
                pageReq.page == 1 -> {//如果是第一页清空下列表
                    allSoundData.clear()
                }
            }
            // A null or empty stored list leaves the list empty after a page-1 clear.
            if(outerAdList != null && outerAdList.isNotEmpty()){
                allSoundData.addAll(outerAdList)
            }
            _isLoading.postValue(false to "")
            // The page is advanced after every load, so only a call made with the page reset to 1
            // clears the list first.
            ++pageReq.page
        }
    }


}
