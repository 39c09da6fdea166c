/*
 * Keeps a dated review plan list for the current user, or for another user when otherUserInfo is
 * set, as month titles, day titles and poem items. getPreviousData and getNextData put a
 * millisecond window into mReq, then loadMyReviewPlanList sends it in seconds and adds the
 * formatted rows before or after the existing ones. Today's poem items are also posted to
 * todayReviewData, using a date fixed once at construction. refreshSpecialDayData reloads the
 * single day in refreshStartTime and replaces matching items in place.
 */
package com.misatix.gushici.qgs.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
import com.misatix.gushici.qgs.view.base.BaseViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

class ReviewPlanListVM @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var mCoreRepository: CoreRepository

    /**
     * Its times must be set in milliseconds before each load, because loadMyReviewPlanList divides
     * them by 1000 in place.
     */
    private var mReq = MyLearnPlanListReq()

    //查看其他用户的情况此项不为空
    var otherUserInfo: ProtectListResp.Row? = null

    val mLearnPlanListData = ObservableArrayList<AbsLearnPlanItem>()

    //今日复习诗词集合
    private val _todayReviewData = MutableLiveData<MutableList<LearnPlanDayItem>>()
    /**
     * The read-only view is the same list object, so refreshSpecialDayData can change its entries
     * without posting a new value.
     */
    val todayReviewData: LiveData<List<LearnPlanDayItem>> = _todayReviewData as LiveData<List<LearnPlanDayItem>>

    private val currentYear: Int
    private val monthOfYear: Int
    private val dayOfMonth: Int
    /**
     * 需要刷新的时间
     */
    var refreshStartTime = 0L

    /**
     * The stored server time is in seconds, and the device clock is the fallback. Multiplying by
     * 1000 gives milliseconds, and the resulting date serves as "today" for the lifetime of this
     * view model.
     */
    init {
        val calendar = Calendar
            .getInstance()
        calendar.time = TimeUtils.millis2Date(
            MMKV.defaultMMKV()
                .decodeLong("KEY_SERVER_TIME", System.currentTimeMillis() / 1000)
                .times(1000)
        )
        currentYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so 1 is added to get 1 to 12, matching formatData.
        monthOfYear = calendar.get(Calendar.MONTH) + 1
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
    }

    fun loadMyReviewPlanList(isPreviousData: Boolean) = viewModelScope.launch {
        mReq.startTime /= 1000
        mReq.endTime /= 1000
        _isLoading.postValue(Pair(true, ""))
        // An id of 0 requests the user's own plan.
        mReq.otherUserId = otherUserInfo?.id ?: 0
        mCoreRepository.getMyReviewPlanList(otherUserInfo != null, mReq.encrypt(),
            object : Callback<MyLearnPlanListResp>(this@ReviewPlanListVM) {
                override fun success(data: MyLearnPlanListResp) {
                    val formatData = formatData(data)
                    if (isPreviousData) {
                        // Older days go in front through addEarlierDays. An empty result means
                        // there is nothing earlier, which is reported by a toast.
                        mLearnPlanListData.addEarlierDays(formatData)
                        if (formatData.isEmpty()) _toastMsg.postValue(Pair(false, App.mAppContext.getString(R.string.no_more_review_plan)))
                    } else
                        mLearnPlanListData.addAll(formatData)
                    // Today's list is rebuilt from the whole list, not only the new batch. When
                    // the list is empty it is left unchanged.
                    if (mLearnPlanListData.isNotEmpty()) _todayReviewData.postValue(mLearnPlanListData.filterIsInstance<LearnPlanDayItem>().filter { it.isToDay }.toMutableList())
                    _emptyData.postValue(mLearnPlanListData.isEmpty())
                    _isLoading.postValue(Pair(false, ""))
                }
            })
    }

    fun getPreviousData() {
        // Uses the earliest loaded day. With nothing loaded, it falls back to the device clock.
        val minBy = mLearnPlanListData.filterIsInstance<LearnPlanDayTitle>().minByOrNull { it.millis }
        val time = minBy?.millis ?: System.currentTimeMillis()
        // 86400000 ms = one day
        val endTime = time - 86400000L
        // For an earliest day at D, the window runs from D minus 6 days to D minus 1 day.
        val startTime = endTime - (86400000L * 5L)
        mReq.startTime = startTime
        mReq.endTime = endTime
        loadMyReviewPlanList(true)
    }


    fun getNextData() {
        // Despite the name, this takes the latest loaded day. For latest day L, the window runs
        // from L plus 1 day to L plus 6 days.
        val minBy = mLearnPlanListData.filterIsInstance<LearnPlanDayTitle>().maxByOrNull { it.millis }
        val time = minBy?.millis ?: System.currentTimeMillis()
        // 86400000 ms = one day
        val startTime = time + 86400000L
        val endTime = startTime + (86400000L * 5L)
        mReq.startTime = startTime
        mReq.endTime = endTime
        loadMyReviewPlanList(false)
    }

    /**
     * Turns each row's "yyyy-MM-dd" date into a month title, a day title, and one item per poem,
     * in row order. Titles already in the list or the batch are skipped, as decided by contains on
     * those beans.
     */
    private fun formatData(data: MyLearnPlanListResp): List<AbsLearnPlanItem> {
        val items = mutableListOf<AbsLearnPlanItem>()
        data.rows.forEach { row ->
            val ymdDate = TimeUtils.string2Date(row.ymd, "yyyy-MM-dd")
            val calendar = Calendar.getInstance()
            calendar.time = ymdDate
            val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
            val monthOfYear = calendar.get(Calendar.MONTH) + 1
            val year = calendar.get(Calendar.YEAR)
            val monthTitle = LearnPlanMonthTitle(year, monthOfYear)
            if (!mLearnPlanListData.contains(monthTitle) && !items.contains(monthTitle)) {
                items.add(monthTitle)
            }
            val dayTitle = LearnPlanDayTitle(year, monthOfYear, dayOfMonth, millis = ymdDate.time)
            if (!mLearnPlanListData.contains(dayTitle) && !items.contains(dayTitle)) {
                dayTitle.apply {
                    // A day title is marked as today only when all three date fields match the
                    // server date taken at init.
                    isToDay = this@ReviewPlanListVM.currentYear == year
                            && this@ReviewPlanListVM.monthOfYear == monthOfYear
                            && this@ReviewPlanListVM.dayOfMonth == dayOfMonth
                }
                items.add(dayTitle)
            }
            row.poetry.forEach { item ->
                val learnPlanItem = LearnPlanDayItem(year, monthOfYear, dayOfMonth, item.id, item.study, item.title, false, item.studyDetail)
                learnPlanItem.isToDay =
                    this@ReviewPlanListVM.currentYear == year
                            && this@ReviewPlanListVM.monthOfYear == monthOfYear
                            && this@ReviewPlanListVM.dayOfMonth == dayOfMonth
                items.add(learnPlanItem)
            }
        }

        return items
    }

    override fun onNetworkConnected() {
        // Reloads from scratch only after a network error left the list empty. A new request drops
        // any window left from earlier calls.
        if (_networkError.value != null && mLearnPlanListData.isEmpty()) {
            mReq = MyLearnPlanListReq()
            loadMyReviewPlanList(false)
        }
    }

    /**
     * 刷新特定日期的数据
     */
    fun refreshSpecialDayData() = viewModelScope.launch {
        // 0 means no day is waiting to be refreshed.
        if (refreshStartTime <= 0) {
            return@launch
        }
        val toAwaitResponse = RxHttp.postForm("/api/study/getMyDayByDayReviewPoetryList")
            .add("code", MyLearnPlanListReq(otherUserInfo?.id ?: 0, refreshStartTime, refreshStartTime).encrypt())
            .toAwaitResponse<MyLearnPlanListResp>()
        // On failure it returns before refreshStartTime is cleared, so a later call tries the same
        // day again.
        val await = toAwaitResponse.tryAwait() ?: return@launch
        refreshStartTime = 0
        val formatData = formatData(await)
        formatData.forEach { item ->
            val i = mLearnPlanListData.indexOf(item)
            if (i != -1) {
                // Only items that are already in the list are replaced. New items are not added.
                mLearnPlanListData[i] = item
            }
            val i1 = _todayReviewData.value?.indexOf(item) ?: -1
            if (i1 == -1) return@forEach
            // The entry is set directly on the LiveData's list without postValue, so observers are
            // not notified by this step.
            _todayReviewData.value?.set(i1, item as LearnPlanDayItem)
        }
    }
}
