/*
 * Gathers device identifiers (Android ID, user agent, model, brand/display string, IMEI, MAC,
 * OAID, a channel extension read from content providers, and a device source fetched from a
 * server), caches them in fields and in one private SharedPreferences file, and drives the
 * activation report. The host must call preInit, then init, before launch or onAppBackground;
 * checkInit rejects any other order. Getters read the field first, then preferences, where
 * "000-000" marks "absent", and only start collection when isCollect is true. Async OAID and
 * channel collection raise pendingAsyncOperations, and their callbacks lower it and call
 * onGetOAIDSuccess, which continues only once the counter is zero.
 */
package com.misatix.gushici.qgs.oaid

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.text.TextUtils
import android.webkit.WebSettings
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PhoneUtils
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.req.DeviceSourceReq
import com.misatix.gushici.qgs.bean.resp.DeviceSourceResp
import com.misatix.gushici.qgs.repository.impl.CommonRepositoryImpl
import com.misatix.gushici.qgs.utils.ChannelUtil
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * Being a singleton that implements OAIDHelper.AppIdsUpdater lets the helper created in init
 * deliver its results straight to onIdsValid at the bottom of this object.
 */
object DeviceInfoCollect : OAIDHelper.AppIdsUpdater {
    /**
     * Keys inside the SPName_Device preferences file; the internal ones are also read by other
     * classes in this package.
     */
    internal const val SPKey_OAID                = "SPKey_OAID"
    internal const val SPKey_OAID_TYPE           = "SPKey_OAID_TYPE"
    private const val SPKey_OAIDGetTotalTime    = "SPKey_OAIDGetTotalTime"
    private const val SPKey_Android             = "SPKey_Android"
    internal const val SPKey_ChannelExt          = "SPKey_ChannelExt"
    private const val SPKey_ChannelExtLog       = "SPKey_ChannelExtLog"
    internal const val SPKey_DeviceSource        = "SPKey_DeviceSource"
    /**
     * Stored report state: "1" ends every later report attempt; "2" lets realReportRequest retry
     * only once an OAID exists; getActivateState maps both to 2.
     */
    internal const val SPKey_ReportState_Full    = "SPKey_ReportState_Full"
    /**
     * "0", the default, means the OAID info report has not succeeded: collectOaitReport runs only
     * on "0", while startReportDelay skips only on "1".
     */
    internal const val SPKey_ReportOaidInfo      = "SPKey_ReportOaidInfo"
    private const val SPName_Device             = "SPName_Device"

    /**
     * Set by preInit and init respectively; checkInit requires both before launch, onAppBackground
     * or onGetOAIDSuccess do anything.
     */
    private val configed = AtomicBoolean(false)
    private val initialized = AtomicBoolean(false)

    /**
     * Timestamps in epoch milliseconds from System.currentTimeMillis, where 0 means "not yet set".
     */
    private var initTime : Long = 0L
    /**
     * The first value is stamped once, on the first report attempt; the round value is restamped
     * on every attempt.
     */
    private var activateBeginTime_first : Long = 0L
    private var activateBeginTime_round : Long = 0L
    internal var activateSuccessTime : Long = 0L
    private var oaidBeginTime : Long = 0L
    private var oaidEndTime : Long = 0L

    // 异步操作计数器
    internal val pendingAsyncOperations = AtomicInteger(0)
    /**
     * Claimed with compareAndSet in getOAID and released in onIdsValid and handleNewOaidResults,
     * so at most one OAID lookup runs at a time.
     */
    internal val oaidCollecting = AtomicBoolean(false)  // OAID 收集锁
    internal val channelExtCollecting = AtomicBoolean(false)  // 智能分包收集锁
    private val newOaidCollecting = AtomicBoolean(false)  // 新 OAID 收集锁
    /**
     * Loaded from preferences next to oaid; updateOAID only accepts a new OAID while both this and
     * oaid are empty.
     */
    internal var oaid_type : String? = ""
    /**
     * Volatile, so the check in collectDeviceSource sees writes made from other threads; while
     * true, that method ignores new requests.
     */
    @Volatile internal var isRunning_device = false
    /**
     * num counts report attempts and is reset to 0 by realReportRequest; numMax holds the retry
     * limit passed to it.
     */
    var num = 0; var numMax = 0;
    internal val mCommonRepository = CommonRepositoryImpl()

    // 协程作用域
    private val managerScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Set to the application context in preInit; since it is lateinit, any preferences read before
     * preInit throws UninitializedPropertyAccessException.
     */
    internal lateinit var mContext: Context

    internal var mDemoHelper : OAIDHelper? = null

    /**
     * Raised by every collectData call; startCollection collects up front only while it is 0, and
     * collectDeviceSource refuses positions below 100 once it exceeds 4.
     */
    internal var collectedCount = 0

