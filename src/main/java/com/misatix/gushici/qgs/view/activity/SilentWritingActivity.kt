/*
 * Runs a fill-in-the-blank recitation exercise, one poem at a time, over a review list passed in
 * the intent. The user first picks a difficulty. The view model then loads a poem, and
 * buildSilentWritingData blanks a share of its characters with FillReplaceSpan objects. Each
 * blank's six choices are stored in mAnswerMap, keyed by the blank's offset in the shown text.
 * Tapping a choice fills the selected blank and moves the selection on, and holding the hint view
 * reveals an answer and records that blank. Posting sends the score, time and hint count; on
 * success a sticky result is posted and the result screen opens.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.blankj.utilcode.util.UiMessageUtils
import com.contrarywind.view.WheelView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.DoLearnReviewParams
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.bean.SilentWritingResult
import com.misatix.gushici.qgs.bean.req.PostSilentWritingReq
import com.misatix.gushici.qgs.bean.resp.PoemDetailResp
import com.misatix.gushici.qgs.databinding.ActivitySilentWritingBinding
import com.misatix.gushici.qgs.event.ReviewModeChangeEvent
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.FontUtil
import com.misatix.gushici.qgs.view.widget.FillReplaceSpan
import com.misatix.gushici.qgs.vm.SilentWritingVM
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 默写
 */
