/*
 * Builds a date-grouped list of learning plan entries, either for the current user or for another
 * user, and pages through it. getPreviousData and getNextData take the earliest or latest day
 * title already in mLearnPlanListData and build a six-day window in milliseconds. They store that
 * window in the shared request mReq and call loadMyLearnPlanList, which converts it to seconds and
 * sends it through CoreRepository. On success, formatData flattens the rows into month titles, day
 * titles and poem items, and the page is added to the front or the back of the list. "Today" comes
 * from a saved server time, and the ID helpers read unstudied poems from the list.
 */
package com.misatix.gushici.qgs.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.TimeUtils
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.AbsLearnPlanItem
import com.misatix.gushici.qgs.bean.LearnPlanDayItem
import com.misatix.gushici.qgs.bean.LearnPlanDayTitle
import com.misatix.gushici.qgs.bean.LearnPlanMonthTitle
import com.misatix.gushici.qgs.bean.addEarlierDays
import com.misatix.gushici.qgs.bean.req.MyLearnPlanListReq
import com.misatix.gushici.qgs.bean.resp.MyLearnPlanListResp
import com.misatix.gushici.qgs.bean.resp.ProtectListResp
import com.misatix.gushici.qgs.business.Callback
import com.misatix.gushici.qgs.repository.CoreRepository
import com.blankj.utilcode.util.LogUtils
import com.misatix.gushici.qgs.view.base.BaseViewModel
import java.util.Calendar
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MyPlanListVM @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var mCoreRepository: CoreRepository

    /**
     * When set, the request asks for that user's plan and carries its id. When null, otherUserId
     * is sent as 0.
     */
    var otherUserInfo: ProtectListResp.Row? = null

    /**
     * Mutated in place. The paging methods write millisecond times, and loadMyLearnPlanList
     * divides them to seconds, so the times must be set again before each load.
     */
    private var mReq = MyLearnPlanListReq()

    val mLearnPlanListData = ObservableArrayList<AbsLearnPlanItem>()

    private val currentYear: Int
    private val monthOfYear: Int
    private val dayOfMonth: Int

    init {
        val calendar = Calendar.getInstance().apply {
            // The saved server time is in seconds, with the device clock in seconds as the
            // fallback, so it is multiplied by 1000. It is read once at construction, so the
            // isToDay flags keep that date for the whole life of this instance.
            val savedTimeMillis = MMKV.defaultMMKV().decodeLong(
                "KEY_SERVER_TIME",
                System.currentTimeMillis() / 1000
            ) * 1000
            time = TimeUtils.millis2Date(savedTimeMillis)
        }
        currentYear = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so +1 gives 1–12, which matches the month values built in
        // formatData.
        monthOfYear = calendar[Calendar.MONTH] + 1
        dayOfMonth = calendar[Calendar.DAY_OF_MONTH]
    }

    /**
     * 获取我的学习计划
     */
    fun loadMyLearnPlanList(isPreviousData: Boolean): Job = viewModelScope.launch {
        LogUtils.d("时间段：${TimeUtils.millis2String(mReq.startTime)}---${TimeUtils.millis2String(mReq.endTime)}")
        // This runs after the log line, so the log shows the millisecond values.
        mReq.startTime /= 1000//转换为秒
        mReq.endTime /= 1000//转换为秒

        mReq.otherUserId = otherUserInfo?.id ?: 0
        _isLoading.postValue(true to "")
        mCoreRepository.getLearnPlanList(
            otherUserInfo != null,
            mReq.encrypt(),
            object : Callback<MyLearnPlanListResp>(this@MyPlanListVM) {
                override fun success(data: MyLearnPlanListResp) {
                    val formatData = formatData(data)
                    // Earlier pages go through addEarlierDays and later pages are appended, so the
                    // list stays in date order.
                    if (isPreviousData) {//加载前一页数据
                        if (formatData.isEmpty()) {
                            // Only an empty earlier page shows this toast. An empty later page
                            // adds nothing and shows nothing.
                            _toastMsg.postValue(false to App.mAppContext.getString(R.string.no_more_review_plan))
                        }
                        mLearnPlanListData.addEarlierDays(formatData)
                    } else {
                        mLearnPlanListData.addAll(formatData)
                    }
                    // This reflects the whole list, not just the page just loaded.
                    _emptyData.postValue(mLearnPlanListData.isEmpty())
                    _isLoading.postValue(false to "")
                }
            })
    }

    /**
     * 加载前一页数据
     */
    fun getPreviousData() {
        // Picks the day title with the smallest millis. If there are no day titles yet, it falls
        // back to the device clock rather than the server time.
        val minDataMillis = mLearnPlanListData.filterIsInstance<LearnPlanDayTitle>()
            .reduceOrNull { acc, next -> if (acc.millis > next.millis) next else acc }?.millis
            ?: System.currentTimeMillis()
        // Example: if the earliest day is D, the window runs from D-6 to D-1, which is six days
        // ending the day before.
        val previousDayMillis = minDataMillis - 24 * 60 * 60 * 1000//前一天
        val before6thDayMillis = previousDayMillis - 5 * 24 * 60 * 60 * 1000//前六天
        mReq.startTime = before6thDayMillis
        mReq.endTime = previousDayMillis
        loadMyLearnPlanList(true)
    }

    /**
     * 加载下一页数据
     */
    fun getNextData() {
        val maxDataMillis = mLearnPlanListData.filterIsInstance<LearnPlanDayTitle>()
            .reduceOrNull { acc, next -> if (acc.millis < next.millis) next else acc }?.millis
            ?: System.currentTimeMillis()
        // This mirrors getPreviousData. If the latest day is D, the window runs from D+1 to D+6.
        val nextDayMillis = maxDataMillis + 24 * 60 * 60 * 1000//后一天
        val after6thDayMillis = nextDayMillis + 5 * 24 * 60 * 60 * 1000//后六天
        mReq.startTime = nextDayMillis
        mReq.endTime = after6thDayMillis
        loadMyLearnPlanList(false)
    }

    /**
     * 转换数据
     */
    fun formatData(data: MyLearnPlanListResp): List<AbsLearnPlanItem> {
        val rawData = mutableListOf<AbsLearnPlanItem>()
        data.rows.forEach {
            val timeItemDate = TimeUtils.string2Date(it.ymd, "yyyy-MM-dd")
            val calendar = Calendar.getInstance()
            calendar.time = timeItemDate
            val day = calendar[Calendar.DAY_OF_MONTH]
            val month = calendar[Calendar.MONTH] + 1
            val year = calendar[Calendar.YEAR]

            val monthTitle = LearnPlanMonthTitle(year, month)
            if (!mLearnPlanListData.contains(monthTitle) && !rawData.contains(monthTitle)) {//避免添加重复的月份标题
                rawData.add(monthTitle)
            }
            // millis comes from the parsed date, which the paging methods use to find the window
            // edges. isToDay is only computed when the title is actually added.
            val dayItem = LearnPlanDayTitle(year, month, day, false, timeItemDate.time)
            if (!mLearnPlanListData.contains(dayItem) && !rawData.contains(dayItem)) {
                dayItem.isToDay = year == currentYear && month == monthOfYear && day == dayOfMonth//该天是否是今天
                rawData.add(dayItem)
            }
            // Poem items are added without the duplicate check that titles get, so loading the
            // same day again repeats them.
            it.poetry.forEach { poetryItem ->
                LearnPlanDayItem(
                    year, month, day,
                    poetryItem.id, poetryItem.study, poetryItem.title,
                    false, poetryItem.studyDetail
                ).apply {
                    isToDay = year == currentYear && month == monthOfYear && day == dayOfMonth
                    rawData.add(this)
                }
            }
        }

        return rawData
    }

    /**
     * 获取日期 格式 yyyy-MM-dd
     */
    private fun getCurrentDate(): String {
        // Uses the same saved server time and seconds-to-milliseconds rule as init.
        val currentTimeMillis = MMKV.defaultMMKV().decodeLong(
            "KEY_SERVER_TIME",
            System.currentTimeMillis() / 1000
        ) * 1000
        return TimeUtils.millis2String(currentTimeMillis, "yyyy-MM-dd")
    }

    /**
     * 获取当天未学习诗词的ID
     */
    fun getTodayLearnIds(clickItemId: Int): MutableList<Int> {
        // study != 1 counts as not yet studied. Only items flagged as today during formatData are
        // included.
        val todayLearnIds = mLearnPlanListData
            .filterIsInstance<LearnPlanDayItem>()
            .filter { it.study != 1 && it.isToDay }
            .map { it.poetryId }
            .toMutableList()
        //让客户点击的那一首诗词在第一项进行学习
        val indexOf = todayLearnIds.indexOf(clickItemId)
        if (indexOf != -1) {
            // This is a swap, not a move. For example, [5, 8, 12] with a click on 12 becomes [12,
            // 8, 5]. If the clicked ID is missing, the order is unchanged.
            Collections.swap(todayLearnIds, 0, indexOf)
        }
        return todayLearnIds
    }

    /**
     * 获取前几天没学习的项目
     *
     * @param year 年份
     * @param month 月份
     * @param day 日期
     * @param clickItemId  客户当次点击的诗词ID，点击的诗词放在集合的第一个进行默认学习
     */
    fun getPreviousLearnIds(clickItemId: Int, year: Int, month: Int, day: Int): MutableList<Int> {
        //获取指定日期没学习的诗词ID
        val previousDayIds = mLearnPlanListData.filterIsInstance<LearnPlanDayItem>()
            .filter { it.year == year && it.month == month && it.day == day && it.study != 1 }
            .map { it.poetryId }
            .toMutableList()
        //让客户点击的那一首诗词在第一项进行学习
        val indexOf = previousDayIds.indexOf(clickItemId)
        if (indexOf != -1) {
            // Same swap as in getTodayLearnIds, applied to the chosen day's unstudied poems.
            Collections.swap(previousDayIds, 0, indexOf)
        }
        return previousDayIds
    }

    override fun onNetworkConnected() {
        // Reloads only when a network error was recorded and nothing has been shown yet. A fresh
        // request is used so that seconds-converted times from the failed call are not divided
        // again.
        if (_networkError.value !== null && mLearnPlanListData.isEmpty()) {
            mReq = MyLearnPlanListReq()
            loadMyLearnPlanList(false)
        }
    }
}