    /**
     * Uses only cached or stored values, because every getter here is called with isCollect false.
     * The map's toString gives text such as "{intelligence_package=, os_version=..., imei=, ...}".
     */
    fun showInfo():String{
        val resultMap = mutableMapOf<String,String>()
        resultMap["intelligence_package"] = getChannelExt()
        resultMap["os_version"] = DeviceUtils.getSDKVersionName()
        resultMap["imei"] = getIMEI()
        resultMap["intelligence_package_log"] = getChannelExtLog()
        resultMap["oaid_success_time"] = getOAIDSuccessTime()
        return resultMap.toString()
    }

    fun preInit(context: Context){
        if (configed.get()) {
            return
        }

        // A missing native library is ignored, so setup continues on builds or devices without it.
        try { System.loadLibrary("msaoaidsec") } catch (e: UnsatisfiedLinkError) { }
        mContext = context.applicationContext
        configed.set(true)
    }

    /**
     * Runs once: it records initTime and creates an OAIDHelper that calls back into this object.
     */
    fun init() {
        if (initialized.get()) {
            return
        }

        initialized.set(true)
        initTime = System.currentTimeMillis()
        mDemoHelper = OAIDHelper(this)
    }

    private fun checkInit():Boolean{
        if (!configed.get()) {
            LogUtils.e("激活上报数据采集异常：未预初始化")
            return false
        }

        if (!initialized.get()) {
            LogUtils.e("激活上报数据采集异常：未初始化")
            return false
        }

        return true
    }

    fun getActivateInitTime():Long{
        return initTime
    }
    fun getActivateBeginTime():Long{
        return activateBeginTime_first
    }
    fun getActivateSuccessTime():Long{
        return activateSuccessTime
    }
    /**
     * Example: with no stored state and activateBeginTime_first still 0 the result is 0; after the
     * first attempt it is 1; stored "1" or "2" gives 2.
     */
    fun getActivateState():Int{
        val state_k = getValue(SPKey_ReportState_Full)
        return if(state_k == "1"){
            2
        } else if(state_k == "2"){
            2
        } else if(activateBeginTime_first > 0){
            1
        }else 0
    }
    fun launch(){
        if(!checkInit())
            return

        // Position 0 marks an app launch and 1 marks going to the background; startCollection uses
        // it to decide whether to wait for an OAID.
        collectOaitReport()
        startCollection(0)
    }

    fun onAppBackground(){
        if(!checkInit())
            return

        startCollection(1)
    }

    /** OAID收集结束后调用，待所有异步操作完成后启动后续流程 */
    internal fun onGetOAIDSuccess(from:Int){
        if(!checkInit())
            return

        // 如果还有其他异步操作在执行，等待它们完成
        if (pendingAsyncOperations.get() > 0) {
            LogUtils.i("激活上报-等待异步操作完成，当前待完成数量: ${pendingAsyncOperations.get()}, isMain:${isMainThread()}")
            return
        }

        LogUtils.i("激活上报-异步操作完成，isMain:${isMainThread()}")
        // A fresh scope on the main dispatcher, separate from managerScope, runs the follow-up
        // closure with the caller's code.
        CoroutineScope(Dispatchers.Main).launch(block = DeviceInfoCollectOnGetOAIDSuccessClosure(from))
    }

    /** 采集数据并发起激活上报流程 */
    internal fun startCollection(position:Int, isCollect:Boolean = true){
        LogUtils.i("激活上报-开始采集:$position,$isCollect")
        var noCollectData = false

        // Example: on the first call collectedCount is 0, so data is collected here; on later
        // calls collection moves below the completion checks, and only happens if isCollect allows
        // it.
        if(collectedCount == 0)
        {
            collectData(position)
        }else{
            noCollectData = true
        }

        val flag = getValue(SPKey_ReportState_Full)

        if (flag == "1"){
            if(position == 0){
                LogUtils.i("启动 已完整激活上报")
            }else{
                LogUtils.i("非启动，已完整激活上报")
            }
            return
        } else {
            // An earlier attribution flag in default MMKV is copied into SPKey_ReportState_Full,
            // so the next call stops at the first check.
            val attribution = MMKV.defaultMMKV().decodeBool("KEY_ATTRIBUTION", false)
            if(attribution){
                saveValue(SPKey_ReportState_Full,"1")

                if(position == 0){
                    LogUtils.i("启动 旧版本已激活上报")
                }else{
                    LogUtils.i("非启动，旧版本已激活上报")
                }
                return
            }
        }

        // getValue defaults to "" here, so both the null test and the empty test are needed before
        // treating the value as an earlier activation.
        val m_bd_activation = getValue("bd_activation","")

        if (m_bd_activation != null && m_bd_activation != ""){
            saveValue(SPKey_ReportState_Full,"1")

            if(position == 0){
                LogUtils.i("启动 旧版本已激活上报")
            }else{
                LogUtils.i("非启动，旧版本已激活上报")
            }
            return
        }

        if (sendState == 1){
            LogUtils.i("正在激活上报中")
            return
        }

        if(noCollectData && isCollect!=false)
        {
            collectData(position)
        }

        if(position == 0)
        {
            // Without isCollect this reads only the cache or preferences; on launch with no OAID
            // yet, a different closure is started and the regular report closure is skipped.
            if(getOAID().isEmpty()){
                CoroutineScope(Dispatchers.Main).launch(block = DeviceInfoCollectStartCollectionClosure())
                return
            }else
                LogUtils.i("启动已获取到oaid，准备激活上报")
        }

        CoroutineScope(Dispatchers.Main).launch(block = DeviceInfoCollectStartCollectionClosure2(position))
    }

