/*
 * Runs a timed review quiz for the poem whose id heads reviewIds. loadQuestion fetches that poem's
 * questions, resets the index and calls nextQuestion. nextQuestion shows one question at a time
 * and restarts a countdown; when the countdown ends, finishQuestion is posted. When the index
 * passes the last question, the poem counts as reviewed and allQuestionFinish fires.
 * uploadReviewResult then sends the chosen answers. nextPoem moves on to the next id, and
 * reviewAgain reloads the same poem.
 */
package com.misatix.gushici.qgs.vm

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.misatix.gushici.qgs.bean.JustSuccess
import com.misatix.gushici.qgs.bean.req.QuestionReq
import com.misatix.gushici.qgs.bean.req.QuestionReviewReq
import com.misatix.gushici.qgs.bean.resp.ProtectListResp
import com.misatix.gushici.qgs.bean.resp.QuestionResp
import com.misatix.gushici.qgs.business.Callback
import com.misatix.gushici.qgs.event.LearnEvent
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.view.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.tryAwait
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class QuestionVM @Inject constructor() : BaseViewModel() {
    @Inject
    lateinit var mCoreRepository: CoreRepository

    //待复习的诗词id，第一个为当前复习的
    var reviewIds = mutableListOf<Int>()

    //算上已复习和以后要复习的
    var reviewSize = 0

    //他人复习学习的用户信息
    var otherUserInfo: ProtectListResp.Row? = null

    //已复习的
    var mReviewedCount = 0

    //已复习的
    var previousReviewedCount = 0

    /**
     * A single request object is reused; its poemId is overwritten from reviewIds[0] before each
     * load.
     */
    private var mQuestionReq = QuestionReq(0)

    private val _timeStr = MutableLiveData("00")
    val timeStr: LiveData<String>
        get() = _timeStr

    private val _finishQuestion = MutableLiveData<Boolean>()
    val finishQuestion: LiveData<Boolean>
        get() = _finishQuestion

    private val _allQuestionFinish = MutableLiveData<Boolean>()
    val allQuestionFinish: LiveData<Boolean>
        get() = _allQuestionFinish

    private val _questList = UnPeekLiveData<List<QuestionResp.Row>>()
    val questList: LiveData<List<QuestionResp.Row>>
        get() = _questList

    private val _currentQuestion = MutableLiveData<QuestionResp.Row>()
    val currentQuestion: LiveData<QuestionResp.Row>
        get() = _currentQuestion

    //下一道要显示的题目的索引
    private val _currentQuestionIndex = MutableLiveData(0)
    val currentQuestionIndex: LiveData<Int>
        get() = _currentQuestionIndex


    /**
     * Integer division of the remaining time gives whole seconds, so 9400 ms shows "09". The extra
     * 100 ms keeps the first tick, taken just after start, at 15 instead of 14.
     */
    private val mTimeCountDown = object : CountDownTimer(15100L, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            var sTemp = (millisUntilFinished / 1000).toString()
            if (sTemp.length <= 1) {
                sTemp = "0$sTemp"
            }
            _timeStr.postValue(sTemp)
        }

        override fun onFinish() {
            _finishQuestion.postValue(true)
        }
    }

    private var mStartReviewTime = 0L
    /**
     * Returns at once when no ids remain. On success it records the start time used later for
     * useTime and replaces the earlier sticky copy of the response on EventBus.
     */
    fun loadQuestion() = viewModelScope.launch {
        if (reviewIds.isEmpty()) return@launch
        mQuestionReq.poemId = reviewIds[0]
        mCoreRepository.loadQuestion(mQuestionReq.encrypt(), object : Callback<QuestionResp>(this@QuestionVM) {
            override fun success(data: QuestionResp) {
                _isLoading.postValue(Pair(false, ""))
                mStartReviewTime = System.currentTimeMillis()
                // The list and index are set synchronously so that nextQuestion, called below,
                // reads the new list at index 0 rather than stale values.
                _questList.value = data.rows.toMutableList()
                _currentQuestionIndex.value = 0
                EventBus.getDefault().removeStickyEvent(data)
                EventBus.getDefault().postSticky(data)
                nextQuestion()
            }
        })
    }

    /**
     * The index points at the next question to show, so it is read first and then incremented. For
     * three questions, index 3 throws IndexOutOfBoundsException, which marks the poem as done,
     * while the timer stays cancelled.
     */
    fun nextQuestion() {
        _questList.value?.let {
            if (it.isNullOrEmpty()) return
            try {
                //先停止上一题的倒计时
                mTimeCountDown.cancel()
                val question = it[_currentQuestionIndex.value!!]
                _currentQuestionIndex.postValue(_currentQuestionIndex.value!! + 1)
                _currentQuestion.postValue(question)
                mTimeCountDown.start()
            } catch (e: IndexOutOfBoundsException) {
                //至此当前poem的题目全部做完
                mReviewedCount++
                _allQuestionFinish.postValue(true)
            }
        }

    }

    fun stopCountDown() {
        mTimeCountDown.cancel()
    }

    /**
     * Counts rows whose chosen answer differs from the correct one. When there is no list yet, it
     * returns 0.
     */
    fun getErrorCount(): Int {
        //计算没做对的题目数量
        var errorCount = 0
        _questList.value?.let {
            it.forEach { q ->
                if (q.correct != q.choose) errorCount++
            }
        } ?: return 0
        return errorCount
    }

    /**
     * The total is the count carried over from earlier plus the poems finished in this instance.
     */
    fun getReviewedCount(): Int {
        return previousReviewedCount + mReviewedCount
    }

    /**
     * Builds comma-joined answer and question-id strings, so choices 1, 3 and 2 become "1,3,2". It
     * uploads only with at most one error, sending 2 for one error and 3 for none. useTime is in
     * whole seconds. A failed request yields null, so no LearnEvent is posted.
     */
    fun uploadReviewResult(ymd: String) = viewModelScope.launch {
        if (reviewIds.isEmpty()) return@launch
        _questList.value?.let { list ->
            if (list.isNullOrEmpty()) return@launch
            //所选答案
            var rightIds = ""
            list.forEach {
                rightIds += it.choose.toString() + ","
            }
            if (rightIds.isEmpty()) return@launch
            // Drops the trailing comma left by the loop.
            rightIds = rightIds.substring(0, rightIds.length - 1)
            //id
            val poemId = reviewIds[0]
            //时长
            val useTime = (System.currentTimeMillis() - mStartReviewTime) / 1000
            //错题数
            val errorCount = getErrorCount()
            if (errorCount > 1) return@launch
            //题目ids
            var questionIds = ""
            list.forEach {
                questionIds += it.id.toString() + ","
            }
            if (questionIds.isEmpty()) return@launch
            questionIds = questionIds.substring(0, questionIds.length - 1)
            val req = QuestionReviewReq(poemId, useTime.toInt(), 0, questionIds, rightIds,
                    if (errorCount == 1) 2 else 3, ymd)
            val justSuccess = RxHttp.postForm("/api/study/doReview")
                    .add("code", req.encrypt())
                    .toAwait<JustSuccess>().tryAwait()
            if (justSuccess?.status == 1) {
                //更新当前复习诗词的记录
                EventBus.getDefault().post(LearnEvent(poemId, 3, ymd))
            }
        } ?: return@launch
    }

    /**
     * Removes the finished poem's id so that loadQuestion fetches the next head of reviewIds.
     */
    fun nextPoem() {
        mTimeCountDown.cancel()
        reviewIds.removeAt(0)
        _isLoading.postValue(Pair(true, ""))
        loadQuestion()
    }

    /**
     * This poem was already counted when its questions ran out. The decrement cancels that count
     * because finishing it again will increment the count once more.
     */
    fun reviewAgain() {
        mReviewedCount--
        mTimeCountDown.cancel()
        _isLoading.postValue(Pair(true, ""))
        loadQuestion()
    }

    /**
     * Replaces only the list. The index, timer and start time stay unchanged.
     */
    fun justShowResult(rows: List<QuestionResp.Row>) {
        _questList.value = rows.toMutableList()
    }
}
