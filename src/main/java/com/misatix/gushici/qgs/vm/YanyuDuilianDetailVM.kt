/*
 * Fetches one detail record by id through CoreRepository.mingJuDetail and exposes it as read-only
 * LiveData, posting it from the repository callback.
 */
package com.misatix.gushici.qgs.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.misatix.gushici.qgs.bean.req.MingJuDetailReq
import com.misatix.gushici.qgs.bean.resp.PoemDetailResp
import com.misatix.gushici.qgs.business.Callback
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.view.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class YanyuDuilianDetailVM @Inject constructor() : BaseViewModel() {

    /**
     * Field-injected, so it must be set before getYanyuDuilianDetail runs, or the lateinit access
     * throws.
     */
    @Inject
    lateinit var mCoreRepository: CoreRepository

    private val _poemMingJuDetail = MediatorLiveData<PoemDetailResp>()
    val poemMingJuDetail: LiveData<PoemDetailResp> = _poemMingJuDetail

    /**
     * Runs in viewModelScope, so it is cancelled when the view model is cleared; the returned Job
     * lets callers cancel it earlier or wait for it.
     */
    fun getYanyuDuilianDetail(id: Int): Job = viewModelScope.launch {
        mCoreRepository.mingJuDetail(
            MingJuDetailReq(id).encrypt(),
            object : Callback<PoemDetailResp>(this@YanyuDuilianDetailVM) {
                override fun success(data: PoemDetailResp) {
                    _poemMingJuDetail.postValue(data)
                }
            })
    }
}
