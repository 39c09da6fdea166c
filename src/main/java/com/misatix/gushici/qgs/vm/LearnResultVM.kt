/*
 * Fetches a study result, either the current user's or, when otherUserInfo is set, that user's. It
 * posts the response and turns its study days into a calendar map. Each day is keyed yyyyMMdd and
 * given a scheme marking today, studied or not studied. Today comes from the stored server time,
 * truncated to local midnight so it can match parsed day strings exactly.
 */
package com.misatix.gushici.qgs.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.Calendar
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.req.OtherLearnResultReq
import com.misatix.gushici.qgs.bean.resp.LearnResultResp
import com.misatix.gushici.qgs.bean.resp.ProtectListResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.view.base.BaseViewModel
import kotlinx.coroutines.launch
import java.io.IOException
import java.util.Date
import javax.inject.Inject

class LearnResultVM @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var mCoreRepository: CoreRepository

    private val _learnResultResp = MutableLiveData<LearnResultResp>()
    val learnResultResp: LiveData<LearnResultResp> = _learnResultResp

    private val _calendarPlan = MutableLiveData<MutableMap<String, Calendar>>()
    val calendarPlan: LiveData<MutableMap<String, Calendar>> = _calendarPlan

    /**
     * When this is non-null, its id is sent and the repository is told to load another user's
     * result.
     */
    var otherUserInfo: ProtectListResp.Row? = null

    fun loadLearnResult() = viewModelScope.launch {
        // Without another user, 0 is sent as the id.
        val req = OtherLearnResultReq(otherUserInfo?.id ?: 0)

        val callback = object : RepositoryDataCallback<LearnResultResp> {
            override fun success(data: LearnResultResp) {
                _learnResultResp.postValue(data)
                // The calendar is built after the raw response is posted, and its map is posted
                // separately.
                formatCalendarData(data)
            }

            override fun onNetworkError(exception: IOException) {
                _networkError.postValue(exception)
            }

            override fun onLogicError(logicException: RequestLogicException) {
                _toastMsg.postValue(false to logicException.errorMsg)
            }
        }

        mCoreRepository.loadLearnResult(otherUserInfo != null, req.encrypt(), callback)
    }

    /**
     * 将得到的结构进行解析
     */
    fun formatCalendarData(learnResultResp: LearnResultResp) {
        // With no study days, calendarPlan is never posted, so observers keep any earlier map.
        if (learnResultResp.studyTime.isEmpty()) return
        val kv = MMKV.defaultMMKV()
        // The stored server time is in seconds and falls back to device time. It is scaled to
        // milliseconds, then formatted and re-parsed as yyyy-MM-dd to drop the time of day. For
        // example, 15:30 becomes 00:00 of the same day, comparable with the parsed ymd below.
        val nowTime = kv.decodeLong("KEY_SERVER_TIME", System.currentTimeMillis() / 1000).times(1000).let {
            val formatStr = TimeUtils.millis2String(it, "yyyy-MM-dd")
            TimeUtils.string2Date(formatStr, "yyyy-MM-dd").time
        }
        val map = mutableMapOf<String, Calendar>()

        // A single platform Calendar is reused to split each day into year, month and day.
        val systemCalendar = java.util.Calendar.getInstance()

        learnResultResp.studyTime.forEach {
            val date = TimeUtils.string2Date(it.ymd, "yyyy-MM-dd")
            val dateTime = date.time
            systemCalendar.time = Date(dateTime)

            val calendar = Calendar().apply {
                year = systemCalendar.get(java.util.Calendar.YEAR)
                // The platform month is zero-based, so January's 0 becomes 1 here.
                month = systemCalendar.get(java.util.Calendar.MONTH) + 1
                day = systemCalendar.get(java.util.Calendar.DAY_OF_MONTH)
                // Scheme "1" marks today regardless of study. Other days get "0" if study time is
                // above zero, otherwise "2".
                scheme = if (nowTime == dateTime) {
                    "1"     // 今天
                } else {
                    if (it.studyTime > 0) "0" else "2"
                }

            }

            // Dashes are stripped, so a yyyy-MM-dd string becomes a yyyyMMdd key. A repeated day
            // overwrites the earlier entry.
            map[it.ymd.replace("-", "")] = calendar
        }

        // postValue is used, so this can run on a non-main thread.
        _calendarPlan.postValue(map)
    }

}