    // 激活上报
    internal var sendState = 0 //0:未上报，1:正在上报
    /**
     * Example: retries 3 sets numMax to 3 and num to 0, and firstActivationAttributionRetry then
     * raises num to 1. It returns early when the state is "1", when the state is "2" but there is
     * still no OAID to add, or when a report is already running.
     */
    internal suspend fun realReportRequest(retries: Int){

        val flag = getValue(SPKey_ReportState_Full)
        if (flag == "1") {
            LogUtils.i("已完整激活上报")
            return
        } else if (flag == "2" && getOAID().isEmpty()) {
            LogUtils.i("未获取到oaid，其他数据已激活上报")
            return
        }

        if(sendState == 1){
            LogUtils.i("正在激活上报中")
            return
        }

        sendState = 1
        num = 0
        numMax = retries
        firstActivationAttributionRetry()
    }

    /**
     * Each call is one attempt. type stays "1" for a first report and becomes "2" when an earlier
     * report was stored as "2" and an OAID is now present.
     */
    internal fun firstActivationAttributionRetry() {
        num++

        val type = AtomicReference<String?>("1")

        var flag = getValue(SPKey_ReportState_Full)
        LogUtils.i("saveType:$flag")
        val noOaid = getOAID()
        if (flag == "2" && noOaid.isNotEmpty()) {
            type.set("2")
        }
        // Holds the stored OAID elapsed time, not the OAID itself; it stays "-1" when no OAID is
        // known, and getOAIDSuccessTime can also return "-1".
        val oaidCurrent = AtomicReference<String?>("-1")
        if (noOaid.isNotEmpty()) {
            oaidCurrent.set(getOAIDSuccessTime())
        }

        activateBeginTime_round = System.currentTimeMillis()
        if (activateBeginTime_first <= 0) {
            activateBeginTime_first = activateBeginTime_round
        }

        // 开启流程
        LogUtils.i("调用激活上报接口（尝试 $num）OAID: $noOaid", oaidCurrent.get())

        // The AtomicReference holders and the OAID string are handed to the closure that makes the
        // request on the main dispatcher.
        CoroutineScope(Dispatchers.Main).launch(
            block = DeviceInfoCollectFirstActivationAttributionRetryClosure(type, oaidCurrent, noOaid)
        )
    }

    // 获取服务器公参等配置信息
    fun getServerCer(){
        // Unlike launch, this does not call checkInit before starting its closure.
        CoroutineScope(Dispatchers.Main).launch(block = DeviceInfoCollectGetServerCerClosure())
    }

    /** 采集各种数据 */
    private fun collectData(position: Int){
        collectedCount++
        // 优先获取下列不涉及隐私弹窗的数据
        // androidId ua model buildInfo imei mac
        getAndroidId(true)
        getUA(true)
        getModel(true)
        getBuildInfo(true)
        getIMEI(true)
        getMAC(true)

        // oaid：涉及隐私弹窗
        getOAID(true)

        // 智能分包：异步采集
        getChannelExt(true)

        //deviceSource 第三方来源
        if(getActivateState() < 2){
            getDeviceSource(false, position)
        } else {
            getDeviceSource(true, position)
        }
    }

    /**
     * null means "not loaded yet"; the stored sentinel is turned back into null so it is never
     * returned.
     */
    internal var oaid: String? = null
    private var oaidSuccessTime: String? = null
    /**
     * The first getOAID call stamps oaidBeginTime and sets this flag; updateOAID clears it and
     * stamps the end time.
     */
    private var oaidIsGetting = false
    /**
     * Example: stored "000-000" with isCollect false gives "" and leaves oaid null, so the next
     * call reads preferences again. With isCollect true and the lock free, it starts collectOAID
     * and still returns "" for now.
     */
    fun getOAID(isCollect: Boolean = false): String {

        if (!oaidIsGetting) {
            // 初次记录
            oaidBeginTime = System.currentTimeMillis()
            oaidIsGetting = true
        }

        if (oaid == null) {
            oaid = getValue(SPKey_OAID,"000-000")
            oaid_type = getValue(SPKey_OAID_TYPE,"")

            // Resetting to null lets a later call reload the value that updateOAID saves once the
            // async lookup ends.
            if ((oaid == null || oaid == "" || oaid == "000-000") && isCollect) {
                oaid = null
                // 使用原子操作避免重复获取
                if (oaidCollecting.compareAndSet(false, true)) {
                    collectOAID()
                } else {
                    LogUtils.i("激活上报-OAID正在收集中，跳过重复调用")
                }
            }
        }

        if (oaid == "000-000"){
            oaid = null
        }

        return oaid ?: ""
    }

