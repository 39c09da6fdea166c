/*
 * Holds the state of a poem detail screen: the loaded PoemDetailResp, a flat item list and an
 * anchor list for the view, a PoemPlayer, and learning or review timing. Loading is handed to
 * closure objects launched in viewModelScope, which post the response, rebuild the player and then
 * call renderMingJuContent and formatDataToList. Both upload methods read the posted detail and
 * learnOrReviewStartTime, so a detail must be loaded and the start time set first. saveRecord
 * stores a local Record and then starts a silent upload that restarts the timer and posts a
 * LearnEvent when it succeeds.
 */
package com.misatix.gushici.qgs.vm

import android.text.TextUtils

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope

import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.AdConfig
import com.misatix.gushici.qgs.bean.BasePoemDetailItem
import com.misatix.gushici.qgs.bean.JustSuccess
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.bean.PoemMingJuDetailAnchor
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.req.LearnOrReviewTimeUploadReq
import com.misatix.gushici.qgs.bean.resp.PoemDetailResp
import com.misatix.gushici.qgs.bean.resp.ProtectListResp
import com.misatix.gushici.qgs.db.DB
import com.misatix.gushici.qgs.db.entity.Record
import com.misatix.gushici.qgs.event.LearnEvent
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.usercase.PoemPlayer
import com.misatix.gushici.qgs.view.base.BaseViewModel

import javax.inject.Inject

import kotlin.math.max

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