@AndroidEntryPoint
class SilentWritingActivity : Hilt_SilentWritingActivity<SilentWritingVM>(),
    FillReplaceSpan.OnSelectListener, UiMessageUtils.UiMessageCallback {

    internal lateinit var mViewBinding: ActivitySilentWritingBinding
    internal lateinit var mDoLearnReviewParams: DoLearnReviewParams

    internal val mViewModel by viewModels<SilentWritingVM>()

    /**
     * Keys are a blank's start offset in the displayed content, and values are the six choices
     * shown for it. It is cleared and refilled for every poem, and onSelect reads it to fill the
     * choice views.
     */
    private val mAnswerMap = HashMap<Int, List<String>>()
    /**
     * Choice views in display order. onSelect writes choice i into view i, so this list must hold
     * at least as many views as getAnswer returns, which is six.
     */
    private val mChooseTextViews = ArrayList<TextView>()
    /**
     * Spans are added in order of increasing start offset, and the click handler's search for the
     * next empty blank relies on that order.
     */
    private val mFillReplaceSpan = ArrayList<FillReplaceSpan>()
    /**
     * Start offsets of blanks whose hint was revealed. The contains check keeps each blank counted
     * once, and the list size becomes the posted tips count.
     */
    private val mTipsIndex = ArrayList<Int>()
    /**
     * Set when a poem's blanks are built; buildUserAnswerContent measures elapsed seconds from it.
     */
    private var mStartTime = 0L

    /**
     * Fraction of the poem's non-punctuation characters to blank. It stays at the normal level
     * until the level dialog supplies another.
     */
    internal var mLevel: Float = LEVEL_NORMAL

    override fun contentView(): View {
        mViewBinding = ActivitySilentWritingBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Missing params, an empty id list or a non-positive total finish the activity before any
        // listener or bus registration happens.
        val doLearnReviewParams =
            intent.getParcelableExtra<DoLearnReviewParams>("DO_LEARN_REVIEW_PARAMS")
        if (doLearnReviewParams == null) {
            finish()
            return
        }
        if (doLearnReviewParams.ids.isEmpty()) {
            finish()
            return
        }
        if (doLearnReviewParams.total <= 0) {
            finish()
            return
        }
        UiMessageUtils.getInstance().addListener(this)
        mDoLearnReviewParams = doLearnReviewParams
        EventBus.getDefault().register(this)
        with(mViewModel) {
            reviewSize = doLearnReviewParams.total
            reviewIds = doLearnReviewParams.ids
            currentAllReviewIds = doLearnReviewParams.ids.toMutableList()
            // Number already reviewed before this batch; for example, a total of 10 with 4 ids
            // left gives 6.
            previousReviewedCount = doLearnReviewParams.total - doLearnReviewParams.ids.size
        }
        mViewBinding.mReviewModeChangeIv.singleClick {
            showModeChangeDialog()
        }
        mViewBinding.mBackIv.singleClick {
            showUnFinishedDialog(false)
        }
        mChooseTextViews.add(mViewBinding.mAnswer1Tv)
        mChooseTextViews.add(mViewBinding.mAnswer2Tv)
        mChooseTextViews.add(mViewBinding.mAnswer3Tv)
        mChooseTextViews.add(mViewBinding.mAnswer4Tv)
        mChooseTextViews.add(mViewBinding.mAnswer5Tv)
        mChooseTextViews.add(mViewBinding.mAnswer6Tv)
        // Writes the tapped choice into the selected blank, then clears all selections. It looks
        // for the first empty blank from the selected one onward, and otherwise from the start.
        // Example: with blanks A, B, C where B is filled, tapping while A is selected fills A and
        // then selects C. If every blank is filled, nothing stays selected.
        val onClickListener = View.OnClickListener {
            val tv = it as TextView
            mFillReplaceSpan.filter { it.isSelect }.firstOrNull()?.let {
                it.userStr = tv.text.toString()
            }
            val indexOfFirst = mFillReplaceSpan.indexOfFirst { it.isSelect }
            // With no blank selected, for example after the last blank was filled, a tap changes
            // nothing.
            if (indexOfFirst == -1) return@OnClickListener
            mFillReplaceSpan.forEach { it.isSelect = false }
            val subList = mFillReplaceSpan.subList(indexOfFirst, mFillReplaceSpan.size).toList()
            subList.firstOrNull { it.userStr.isEmpty() }?.let { span ->
                span.isSelect = true
                onSelect(
                    mViewBinding.mContentTv,
                    SpannableString.valueOf(mViewBinding.mContentTv.text),
                    span
                )
            } ?: mFillReplaceSpan.firstOrNull { it.userStr.isEmpty() }?.let { span ->
                span.isSelect = true
                onSelect(
                    mViewBinding.mContentTv,
                    SpannableString.valueOf(mViewBinding.mContentTv.text),
                    span
                )
            }
            // Span state changed without the text changing, so the view must redraw to show it.
            mViewBinding.mContentTv.invalidate()
        }
        mViewBinding.mAnswer1Tv.setOnClickListener(onClickListener)
        mViewBinding.mAnswer2Tv.setOnClickListener(onClickListener)
        mViewBinding.mAnswer3Tv.setOnClickListener(onClickListener)
        mViewBinding.mAnswer4Tv.setOnClickListener(onClickListener)
        mViewBinding.mAnswer5Tv.setOnClickListener(onClickListener)
        mViewBinding.mAnswer6Tv.setOnClickListener(onClickListener)
        // Press and hold: DOWN reveals the selected blank's answer and records it once, and UP
        // hides it again. Returning true consumes the events, so this view keeps receiving the UP
        // that follows a DOWN.
        mViewBinding.mShowAnswer1Tv.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    mFillReplaceSpan.filter { it.isSelect }.firstOrNull()?.let {
                        it.hideTips()
                    }
                    mViewBinding.mContentTv.invalidate()
                }
                MotionEvent.ACTION_DOWN -> {
                    mFillReplaceSpan.filter { it.isSelect }.firstOrNull()?.let {
                        it.showTips()
                        mViewBinding.mContentTv.invalidate()
                        if (!mTipsIndex.contains(it.startIndex)) {
                            mTipsIndex.add(it.startIndex)
                        }
                    } ?: return@setOnTouchListener true
                }
            }
            return@setOnTouchListener true
        }
        mViewBinding.mPostTv.singleClick {
            mViewModel.mPoemDetailResp.value?.let {
                // A poem with no blanks can always be posted; otherwise every blank needs a
                // choice, or the unfinished dialog opens in its posting variant.
                val canPost: Boolean = if (mFillReplaceSpan.isEmpty()) {
                    true
                } else {
                    mFillReplaceSpan.all { it.userStr.isNotEmpty() }
                }
                if (canPost) {
                    val buildUserAnswerContent = buildUserAnswerContent(it)
                    mViewModel.postSilentWriting(buildUserAnswerContent)
                } else {
                    showUnFinishedDialog(true)
                }
            }
        }
        mViewBinding.mLevelTv.singleClick {
            CustomDialog.show(SilentWritingActivityInitViewClosure6x1(this@SilentWritingActivity))
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setCancelable(false)
                .setMaskColor(ContextCompat.getColor(this@SilentWritingActivity, R.color.c_bf27292b))
        }
        initAnalytics()
        showLevelDialog()
    }

    /**
     * Joins blank offsets and user answers into comma-separated strings, dropping the trailing
     * comma. Correct is the percentage of exact matches; for example, 3 of 4 gives 75. With no
     * spans, 0f/0 is NaN, and NaN.toInt() yields 0. Time is whole seconds since the blanks were
     * shown.
     */
    internal fun buildUserAnswerContent(poemDetail: PoemDetailResp): PostSilentWritingReq {
        var index = ""
        var str = ""
        var i = 0.0f
        with(mFillReplaceSpan) {
            forEach {
                index += it.startIndex.toString() + ","
                str += it.userStr + ","
                if (it.userStr == it.str) {
                    i++
                }
            }
            if (index.isNotEmpty()) {
                index = index.substring(0, index.length - 1)
            }
            if (str.isNotEmpty()) {
                str = str.substring(0, str.length - 1)
            }
        }
        val tips = mTipsIndex.size
        val useTime = (System.currentTimeMillis() - mStartTime) / 1000f
        val correct = i / mFillReplaceSpan.size * 100
        return PostSilentWritingReq(
            poemDetail.poetry.id,
            poemDetail.poetry.title,
            useTime.toInt(),
            correct.toInt(),
            tips,
            index,
            str,
            timeStr = mDoLearnReviewParams.timeStr
        )
    }

    private fun showUnFinishedDialog(isPost: Boolean) {
        CustomDialog.show(SilentWritingActivityShowUnFinishedDialogClosure(isPost, this))
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    private fun initAnalytics() {
        // ProgressBar.setMin exists only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mViewBinding.mPb.min = 0
        }
        // Called again after each poem loads and after advancing, so the bar tracks the view
        // model's reviewed count against the batch total.
        mViewBinding.mPb.max = mViewModel.reviewSize
        mViewBinding.mPb.progress = mViewModel.getReviewedCount()
        mViewBinding.mCountTv.text = "${mViewBinding.mPb.progress}/${mViewModel.reviewSize}"
    }

    /**
     * Shows a non-cancelable wheel of three level labels with the middle one preselected, so the
     * user must leave through its OK or cancel button.
     */
    private fun showLevelDialog() {
        CustomDialog.show(object :
            OnBindView<CustomDialog>(R.layout.dialog_silent_writing_level_change) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val countWp = v.findViewById<WheelView>(R.id.mCountWp)
                val mCancel = v.findViewById<TextView>(R.id.mCancelTv)
                val mOk = v.findViewById<TextView>(R.id.mOkTv)
                val levelList = mutableListOf("简单", "一般", "困难")
                countWp.adapter = ArrayWheelAdapter(levelList)
                countWp.setTextColorCenter(ContextCompat.getColor(App.mAppContext, R.color.c_333333))
                countWp.setTextColorOut(ContextCompat.getColor(App.mAppContext, R.color.c_808080))
                countWp.setDividerColor(
                    ContextCompat.getColor(
                        App.mAppContext,
                        R.color.transparent
                    )
                )
                countWp.setTypeface(FontUtil.createFont("FONT_4_3"))
                countWp.setDividerType(WheelView.DividerType.WRAP)
                countWp.setItemsVisibleCount(4)
                countWp.setLineSpacingMultiplier(2f)
                countWp.setCyclic(false)
                countWp.currentItem = 1
                // picks the level from the wheel and starts the exercise
                val onOkClick = SilentWritingActivityShowLevelDialogOnBindClosure1x2(
                    levelList,
                    countWp,
                    this@SilentWritingActivity,
                    dialog
                )
                mOk.singleClick { onOkClick(it) }
                val onCancelClick =
                    SilentWritingActivityShowLevelDialogOnBindClosure1x3(this@SilentWritingActivity, dialog)
                mCancel.singleClick { onCancelClick(it) }
            }
        }).setAlign(CustomDialog.ALIGN.CENTER)
            .setCancelable(false)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    /**
     * The level is stored before the request, so buildSilentWritingData, which runs from the poem
     * observer, blanks the chosen share.
     */
    internal fun startSilentWriting(levelSimple: Float) {
        mLevel = levelSimple
        mViewModel.getPoemDetail()
    }

    override fun initObserver() {
        super.initObserver()
        // Each loaded poem refreshes title, author and progress, then rebuilds all blanks and
        // resets the hint list and timer.
        mViewModel.mPoemDetailResp.observe(this) {
            mViewBinding.mTitleTv.text = it.poetry.title
            if (it.author.hasData()) {
                mViewBinding.mAuthorTv.text = it.author.name + "[" + it.author.dynasty.name + "]"
                mViewBinding.mAuthorTv.visibility = View.VISIBLE
            } else {
                mViewBinding.mAuthorTv.visibility = View.GONE
            }
            initAnalytics()
            buildSilentWritingData(it)
        }
        // The non-null assertions rely on posting being reachable only while a poem is loaded. The
        // result is posted sticky, so a subscriber in the result screen that registers after this
        // call still receives it.
        mViewModel.mSilentDataPostSuccess.observe(this) {
            val name =
                if (mViewModel.mPoemDetailResp.value!!.author.hasData()) mViewModel.mPoemDetailResp.value!!.author.name else ""
            val dynasticName =
                if (mViewModel.mPoemDetailResp.value!!.author.hasData() && mViewModel.mPoemDetailResp.value!!.author.dynasty.hasData()) mViewModel.mPoemDetailResp.value!!.author.dynasty.name else ""
            val result = SilentWritingResult(
                mViewModel.mTestResultList,
                mViewModel.reviewIds.size >= 2, it.poemId,
                mViewModel.mPoemDetailResp.value!!.pureContent,
                name,
                dynasticName, mViewModel.mPoemDetailResp.value!!.poetry.title,
                timeStr = mDoLearnReviewParams.timeStr
            )
            EventBus.getDefault().postSticky(result)
            startActivity(
                Intent(
                    this@SilentWritingActivity,
                    SilentWritingResultActivity::class.java
                )
            )
        }
    }

    /**
     * Strips Unicode punctuation, symbols and newlines to get the characters eligible for
     * blanking. Count is the floor of length times level; for example, 20 characters at 0.5 gives
     * 10 distinct random positions, sorted ascending.
     */
    internal fun buildSilentWritingData(poem: PoemDetailResp) {
        val poemContent = poem.pureContent.trim()
        val content = poemContent
        val pureContent = poemContent
            .replace("\\p{P}|\\p{S}".toRegex(), "").replace("\n", "")
        val indexList = ArrayList<Int>()
        val count = (pureContent.length * mLevel).toInt()
        // The loop ends because count never exceeds the number of indices while the level is at
        // most 1.
        while (indexList.size < count) {
            val indices = pureContent.indices
            val index = indices.random()
            if (!indexList.contains(index)) {
                indexList.add(index)
            }

        }
        indexList.sort()
        val replaceStrList = ArrayList<String>()
        with(indexList) {
            forEach { index ->
                val c = pureContent[index]
                // Spaces are not blanked, so a poem can end up with fewer blanks than count.
                if (' ' == c) {
                    return@forEach
                }
                replaceStrList.add(c.toString())
            }
        }
        val spannableString = SpannableString(content)
        mAnswerMap.clear()
        mFillReplaceSpan.clear()
        mTipsIndex.clear()
        var firstSelectSpan: FillReplaceSpan? = null
        var lastEnd = 0
        // Positions in pureContent differ from offsets in content, so each character is located by
        // scanning content from just past the previous blank. Repeated characters therefore map
        // left to right. Example: content 春眠，不觉晓 with 不 chosen at pure index 2 gets offset 3.
        replaceStrList.forEachIndexed { index, it ->
            val startIndex = getStartIndex(it, content, lastEnd)
            val answer = getAnswer(it, pureContent)
            mAnswerMap[startIndex] = answer
            lastEnd = startIndex + 1
            // The first span is created already selected and is also passed to onSelect below, so
            // its choices fill the views at once.
            val fillReplaceSpan = FillReplaceSpan(it, index == 0, this, startIndex)
            fillReplaceSpan.setMOnSelectListener(this)
            spannableString.setSpan(
                fillReplaceSpan,
                startIndex,
                lastEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mFillReplaceSpan.add(fillReplaceSpan)
            if (index == 0) {
                firstSelectSpan = fillReplaceSpan
            }
        }
        mViewBinding.mContentTv.text = spannableString
        mViewBinding.mContentTv.movementMethod = FillReplaceSpan.mLinkMovementMethod
        firstSelectSpan?.let {
            onSelect(mViewBinding.mContentTv, spannableString, it)
        }
        // Timing starts only after the blanks are on screen.
        mStartTime = System.currentTimeMillis()
    }

    /**
     * Returns the correct character plus five distinct distractors. A poem with more than six
     * distinct characters has at least six besides the answer, so the draw from the poem can
     * finish. A smaller poem might not have enough, so the distractors come from the fixed pool
     * instead.
     */
    private fun getAnswer(answer: String, pureContent: String): MutableList<String> {
        val answerList = ArrayList<String>()
        answerList.add(answer)
        if (pureContent.toCharArray().toMutableList().distinct().size <= 6) {
            val defData = DEF_ERROR_ANSWER
            while (answerList.size < 6) {
                val indices = defData.indices
                val element = defData[indices.random()].toString()
                if (!answerList.contains(element)) {
                    answerList.add(element)
                }
            }
        } else {
            while (answerList.size < 6) {
                val indices = pureContent.indices
                val element = pureContent[indices.random()].toString()
                if (!answerList.contains(element)) {
                    answerList.add(element)
                }
            }
        }
        // Swaps the correct answer into a random slot so it is not always shown first; the
        // distractors keep their drawn order.
        Collections.swap(answerList, 0, (0 until answerList.size).random());
        return answerList

    }

    /**
     * Returns the first offset at or after lastEnd whose character equals answer. If lastEnd is
     * past the end or no match exists, it returns lastEnd unchanged.
     */
    private fun getStartIndex(answer: String, content: String, lastEnd: Int): Int {
        val length = content.length
        if (length <= lastEnd) {
            return lastEnd
        }
        for (i in lastEnd until length) {
            val charAt = content[i].toString()
            if (answer == charAt) {
                return i
            }
        }
        return lastEnd
    }

    private fun showModeChangeDialog(currentMode: Int = 1) {
        CustomDialog.show(SilentWritingActivityShowModeChangeDialogClosure(currentMode, this))
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.transparent)
    }

    override fun isLightMode(): Boolean {
        return true
    }

    override fun viewModel(): SilentWritingVM {
        return mViewModel
    }

    override fun transparentNavBar(): Boolean {
        return true
    }

    /**
     * Deselects every FillReplaceSpan in the text, selects the given one and loads its stored
     * choices into the choice views. The all call's lambda always returns true, so it visits every
     * span.
     */
    override fun onSelect(textView: TextView, spannable: Spannable, fillReplaceSpan: FillReplaceSpan) {
        val spans =
            spannable.getSpans(0, spannable.length, FillReplaceSpan::class.java)
        spans.all {
            it.isSelect = false
            true
        }
        fillReplaceSpan.isSelect = true
        textView.invalidate()
        val data = mAnswerMap[fillReplaceSpan.startIndex]
        data?.forEachIndexed { index, s ->
            mChooseTextViews[index].text = s
        }
    }

    /**
     * A NEXT flag drops the first remaining id and refreshes progress. A poem is reloaded whether
     * or not the flag is set.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            val next = it.getBooleanExtra("NEXT", false)
            if (next) {
                if (mViewModel.reviewIds.isNotEmpty()) {
                    mViewModel.reviewIds.removeAt(0)
                    initAnalytics()
                }
            }
            mViewModel.getPoemDetail()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onModeChanged(event: ReviewModeChangeEvent) {
        // Mode 2 opens the question guide and mode 3 opens the first poem's detail page, and both
        // finish this screen. They use all ids when allPoem is set or none remain, and otherwise
        // the remaining ids. Other modes are ignored.
        when (event.mode) {
            2 -> {
                val data =
                    if (event.allPoem || mViewModel.reviewIds.isEmpty()) {
                        mViewModel.currentAllReviewIds
                    } else {
                        mViewModel.reviewIds
                    }
                // An empty list means there is nothing to hand over, so mode 2 stays on this
                // screen.
                if (data.isEmpty()) {
                    return
                }
                val intent = Intent(this, QuestionGuideActivity::class.java)
                intent.putExtra(
                    "DO_LEARN_REVIEW_PARAMS",
                    DoLearnReviewParams(data, mViewModel.reviewSize, mDoLearnReviewParams.timeStr)
                )
                startActivity(intent)
                finish()
            }
            3 -> {
                val data =
                    if (event.allPoem || mViewModel.reviewIds.isEmpty()) {
                        mViewModel.currentAllReviewIds
                    } else {
                        mViewModel.reviewIds
                    }
                val id = data[0]
                val poemDetailType = PoemDetailType(
                    id,
                    detailType = "POEM",
                    mode = 3,
                    doLearnReviewParams = DoLearnReviewParams(
                        data,
                        mViewModel.reviewSize,
                        mDoLearnReviewParams.timeStr
                    )
                )
                val intent = Intent(this, PoemDetailActivity::class.java)
                intent.putExtra(
                    "POEM_DETAIL_TYPE", poemDetailType
                )
                startActivity(intent)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the bus and message registrations from initView, along with the keep-screen-on
        // flag.
        EventBus.getDefault().unregister(this)
        UiMessageUtils.getInstance().removeListener(this)
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun handleMessage(localMessage: UiMessageUtils.UiMessage) {
        // A UI message with id 99 closes this screen.
        if (localMessage.id == 99) {
            finish()
        }
    }

    companion object {
        /**
         * Distractor pool used when a poem has six or fewer distinct characters.
         */
        const val DEF_ERROR_ANSWER =
            "的一是在不了有和人这中大为上个国我以要他时来用们生到作地于出就分对成会可主发年动"
        /**
         * Blanking fractions passed to startSilentWriting; for example, 0.3 of 20 characters gives
         * 6 blanks.
         */
        const val LEVEL_SIMPLE = 0.3f
        const val LEVEL_NORMAL = 0.5f
        const val LEVEL_HARD = 0.8f
    }
}