    /**
     * Returns the stored OAID elapsed milliseconds as text, for example "450". The "-2" default
     * marks "nothing stored", and the first call then returns "-1".
     */
    fun getOAIDSuccessTime(): String {

        if (oaidSuccessTime == null) {
            oaidSuccessTime =
                getValue(SPKey_OAIDGetTotalTime,"-2")
            if (oaidSuccessTime == null || oaidSuccessTime == "-2")
                return "-1"
        }

        return oaidSuccessTime ?: "-1"
    }

    /**
     * Only the first valid OAID is kept: the value is stored as type "msa" only when the incoming
     * string is non-empty and neither oaid nor oaid_type is set. The end time is stamped whatever
     * the outcome.
     */
    internal fun updateOAID(oaid_Temp: String) {

        oaidEndTime = System.currentTimeMillis()
        oaidIsGetting = false
        if (!TextUtils.isEmpty(oaid_Temp) && TextUtils.isEmpty(oaid) && TextUtils.isEmpty(oaid_type)) {
            this.oaid = oaid_Temp
            this.oaid_type = "msa"
            saveValue(SPKey_OAID, oaid_Temp)
            saveValue(SPKey_OAID_TYPE,"msa")
        }
        LogUtils.i(
            "update oaid:$oaid_Temp, beginTime:{$oaidBeginTime},endTime:{$oaidEndTime}"
        )

        // 耗时
        val countGetOAIDTime = countGetOAIDTime()
        // Example: begin 1000 and end 1450 store "450"; a non-positive elapsed time or an empty
        // incoming OAID stores nothing.
        if (countGetOAIDTime > 0 && oaid_Temp.isNotEmpty()) {
            saveValue(SPKey_OAIDGetTotalTime, countGetOAIDTime.toString())
        }
    }

    // 计算获取OAID耗时（毫秒），无效时返回-1
    private fun countGetOAIDTime(): Long {
        // Each invalid case gives -1: a lookup still running, either stamp unset, or an end time
        // not after the begin time.
        if (oaidIsGetting) return -1
        if (oaidBeginTime <= 0) return -1
        if (oaidEndTime <= 0) return -1
        var diff = oaidEndTime - oaidBeginTime
        if (diff > 0) {
            return diff
        } else {
            return -1
        }
    }

    // 收集OAID
    private fun collectOAID() {
        // 记录异步操作
        pendingAsyncOperations.incrementAndGet()
        LogUtils.i("激活上报-开始获取oaid:${isMainThread()},time:${System.currentTimeMillis()}")

        // 使用旧版OAID收集方式
        collectOaidLegacy()
    }

    private var oaidCollectionManager: OaidCollectionManager? = null

    // 收集OAID跟进上报接口
    fun collectOaitReport(){
        // 检查本地存储上报是否成功
        val reportFlag:String? = getValue(SPKey_ReportOaidInfo,"0")
        LogUtils.i("collectOaitReport:${reportFlag}")
        if(reportFlag != "0") return

        LogUtils.i("激活上报-使用新OAID设备配置收集")
        if(oaidCollectionManager == null)
            oaidCollectionManager = OaidCollectionManager(mContext)

        oaidCollectionManager?.startCollection(DeviceInfoCollectCollectOaitReportClosure())
    }

    // 启动延时上报
    fun startReportDelay(){
        // 检查本地存储上报是否成功
        val reportFlag:String? = getValue(SPKey_ReportOaidInfo,"0")
        if(reportFlag == "1")
        {
            LogUtils.i("已经成功上报过oadiInfo了")
            return
        }

        if(oaidCollectionManager == null)
            oaidCollectionManager = OaidCollectionManager(mContext)
        oaidCollectionManager?.startReportDelay()
    }

