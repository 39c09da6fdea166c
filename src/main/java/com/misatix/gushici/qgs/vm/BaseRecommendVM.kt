package com.misatix.gushici.qgs.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.req.WriteDetailReq
import com.misatix.gushici.qgs.bean.req.base.BasePageReq
import com.misatix.gushici.qgs.bean.resp.ExtractResp
import com.misatix.gushici.qgs.bean.resp.MoreClassifyExtract
import com.misatix.gushici.qgs.bean.resp.MoreWriteResp
import com.misatix.gushici.qgs.business.Callback
import com.misatix.gushici.qgs.repository.ExtractRepository
import com.misatix.gushici.qgs.view.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Pushes four LiveData streams, each fed only from a repository success callback; paged state
 * lives in the two BasePageReq fields and the two backing lists, which the load calls mutate.
 */
open class BaseRecommendVM @Inject constructor() : BaseViewModel() {
    /**
     * Field-injected, so it must be set before any load method runs, or the lateinit access
     * throws.
     */
    @Inject lateinit var mExtractRepository: ExtractRepository
    // 抽取
    private val _extractResp = MutableLiveData<ExtractResp>()
    val extractResp : LiveData<ExtractResp> = _extractResp
    /**
     * Grows across pages and is cleared only when a refresh succeeds, so a failed refresh leaves
     * the old rows in place.
     */
    private val classifyData = mutableListOf<MoreClassifyExtract.Row>()
    private val _moreClassifyExtract = MutableLiveData<List<MoreClassifyExtract.Row>>()
    val moreClassifyExtract : LiveData<List<MoreClassifyExtract.Row>> = _moreClassifyExtract
    private val writeData = mutableListOf<ExtractResp.Write>()
    private val _moreWriteExtract = MutableLiveData<List<ExtractResp.Write>>()
    val moreWriteExtract : LiveData<List<ExtractResp.Write>> = _moreWriteExtract
    private val _writeDetail = MutableLiveData<ExtractResp.Write>()
    val writeDetail : LiveData<ExtractResp.Write> = _writeDetail
    /**
     * Page counters: set to 1 before a refresh request and advanced only after a successful
     * response, so a failed load asks for the same page again.
     */
    private val moreClassifyExtraReq = BasePageReq()
    private val moreWriteExtraReq = BasePageReq()

    fun getExtract() = viewModelScope.launch {
        mExtractRepository.getExtract(BaseParams().encrypt(), object: Callback<ExtractResp>(this@BaseRecommendVM) {
            override fun success(data: ExtractResp) {
                data.rows.classify.forEach { it.classify?.buildTitle() }
                data.rows.write.forEach { build -> build.buildFormatContent() }
               // distinctBy keeps the first item of each themeName in list order; e.g. themes A,
               // A, B give [A, B].
               val sortedWrite= data.rows.write.distinctBy { write -> write.themeName }
               val themeSet= sortedWrite.map { write -> write.themeName }
                // mark the first entry of each theme
                themeSet.forEach { theme ->
                    data.rows.write.find { write -> write.themeName == theme }?.also { write -> write.isFirstInList = true}
                }
                // Runs after the flags are set, over every write row in the response.
                data.rows.write.forEach { write -> write.formatDynastyAuthor() }
                // postValue lets the callback publish from any thread; observers get the value on
                // the main thread.
                _extractResp.postValue(data)
            }
        })
    }

    fun getMoreClassifyExtract(isRefresh: Boolean) = viewModelScope.launch {
        if (isRefresh){
            moreClassifyExtraReq.page = 1
        }
        mExtractRepository.getMoreClassify(moreClassifyExtraReq.encrypt(), object : Callback<MoreClassifyExtract>(this@BaseRecommendVM){
            override fun success(data: MoreClassifyExtract) {
                hideLoading()
                moreClassifyExtraReq.page++
                if (isRefresh){
                    // Clearing happens after the response arrives, not before the request, so
                    // observers never see an empty list while a refresh is in flight.
                    classifyData.clear()
                }
                classifyData.addAll(data.rows)
                // A row whose classifyId is -1 counts as the head row; when no such row is found,
                // a HeadRow is put at index 0, so repeated loads do not add a second one.
                val queryHeadRow = classifyData.find { row -> row.classifyId == -1 }
                if (queryHeadRow == null) {
                    classifyData.add(0, MoreClassifyExtract.HeadRow())
                }
                // A shallow copy is posted so later changes to classifyData do not alter the list
                // observers already hold.
                val result = ArrayList(classifyData)
                _moreClassifyExtract.postValue(result)
            }
        })
    }

    fun getMoreWrite(isRefresh: Boolean) = viewModelScope.launch {
        if (isRefresh){
            moreWriteExtraReq.page = 1
        }
        mExtractRepository.getMoreWrite(moreWriteExtraReq.encrypt(), object : Callback<MoreWriteResp>(this@BaseRecommendVM){
            override fun success(data: MoreWriteResp) {
                hideLoading()
                moreWriteExtraReq.page++
                if (isRefresh){
                    writeData.clear()
                }
                // Only the newly fetched rows are formatted here; earlier pages were formatted
                // when they arrived.
                data.rows.forEach { write ->  write.buildFormatContent()}
                writeData.addAll(data.rows)
                val result = ArrayList(writeData)
                // The theme flags are worked out over the whole accumulated list: with page 1
                // themes A, B and page 2 themes B, C, only the page-1 B keeps the B flag, and C is
                // flagged on page 2.
                val sortedWrite= result.distinctBy { write -> write.themeName }
                val themeSet= sortedWrite.map { write -> write.themeName }
                // mark the first entry of each theme
                themeSet.forEach { theme ->
                    result.find { write -> write.themeName == theme }?.also { write -> write.isFirstInList = true}
                }
                // Runs over every accumulated row on each load, so rows from earlier pages go
                // through it again.
                result.forEach { write -> write.formatDynastyAuthor() }
                _moreWriteExtract.postValue(result)
            }
        })
    }

    /**
     * 根据写作id获取详情
     */
    fun getWriteDetail(writeId: Int) = viewModelScope.launch{
        mExtractRepository.getWriteDetail(WriteDetailReq(writeId).encrypt(), object : Callback<ExtractResp.Write>(this@BaseRecommendVM){
            override fun success(data: ExtractResp.Write) {
                data.formatDynastyAuthor()
                _writeDetail.postValue(data)
            }
        })
    }
}