class PoemDetailVM @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var mCoreRepository: CoreRepository

    var otherUserInfo: ProtectListResp.Row? = null

    /**
     * lateinit: reading mode, mingJuContent or doLearnReviewParams before it is assigned throws
     * UninitializedPropertyAccessException, and most methods here read it.
     */
    lateinit var poemDetailType: PoemDetailType

    var previousReviewedCount: Int = 0

    /**
     * Start of the current session in epoch seconds, subtracted from the current seconds in both
     * upload methods; a successful silent upload resets it so the next upload counts only the new
     * interval.
     */
    var learnOrReviewStartTime = 0L

    /**
     * internal so the callback classes in this package can post results into it.
     */
    internal val _poemMingJuDetail: MediatorLiveData<PoemDetailResp> = MediatorLiveData()
    val poemMingJuDetail: LiveData<PoemDetailResp> = _poemMingJuDetail

    private val _timeUploadStatus: MediatorLiveData<Boolean> = MediatorLiveData()
    val timeUploadStatus: LiveData<Boolean> = _timeUploadStatus


    /**
     * Observable lists notify bound views of changes; formatDataToList clears and refills both of
     * them.
     */
    val allData = ObservableArrayList<BasePoemDetailItem>()
    val anchorData = ObservableArrayList<PoemMingJuDetailAnchor>()

    fun getPoemDetail(id: Int, appreciateId: Int = 0) =
        viewModelScope.launch(block = PoemDetailVMGetPoemDetailClosure(id, appreciateId, this))

    fun uploadLearnOrReviewTime() = viewModelScope.launch {
        val detail = _poemMingJuDetail.value ?: return@launch
        // Mode 1 uploads nothing; mode 2 goes to the study endpoint and any other mode to the
        // review endpoint.
        if(poemDetailType.mode == 1){
            return@launch
        }
        _isLoading.postValue(Pair(true, ""))
        val currentTime = System.currentTimeMillis() / 1000
        var usedTime = (currentTime - learnOrReviewStartTime)
        // Never sends less than one second, e.g. a start of 100 and a current time of 100 gives 0,
        // which is sent as 1.
        usedTime = max(1L, usedTime)

        val url = if (poemDetailType.mode == 2) "/api/study/doStudy" else "/api/study/doReview"
        // The body carries one encrypted "code" field; tryAwait yields null instead of throwing
        // when the request fails.
        val timeUploadResp = RxHttp.postForm(url)
            .add(
                "code",
                LearnOrReviewTimeUploadReq(
                    usedTime.toInt(),
                    detail.poetry.id,
                    poemDetailType.doLearnReviewParams.timeStr
                ).encrypt()
            ).toAwait<JustSuccess>().tryAwait()


        _isLoading.postValue(Pair(false, ""))

        // A null response or any status other than 1 shows the server message, or the
        // network_error string when that message is empty.
        if (timeUploadResp?.status != 1) {
            val errorMsg = if (TextUtils.isEmpty(timeUploadResp?.msg)) App.mAppContext.getString(R.string.network_error) else timeUploadResp?.msg ?: ""

            _toastMsg.postValue(Pair(false, errorMsg))
        } else {
            //上传成功
            _timeUploadStatus.postValue(true)
        }
    }

    fun getMingJuDetail(id: Int) =
        viewModelScope.launch(block = PoemDetailVMGetMingJuDetailClosure(id, this))

    var mPoemList: MutableList<PoemDetailResp.Poetry> = arrayListOf()

    /**
     * Placeholder with id 0 and no time points until a detail loads; the success callback releases
     * it before replacing it.
     */
    var mPoemPlayer: PoemPlayer = PoemPlayer(0, arrayListOf())

    var currentProgress = 0

    internal val _progress = MediatorLiveData<Pair<Int, Int>>()
    val progress: LiveData<Pair<Int, Int>> = _progress

    /**
     * The player is released together with the view model.
     */
    override fun release() {
        super.release()
        mPoemPlayer.release()
    }

    /**
     * Lowers the last comma-separated entry of timePoints by one, e.g. "0,1200,3500" becomes
     * "0,1200,3499"; every entry is parsed with toInt, so the last one must be an integer string.
     */
    internal fun timePointsFix(data: PoemDetailResp) {
        //timePoints 的最后一项 减去1
        if (data.sound?.sound != null) {
            if (!TextUtils.isEmpty(data.sound?.sound?.timePoints)) {
                val array = data.sound?.sound?.timePoints?.split(",")?.toMutableList()
                array?.let {
                    //取出最后一项-1
                    val lastIndex = it.lastIndex
                    val last = it.removeAt(lastIndex)
                    it.add((last.toInt() - 1).toString())

                    data.sound?.sound?.timePoints = it.joinToString(",")
                }
            }
        }
    }

    internal fun renderMingJuContent(data: PoemDetailResp) {
        // With empty mingJuContent nothing changes; otherwise every occurrence is wrapped in a red
        // font tag inside yizhushang when it has text, else inside pureContent.
        if (poemDetailType.mingJuContent.isEmpty()) {
            return
        }
        //渲染重点词汇文字
        if (TextUtils.isEmpty(data.yizhushang)) {
            data.pureContent = data.pureContent.replace(
                poemDetailType.mingJuContent,
                "<font color=\"#A9321E\">${poemDetailType.mingJuContent}</font>"
            )
        } else {
            data.yizhushang = data.yizhushang.replace(
                poemDetailType.mingJuContent,
                "<font color=\"#A9321E\">${poemDetailType.mingJuContent}</font>"
            )
        }
    }

    internal fun formatDataToList(data: PoemDetailResp) {
        if (!TextUtils.isEmpty(data.yizhushang)) {
            // Replaces every occurrence of one colour literal in the HTML with another.
            data.yizhushang = data.yizhushang.replace("#518564", "#428BA6")
        }

        if (!TextUtils.isEmpty(data.pinyinContent)) {
            // Turns line breaks into HTML breaks so the pinyin keeps its lines when rendered as
            // HTML.
            data.pinyinContent = data.pinyinContent?.replace("\n", "<br/>")
        }

        anchorData.clear()

        // Items are built in a local list and moved into allData only at the end, so allData
        // changes through one clear and one addAll.
        val items = arrayListOf<BasePoemDetailItem>()
        items.add(BasePoemDetailItem.HeadItem(false, false, false, data, poemDetailType.mingJuContent, false))
        anchorData.add(PoemMingJuDetailAnchor(0, "正文", 0, true))
        // index tracks each item's position in the item list, so each anchor's first field matches
        // the position of its item: head 0, then translations, appreciations and the author.
        var index = 1

        //翻译
        data.fanyis.forEach {
            items.add(it)
            anchorData.add(PoemMingJuDetailAnchor(index, it.title, 0))
            index += 1
        }

        //赏析
        data.shangs.forEach {
            items.add(it)
            anchorData.add(PoemMingJuDetailAnchor(index, it.title, 0))
            index += 1
        }

        items.add(data.author)
        anchorData.add(PoemMingJuDetailAnchor(index, "作者", 0))

        //除了最后一项，每项后面插入分割线
        val itemSize = anchorData.size
        // Adds a divider anchor (last field 1) after every original anchor except the last;
        // padding counts dividers already added, so anchors A,B,C become A,d,B,d,C. itemSize is
        // read before the loop, so the new dividers are not visited.
        var padding = 0
        for (position in 0 until itemSize) {
            if (position != itemSize - 1) {
                padding += 1
                anchorData.add(position + padding, PoemMingJuDetailAnchor(0, "", 1))
            }
        }

        allData.clear()
        allData.addAll(items)
    }

    //存储学习或者复习记录到本地
    fun saveRecord(currentPlayerMode: Int, name: String, file: String, duration: Long): Record? {
        //user
        val user = MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java) ?: return null
        // Returns null without storing anything when no user is stored in MMKV or no detail is
        // loaded.
        val data = _poemMingJuDetail.value ?: return null

        // Duration arrives in milliseconds and is stored in seconds; the timestamp is stored in
        // epoch seconds.
        val record = Record(
            user.id,
            data.poetry.id,
            data.author.id,
            data.poetry.title,
            data.poetry.content,
            2,
            (duration / 1000).toInt(),
            file,
            (System.currentTimeMillis() / 1000).toInt(),
            currentPlayerMode,
            0,
            name
        )
        // The insert runs on the calling thread; the upload after it is only launched, so the
        // record is returned before the upload finishes.
        DB.instance().appDB.recordDao().insert(record)

        //上传课程学习时间
        uploadLearnOrReviewTimeWhenRecordCompete()
        return record
    }

    /**
     * Same upload as uploadLearnOrReviewTime, but with no loading indicator and no toast; a failed
     * request changes nothing.
     */
    private fun uploadLearnOrReviewTimeWhenRecordCompete() = viewModelScope.launch {
        val detail = _poemMingJuDetail.value ?: return@launch
        if(poemDetailType.mode == 1){
            return@launch
        }
        val currentTime = System.currentTimeMillis() / 1000
        var usedTime = (currentTime - learnOrReviewStartTime)
        usedTime = max(1L, usedTime)
        val url = if (poemDetailType.mode == 2) "/api/study/doStudy" else "/api/study/doReview"
        val timeUploadResp = RxHttp.postForm(url)
            .add("code", LearnOrReviewTimeUploadReq(usedTime.toInt(), detail.poetry.id, poemDetailType.doLearnReviewParams.timeStr).encrypt())
            .toAwait<JustSuccess>().tryAwait()
        if (timeUploadResp?.status == 1) {
            //上传成功
            learnOrReviewStartTime = System.currentTimeMillis() / 1000

            EventBus.getDefault()
                .post(LearnEvent(poemMingJuDetail.value!!.poetry.id, poemDetailType.mode, poemDetailType.doLearnReviewParams.timeStr))
        }
    }


    /**
     * 是否要插入广告
     */
    fun checkInsertAd(){
        // Falls back to AdConfig.def() when no configuration is stored.
        val adConfig = MMKV.defaultMMKV().decodeParcelable("KEY_AD_CONFIG", AdConfig::class.java, AdConfig.def())!!
    }
}