    // 处理第三方回调的值
    internal fun handleNewOaidResults(oaidValues: Map<String, String>) {
        // 1. 存储所有OAID到MMKV
        val huawei = oaidValues["huawei"]
        if (huawei != null) {
            MMKV.defaultMMKV().encode("HUAWEI_OAID", huawei)
        }

        val honor = oaidValues["honor"]
        if (honor != null) {
            MMKV.defaultMMKV().encode("HONOR_OAID", honor)
        }

        val oppo = oaidValues["oppo"]
        if (oppo != null) {
            MMKV.defaultMMKV().encode("OPPO_OAID", oppo)
        }

        val vivo = oaidValues["vivo"]
        if (vivo != null) {
            MMKV.defaultMMKV().encode("VIVO_OAID", vivo)
        }

        val xiaomi = oaidValues["xiaomi"]
        if (xiaomi != null) {
            MMKV.defaultMMKV().encode("XIAOMI_OAID", xiaomi)
        }

        // 2. 遍历找到第一个有效的OAID
        var selectedOaid: String = ""
        for (value in oaidValues.values) {
            // Values are tried in iteration order, and the loop stops at the first valid one;
            // later valid values are ignored.
            if (value.isNotEmpty() && value != "000-000" && isValidOaid(value)) {
                selectedOaid = value
                break
            }
        }

        if (selectedOaid.isNotEmpty()) {
            LogUtils.i("激活上报-选择有效OAID: $selectedOaid")
            updateOAID(selectedOaid)
        } else {
            LogUtils.w("激活上报-未获取到有效OAID，所有结果: $oaidValues")
        }

        // 3. 处理回调计数
        LogUtils.i("激活上报-新OAID收集完成，剩余异步操作数量: ${pendingAsyncOperations.decrementAndGet()}")

        // 4. 清理资源
        oaidCollectionManager?.release()
        oaidCollecting.set(false)
        newOaidCollecting.set(false)

        // 5. 回调OAID收集成功后的流程
        onGetOAIDSuccess(0)
    }

    // 验证OAID有效性
    internal fun isValidOaid(oaid: String): Boolean {
        // Example: "00000000-0000-0000-0000-000000000000" is rejected as all zeros; an empty
        // string and the literal "OAID" are rejected too.
        return !TextUtils.isEmpty(oaid) && !isAllZerosOaid(oaid) && oaid != "OAID"
    }

    // 判断OAID是否全为0
    private fun isAllZerosOaid(oaid: String): Boolean {
        // Non-hex characters are removed first, so "abc-000" becomes "abc000" and counts as
        // non-zero, while a string made only of dashes leaves nothing and counts as all zeros.
        if (oaid.isEmpty()) return true

        // 去除非十六进制字符
        val filteredOaid = oaid.replace("[^0-9a-fA-F]".toRegex(), "")
        if (filteredOaid.isEmpty()) return true

        // 检查是否全为0
        return filteredOaid.matches("^0+$".toRegex())
    }

    // 旧版OAID收集逻辑
    private fun collectOaidLegacy() {
        // Each call creates a new helper whose callback is the closure, and passes a certificate
        // file name built from the package name, such as "<package>.cert.pem".
        val demoHelper = OAIDHelper(DeviceInfoCollectCollectOaidLegacyDemoHelperClosure())
        demoHelper.getDeviceIds(mContext, getPemFileName())
    }

    private fun getPemFileName(): String {
        return AppUtils.getAppPackageName() + ".cert.pem"
    }


    // androidId
    private var androidId: String? = null
    /**
     * Unlike the other getters, this returns "000-000" when nothing is known. A collected empty
     * string is stored as "", so later loads return "" and do not collect again.
     */
    fun getAndroidId(isCollect: Boolean = false): String {

        if (androidId == null) {
            androidId =
                getValue(SPKey_Android,"000-000")
            if ((androidId == null || androidId == "000-000") && isCollect) {
                androidId = collectAndroId()
                androidId?.let { saveValue(SPKey_Android, it) }
            }
            if (androidId == "000-000") {
                androidId = null
            }
        }
        return androidId ?: "000-000"
    }

    /**
     * A null result and one specific fixed value both turn into "".
     */
    private fun collectAndroId(): String {
        val androidId = Settings.Secure.getString(
            mContext.getContentResolver(),
            Settings.Secure.ANDROID_ID
        )
        LogUtils.d("device collect androidId:$androidId")

        return if ("9774d56d682e549c" == androidId) {
            ""
        } else androidId ?: ""
    }

    /** ua **/
    private var ua: String? = null
    /**
     * Cached only in memory, so each process collects again on its first getUA(true).
     */
    fun getUA(isCollect: Boolean = false) : String {
        if (ua == null && isCollect) {
            ua = collectUA()
        }
        return ua ?: ""
    }

    /**
     * Uses the WebView default user agent on API 17 and up, with failures ignored, and falls back
     * to the http.agent system property.
     */
    private fun collectUA(): String {
        var ua: String? = null
        if (Build.VERSION.SDK_INT >= 17) {
            try {
                ua = WebSettings.getDefaultUserAgent(mContext)
            } catch (e: Throwable) {
            }
            if (ua == null) {
                ua = System.getProperty("http.agent")
            }
        } else {
            ua = System.getProperty("http.agent")
        }
        val sb = StringBuilder()

        if (ua != null) {
            var i = 0
            val n = ua.length
            while (i < n) {
                val c = ua[i]
                if (c.code > 31 && c.code < 127) {
                    sb.append(c)
                    ++i
                } else {
                    sb.append(java.lang.String.format("\\u%04x", Integer.valueOf(c.code)))
                    ++i
                }
            }
        }
        return sb.toString()
    }

