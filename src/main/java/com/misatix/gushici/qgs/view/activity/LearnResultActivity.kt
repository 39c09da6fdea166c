/*
 * Shows a learning-results screen made of a month calendar with plan markers, a two-line score
 * chart and a daily study-time chart. The binding is created in contentView, initView wires the
 * calendar's month navigation and the back button and then asks the view model to load data, and
 * initObserver turns the view model's LiveData into the calendar markers and both charts.
 * mViewBinding is lateinit and assigned only in contentView, so any use of it before that call
 * throws. Each learnResultResp emission rebuilds both charts from scratch through initChart.
 */
package com.misatix.gushici.qgs.view.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.github.mikephil.charting.components.YAxis.AxisDependency
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.android.exoplayer2.Player
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.LearnResultResp
import com.misatix.gushici.qgs.bean.resp.ProtectListResp
import com.misatix.gushici.qgs.databinding.ActivityLearnResultBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.widget.MarkView
import com.misatix.gushici.qgs.view.widget.XAxisMonthDayValueFormatter
import com.misatix.gushici.qgs.view.widget.XAxisRenderer
import com.misatix.gushici.qgs.view.widget.XAxisValueFormatter
import com.misatix.gushici.qgs.view.widget.YAxisValueFormatter
import com.misatix.gushici.qgs.vm.LearnResultVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LearnResultActivity : Hilt_LearnResultActivity<LearnResultVM>(),
    Player.Listener {

    lateinit var mViewBinding: ActivityLearnResultBinding

    override fun viewModel(): LearnResultVM = mViewModel

    private val mViewModel by viewModels<LearnResultVM>()

    override fun contentView(): View {
        mViewBinding = ActivityLearnResultBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // getParcelableExtra returns null when the "OTHER_USER_INFO" extra is absent, so the view
        // model may hold null here.
        mViewModel.otherUserInfo = intent.getParcelableExtra<ProtectListResp.Row>("OTHER_USER_INFO")
        mViewBinding.mCalendarView.setOnMonthChangeListener { year, month ->
            mViewBinding.mYearMonthTv.text = "${year}年${month}月"
        }
        // The first label comes from the device clock, unlike the server-time lookup used for the
        // study-time highlight.
        mViewBinding.mYearMonthTv.text =
            TimeUtils.millis2String(System.currentTimeMillis(), "yyyy年MM月")

        mViewBinding.mLastMonthIv.singleClick(intervalMillisecond = 300) {
            mViewBinding.mCalendarView.scrollToPre(true)
        }
        mViewBinding.mNextMonthTv.singleClick(intervalMillisecond = 300) {
            mViewBinding.mCalendarView.scrollToNext(true)
        }

        mViewBinding.mBackIv.singleClick {
            finish()
        }

        // Requested only after the listeners exist; results come back through the LiveData
        // observed in initObserver rather than as a return value.
        mViewModel.loadLearnResult()
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.learnResultResp.observe(this) { resp ->
            initChart(resp)
        }

        mViewModel.calendarPlan.observe(this) {
            mViewBinding.mCalendarView.setSchemeDate(it)
        }
    }

    /**
     * Fills both charts from one response: diagram feeds the score chart and studyTime feeds the
     * time chart.
     */
    private fun initChart(resp: LearnResultResp) {
        //奇遇分数折线图
        mViewBinding.mCurveLc.description = Description().also {
            it.text = ""
        }
        val courses = resp.diagram
        val values = ArrayList<Entry>()
        val baseValues = ArrayList<Entry>()
        courses.forEach {
            // X is the day value itself and y is the raw score divided by 100, so a userScore of
            // 8550 plots at 85.5.
            values.add(Entry(it.day.toFloat(), it.userScore / 100f))
            baseValues.add(Entry(it.day.toFloat(), it.baseScore / 100f))
        }
        val set1 = LineDataSet(values, "").also {
            it.setCircleColor(getColor(R.color.c_e9b967))
            it.lineWidth = SizeUtils.dp2px(0.7f).toFloat()
            it.circleHoleColor = getColor(R.color.c_e9b967)
            it.setColors(getColor(R.color.c_e9b967))
            it.setDrawValues(false)
            it.circleRadius = SizeUtils.dp2px(2f).toFloat()
            it.fillColor = getColor(R.color.white)
        }

        val set2 = LineDataSet(baseValues, "").also {
            it.setCircleColor(getColor(R.color.c_86b5c6))
            it.lineWidth = SizeUtils.dp2px(0.7f).toFloat()
            it.circleHoleColor = getColor(R.color.c_86b5c6)
            it.setColors(getColor(R.color.c_86b5c6))
            it.setDrawValues(false)
            it.circleRadius = SizeUtils.dp2px(2f).toFloat()
        }

        val data = LineData().also {
            it.addDataSet(set1)
            it.addDataSet(set2)
        }

        mViewBinding.mCurveLc.data = data
        mViewBinding.mCurveLc.legend.isEnabled = false
        val xAxis: XAxis = mViewBinding.mCurveLc.xAxis
        xAxis.axisLineWidth = SizeUtils.dp2px(0.5f).toFloat()
        xAxis.axisLineColor = getColor(R.color.transparent) //轴线颜色
        xAxis.gridColor = getColor(R.color.c_f6e2cb) //网格线颜色
        xAxis.position = XAxisPosition.BOTTOM
        xAxis.gridLineWidth = SizeUtils.dp2px(0.5f).toFloat() //网格线宽度
        xAxis.spaceMin = 0f
        xAxis.granularity = 1f
        // At most 9 x labels are requested; with 5 entries the count is 5, matching one label per
        // point.
        if (values.size > 9) {
            xAxis.setLabelCount(9, false)
        } else {
            xAxis.setLabelCount(values.size)
        }
        xAxis.setDrawGridLines(true)
        xAxis.enableGridDashedLine(10f, 10f, 0f)


        xAxis.valueFormatter = XAxisValueFormatter()


        val leftAxis = mViewBinding.mCurveLc.getAxis(AxisDependency.LEFT)
        leftAxis.axisMinimum = 0f
        leftAxis.axisLineWidth = SizeUtils.dp2px(0.5f).toFloat()
        leftAxis.axisLineColor = getColor(R.color.transparent)
        leftAxis.gridColor = getColor(R.color.c_f6e2cb) //网格线颜色
        leftAxis.gridLineWidth = SizeUtils.dp2px(0.5f).toFloat() //网格线宽度
        leftAxis.enableGridDashedLine(10f, 10f, 0f) //横向虚线
        // Eleven labels across 0 to 100.1 give steps of about 10, and the 100.1 maximum keeps a
        // score of exactly 100 inside the range.
        leftAxis.setLabelCount(11, false)
        leftAxis.valueFormatter = YAxisValueFormatter()
        leftAxis.axisMaximum = 100.1f

        mViewBinding.mCurveLc.getAxis(AxisDependency.RIGHT).isEnabled = false

        // No more than 9 x units are on screen at once, so longer histories are reached by
        // dragging, because scaling is turned off below.
        mViewBinding.mCurveLc.setVisibleXRangeMaximum(9f)
        mViewBinding.mCurveLc.extraBottomOffset = 70f

        mViewBinding.mCurveLc.isScaleEnabled = false

        // Replaces the default x-axis renderer with one built on this chart's viewport, left-axis
        // transformer and x axis.
        mViewBinding.mCurveLc.setXAxisRenderer(
            XAxisRenderer(
                "",
                mViewBinding.mCurveLc.viewPortHandler,
                mViewBinding.mCurveLc.getTransformer(AxisDependency.LEFT),
                mViewBinding.mCurveLc.xAxis
            )
        )
        mViewBinding.mCurveLc.invalidate()


        //学习时长图数据
        val studyTimes = resp.studyTime
        mViewBinding.mTimeCurveLc.description = Description().also {
            it.text = ""
        }
        val timeValues = ArrayList<Entry>()

        var highlightTemp: Highlight? = null

        // x index -> "MM-dd" label
        val maps = LinkedHashMap<Float, String>()
        // KEY_SERVER_TIME is read as seconds, with the device time in seconds as the fallback,
        // then multiplied by 1000 and formatted as "MM-dd" so it can be compared with each item's
        // trimmed date.
        val defMMKV = MMKV.defaultMMKV()
        val currentDate = TimeUtils.millis2String(
            (defMMKV.decodeLong(
                "KEY_SERVER_TIME",
                System.currentTimeMillis() / 1000
            )) * 1000, "MM-dd"
        )
        // X uses the list index, not a day value, so the index-to-label map is what gives each
        // point its date text.
        studyTimes.forEachIndexed { index, item ->
            val date = item.ymd.substring(5, item.ymd.length)
            if (date == currentDate) {
                // If several items match today, the last one wins; data set index 0 refers to
                // timeSet1.
                highlightTemp = Highlight(index.toFloat(), item.studyTime.toFloat(), 0)
            }
            timeValues.add(Entry(index.toFloat(), item.studyTime.toFloat()))
            maps[index.toFloat()] = date
        }
        val timeSet1 = LineDataSet(timeValues, "").also {
            it.setCircleColor(getColor(R.color.c_86b5c6))
            it.lineWidth = SizeUtils.dp2px(0.7f).toFloat()
            it.circleHoleColor = getColor(R.color.c_86b5c6)
            it.setColors(getColor(R.color.c_86b5c6))
            it.setDrawValues(false)
            it.circleRadius = SizeUtils.dp2px(2f).toFloat()
            it.fillColor = getColor(R.color.white)
        }

        val timeData = LineData().also {
            it.addDataSet(timeSet1)
        }

        mViewBinding.mTimeCurveLc.data = timeData
        mViewBinding.mTimeCurveLc.legend.isEnabled = false
        mViewBinding.mTimeCurveLc.isScaleEnabled = false
        val timeXAxis: XAxis = mViewBinding.mTimeCurveLc.xAxis
        timeXAxis.axisLineWidth = SizeUtils.dp2px(0.5f).toFloat()
        timeXAxis.axisLineColor = getColor(R.color.transparent) //轴线颜色
        timeXAxis.gridColor = getColor(R.color.c_f6e2cb) //网格线颜色
        timeXAxis.position = XAxisPosition.BOTTOM
        timeXAxis.gridLineWidth = SizeUtils.dp2px(0.5f).toFloat() //网格线宽度
        timeXAxis.spaceMin = 0f
        timeXAxis.granularity = 1f
        if (timeValues.size > 9) {
            timeXAxis.setLabelCount(9, false)
        } else {
            timeXAxis.setLabelCount(timeValues.size)
        }

        timeXAxis.setDrawGridLines(true)
        timeXAxis.enableGridDashedLine(10f, 10f, 0f)


        // The formatter receives the same map that the selection listener reads, so axis labels
        // and guide text show the same date for a point.
        timeXAxis.valueFormatter = XAxisMonthDayValueFormatter(maps)


        val timeLeftAxis = mViewBinding.mTimeCurveLc.getAxis(AxisDependency.LEFT)
        timeLeftAxis.axisMinimum = 0f
        timeLeftAxis.axisLineWidth = SizeUtils.dp2px(0.5f).toFloat()
        timeLeftAxis.axisLineColor = getColor(R.color.transparent)
        timeLeftAxis.gridColor = getColor(R.color.c_f6e2cb) //网格线颜色
        timeLeftAxis.gridLineWidth = SizeUtils.dp2px(0.5f).toFloat() //网格线宽度
        timeLeftAxis.enableGridDashedLine(10f, 10f, 0f) //横向虚线
        // The y range is fixed at 0 to 180, so study times above 180 fall outside the drawn range.
        timeLeftAxis.axisMaximum = 180f

        mViewBinding.mTimeCurveLc.setOnChartValueSelectedListener(object :
            OnChartValueSelectedListener {

            override fun onValueSelected(e: Entry, h: Highlight) {
                // e.x is the float index used as the map key; e.y is truncated to whole minutes.
                mViewBinding.mGuideTv.text = "${maps[e.x]}这一天你学习了${e.y.toInt()}分钟"
            }

            // Clears the guide text when the selection is removed.
            override fun onNothingSelected() {
                mViewBinding.mGuideTv.text = ""
            }
        })

        mViewBinding.mTimeCurveLc.getAxis(AxisDependency.RIGHT).isEnabled = false
        // Shows at most 7 points at a time, fewer than the score chart's 9.
        mViewBinding.mTimeCurveLc.setVisibleXRangeMaximum(7f)
        mViewBinding.mTimeCurveLc.invalidate()
        // The marker is set before highlighting so that today's point shows it.
        mViewBinding.mTimeCurveLc.marker = MarkView(this)
        highlightTemp?.let {
            // highlightValue with true also calls the selection listener, so the guide text is
            // filled for today without a tap; when no item matches today, nothing is highlighted
            // and the text keeps its layout value.
            mViewBinding.mTimeCurveLc.highlightValues(arrayOf(it))
            mViewBinding.mTimeCurveLc.highlightValue(it, true)
        }

    }

    /**
     * The status bar and navigation bar share the same colour, and isLightMode returns true for
     * both.
     */
    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.c_f6efe5)
    }

    override fun navBarColor(): Int {
        return ContextCompat.getColor(this, R.color.c_f6efe5)
    }

    override fun isLightMode(): Boolean {
        return true
    }
}