    /** model **/
    private var model: String? = null
    /**
     * Held only in memory; without a prior getModel(true) call it returns "".
     */
    fun getModel(isCollect: Boolean = false) : String {
        if (model == null && isCollect) {
            model = DeviceUtils.getModel()
        }
        return model ?: ""
    }

    /** imei **/
    private var imei: String? = null
    fun getIMEI(isCollect: Boolean = false) : String {
        if (imei == null && isCollect) {
            imei = collectIMEI()
        }
        return imei ?: ""
    }

    /**
     * Read only below Android 10 (Q); exceptions such as a missing permission leave "".
     */
    private fun collectIMEI(): String {
        var imei = ""
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                imei = PhoneUtils.getIMEI()
            } catch (e: Exception) {
            }
        }
        return imei
    }

    /** mac **/
    private var mac: String? = null
    fun getMAC(isCollect: Boolean = false) : String {
        if (mac == null && isCollect) {
            mac = collectMAC()
        }
        return mac ?: ""
    }

    /**
     * Read only below Android 11 (R); exceptions leave "".
     */
    private fun collectMAC(): String {
        var mac = ""
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            try {
                mac = DeviceUtils.getMacAddress()
            } catch (e: Exception) {
            }
        }
        return mac
    }

    /** buildInfo **/
    private var buildInfo: String? = null
    fun getBuildInfo(isCollect: Boolean = false) : String {
        if (buildInfo == null && isCollect) {
            buildInfo = collectBuildInfo()
        }
        return buildInfo ?: ""
    }

    /**
     * Joins brand and display id with "&", so brand "abc" and display "X1" give "abc&X1".
     */
    private fun collectBuildInfo(): String {
        val buildInfo = Build.BRAND + "&" + Build.DISPLAY
        return buildInfo
    }

    // 智能分包
    internal var channelExt: String? = null
    /**
     * The stored value is used first. Otherwise, when collecting and the lock is free, lookup
     * starts on an IO coroutine, so the save below only happens if channelExt already holds a
     * value by the time that line runs.
     */
    internal fun getChannelExt(isCollect: Boolean = false): String {

        if (channelExt == null) {
            channelExt = getValue(SPKey_ChannelExt,"000-000")

            if (channelExt == "000-000") {
                channelExt = null
            }
            if (channelExt == null && isCollect) {
                // 使用原子操作避免重复获取
                if (channelExtCollecting.compareAndSet(false, true)) {
                    LogUtils.i("激活上报-开始获取智能分包:${isMainThread()},time:${System.currentTimeMillis()}")
                    collectChannelExt_Async()
                    LogUtils.i("激活上报-结束获取智能分包:${isMainThread()},time:${System.currentTimeMillis()}")
                } else {
                    LogUtils.i("激活上报-智能分包正在收集中，跳过重复调用")
                }
                if(channelExt != null){
                    saveValue(SPKey_ChannelExt, channelExt!!)
                }
            }
        }

        if (channelExt != null) {
            if (channelExt == "000-000") return ""
            return channelExt!!
        }

        return ""
    }

    // 智能分包日志
    internal var channelExtLog: String? = null
    /**
     * This never collects: with nothing stored it returns "unknown", where getChannelExt returns
     * "".
     */
    internal fun getChannelExtLog(isCollect: Boolean = false): String {

        if (channelExtLog == null) {
            channelExtLog = getValue(SPKey_ChannelExtLog,"000-000")

            if (channelExtLog == "000-000") {
                channelExtLog = null
            }
        }

        if (channelExtLog != null) {
            if (channelExtLog == "000-000") return ""
            return channelExtLog!!
        }

        return "unknown"
    }

    internal fun isMainThread(): Boolean {
        // Compares thread identity with the main looper's thread; only log messages use it.
        return Thread.currentThread() === Looper.getMainLooper().thread
    }

    private fun collectChannelExt_Async() {
        // The counter goes up before launching, so an onGetOAIDSuccess call that arrives in
        // between waits for this work too.
        pendingAsyncOperations.incrementAndGet()
        CoroutineScope(Dispatchers.IO).launch(block = DeviceInfoCollectCollectChannelExtAsyncClosure())
    }

    internal suspend fun collectChannelExt(): String? {
        // Runs the closure on the IO dispatcher and suspends until its result is ready.
        return withContext(Dispatchers.IO, DeviceInfoCollectCollectChannelExtClosure2())
    }

    // 同步获取智能分包
    private fun collectChannelExt_sync(): String? {
        // Three channel names each map to their own provider query; any other channel gives null.
        val pkgName = AppUtils.getAppPackageName()
        val channel = ChannelUtil.instance.channel()
        var ext: String? = null

        if (channel == "huawei") {
            ext = getChannelExt_huaWei(pkgName)
        } else if (channel == "honor") {
            ext = getChannelExt_honor(pkgName)
        } else if (channel == "vivo") {
            ext = getChannelExt_vivo(pkgName)
        }

        return ext
    }

    internal fun getChannelExt_huaWei(pkgName: String): String? {
        // The provider is queried with the package name as the only selection argument and no
        // selection clause.
        val ext = getChannelExtByCursor(
            pkgName,
            "content://com.huawei.appmarket.commondata/item/5"
        )

        LogUtils.i("华为智能分包结果: $ext")
        return ext
    }

    internal fun getChannelExt_honor(pkgName: String): String? {
        val ext = getChannelExtByCursor(
            pkgName,
            "content://com.hihonor.appmarket.commondata/item/wisepackage"
        )

        LogUtils.i("荣耀智能分包结果: $ext")
        return ext
    }

    /**
     * On API 29 and up, an unstable provider client keeps a provider crash from taking this
     * process down; older versions call through the ContentResolver. Any exception is logged and
     * gives null.
     */
    internal fun getChannelExt_vivo(pkgName: String): String? {
        val uri = Uri.parse("content://com.bbk.appstore.provider.appstatus")
        val resolver = mContext.getContentResolver()
        var ext: String? = null

        try {
            var result: Bundle? = null
            if (Build.VERSION.SDK_INT >= 29) {
                val providerClient =
                    resolver.acquireUnstableContentProviderClient(uri)
                if (providerClient != null) {
                    val bundle = Bundle()
                    bundle.putString("package_name", pkgName)
                    result = providerClient.call("read_channel", null, bundle)
                }
            } else {
                val bundle = Bundle()
                bundle.putString("package_name", pkgName)
                result = resolver.call(uri, "read_channel", null, bundle)
            }

            if (result != null) {
                ext = result.getString("channelValue")
                LogUtils.i("vivo智能分包: $ext $result")
            }
        } catch (e: Exception) {
            LogUtils.e("异常-vivo智能分包:" + e.message)
        } finally {
        }

        LogUtils.i("vivo智能分包结果: $ext")
        return ext
    }

    /**
     * Every row becomes a map from column name to typed value, and the list is serialized with
     * Gson, so one row with column "a" = "x" gives [{"a":"x"}]. No rows or a null cursor give "",
     * and only an exception gives null. The cursor is closed in finally.
     */
    private fun getChannelExtByCursor(pkgName: String, uriStr: String): String? {
        val uri = Uri.parse(uriStr)
        val resolver = mContext.getContentResolver()
        val projection: Array<String>? = null
        val selection: String? = null
        val selectionArgs = arrayOf(pkgName)
        val sortOrder: String? = null
        var cursor: Cursor? = null
        var ext: String? = null
        try {
            cursor = resolver.query(uri, projection, selection, selectionArgs, sortOrder)
            val list: MutableList<Map<String, Any?>> = ArrayList()
            if (cursor != null) {
                // 获取所有列名
                val columnNames = cursor.columnNames
                // 遍历 ResultSet
                while (cursor.moveToNext()) {
                    val row: MutableMap<String, Any?> = LinkedHashMap()
                    for (columnName in columnNames) {
                        val columnIndex = cursor.getColumnIndex(columnName)
                        if (columnIndex == -1) continue // 跳过无效的列名索引
                        // 根据数据类型获取对应的值
                        when (cursor.getType(columnIndex)) {
                            Cursor.FIELD_TYPE_STRING -> row[columnName] =
                                cursor.getString(columnIndex)

                            Cursor.FIELD_TYPE_INTEGER -> row[columnName] = cursor.getInt(columnIndex)
                            Cursor.FIELD_TYPE_FLOAT -> row[columnName] = cursor.getFloat(columnIndex)
                            Cursor.FIELD_TYPE_NULL -> row[columnName] = null
                            Cursor.FIELD_TYPE_BLOB -> row[columnName] = cursor.getBlob(columnIndex)
                            else -> row[columnName] = "Unknown Type"
                        }
                    }
                    list.add(row)
                }
            }

            ext = if (list.isEmpty()) "" else Gson().toJson(list)
        } catch (e: Exception) {
            LogUtils.e("异常-cursor智能分包:" + e.message)
        } finally {
            cursor?.close()
        }

        return ext
    }

    // 获取第三方来源
    private var deviceSource: String? = null
    /**
     * The field stays null until a value is stored, so a later call picks up what the fetch saved
     * to preferences. Collection here makes a single attempt.
     */
    fun getDeviceSource(isCollect: Boolean = false, position: Int): String? {
        if (deviceSource == null) {
            deviceSource = getValue(SPKey_DeviceSource, "000-000")
            if (deviceSource == "000-000") {
                deviceSource = null
            }
            // 本地存储不为空直接读取，否则再启动采集流程
            if (deviceSource == null && isCollect) {
                collectDeviceSource(1, position)
            }
        }
        return deviceSource
    }

    // 获取第三方来源
    internal fun collectDeviceSource(maxRetry: Int = 1, position: Int = 100) {
        if(isRunning_device) {
            LogUtils.i("获取设备来源-正在运行中，忽略重复触发${maxRetry}")
            return
        }
        // Default position 100 skips this limit. Calls from collectData pass 0 or 1 and are
        // refused once collectedCount passes 4, for example on the fifth collectData call.
        if(position < 100){
            if(collectedCount > 4){
                LogUtils.i("获取设备来源-重新采集太频繁，${position},已采集次数${collectedCount},${maxRetry}")
                return
            }
            LogUtils.i("获取设备来源-重新采集太频繁，${position},已采集次数${collectedCount},${maxRetry}")
        }

        managerScope.launch(block = DeviceInfoCollectCollectDeviceSourceClosure(maxRetry, position))
    }

    // 请求设备来源，失败时每5s重试，直至成功或达到最大次数
    internal suspend fun handleDeviceSourceFetchWithRetry(maxRetries: Int, append: String) {
        var times = 0
        var success = false

        while (times < maxRetries && !success) {
            times++
            // 生成请求key
            var key = "${System.currentTimeMillis()}_${times}_${maxRetries}_${append}"
            LogUtils.i("获取设备来源-开始请求 (尝试 $times / $maxRetries), key:$key")
            val resp: DeviceSourceResp? = getDeviceSourceAsync(key)
            if (resp != null && resp.third_traffic_source > 0) {
                LogUtils.i("获取设备来源-成功: ${resp.third_traffic_source}")
                saveValue(SPKey_DeviceSource, resp.third_traffic_source.toString())

                getDeviceSourceSuccess()
                success = true

            } else {
                if (resp != null) {
                    LogUtils.i("获取设备来源-失败: ${resp.third_traffic_source}, 次数:($times / $maxRetries)")
                } else {
                    LogUtils.i("获取设备来源-失败: 请求异常, 次数:($times / $maxRetries)")
                }

                if (times < maxRetries) {
                    LogUtils.i("获取设备来源-暂未成功，5s 后重试...")
                    delay(5000)
                } else {
                    LogUtils.i("获取设备来源-已达到最大重试次数 ($times / $maxRetries)，任务结束。")
                }
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun getDeviceSourceAsync(activeKey: String): DeviceSourceResp? {
        return try {

            val reqBody = DeviceSourceReq(
                activeKey,
            )
            // 加密参数
            val encryptJson = reqBody.encrypt()

            // 构建请求
            val request = RxHttp.postForm("/api/config/getEtts")
                .add("code", encryptJson)
                .toAwait<DeviceSourceResp>(BaseRxHttp.wrapResponseParse(typeOf<DeviceSourceResp>().javaType))

            // 发送请求并等待结果
            return request.await()

        } catch (e: Exception) {
            // 根据异常类型记录不同的日志
            when (e) {
                is IOException -> LogUtils.i("获取设备来源失败：网络连接失败: ${e.message}")
                else -> LogUtils.i("获取设备来源失败：请求或解析异常: ${e.message}")
            }
            null
        }
    }

    // 获取第三方来源成功处理
    private fun getDeviceSourceSuccess(){
        LogUtils.i("获取设备来源成功，刷新公参等配置")

        // The refresh closure runs on a fresh main-dispatcher scope, not on managerScope.
        CoroutineScope(Dispatchers.Main).launch(block = DeviceInfoCollectGetDeviceSourceSuccessClosure())
    }

    /** 存储SP **/
    internal fun saveValue(key: String, value: String) {
        // apply writes to disk asynchronously, but the in-memory preferences change at once, so a
        // following getValue already sees the value.
        val sp = mContext.getSharedPreferences(SPName_Device, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.putString(key, value)
        editor.apply()
    }

    /** 读取SP **/
    internal fun getValue(key: String, defaultVal: String = ""): String? {
        val sp = mContext.getSharedPreferences(SPName_Device, Context.MODE_PRIVATE)

        return sp.getString(key, defaultVal)
    }

    /**
     * Handles results from the helper created in init and from collectOaidLegacy's closure. A
     * non-null queryId always goes to updateOAID, which still stamps the end time when it is
     * empty; only a non-empty one starts the app launch task.
     */
    override fun onIdsValid(ids: String, queryId: String?) {
        LogUtils.i("激活上报-结束获取oaid:${isMainThread()},time:${System.currentTimeMillis()}")
        if (queryId != null) {
            if(!TextUtils.isEmpty(queryId))
            {
                App.mAppContext.mAppLaunchTask.startTask()
            }

            updateOAID(queryId)
        }

        // 标记OAID收集完成
        if (pendingAsyncOperations.get() > 0) {
            LogUtils.i("激活上报-OAID收集完成，剩余异步操作数量: ${pendingAsyncOperations.decrementAndGet()}")
        } else {
            LogUtils.i("激活上报-OAID收集完成，剩余异步操作数量: ${-1}")
        }
        oaidCollecting.set(false)

        onGetOAIDSuccess(30)
    }
}
