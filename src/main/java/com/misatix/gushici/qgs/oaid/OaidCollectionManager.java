/*
 * Gathers an advertising identifier (OAID) from several identifier SDKs in parallel and reports
 * the collected set to a server. The constructor builds a per-SDK config, falling back to a
 * default with time 5 when nothing is stored. startCollection resets the run state and starts the
 * msa, umeng and kaiyuan collectors always, plus each vendor collector whose device_model list
 * matches the device. Every collector routes its outcome through onSingleOaidCollected, which
 * records it, picks the first valid id as the winner and counts down mPendingTasks.
 * startReportDelay must be called separately: after max(time, 3) seconds it marks timeouts,
 * reports with up to reportMax attempts, notifies the listener and closes the run.
 */
package com.misatix.gushici.qgs.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.IGetter;
import com.google.gson.Gson;
import com.huawei.hms.ads.identifier.AdvertisingIdClient;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.vivo.identifier.IdentifierManager;
import com.misatix.gushici.qgs.bean.JustSuccess;
import com.misatix.gushici.qgs.bean.OaidDeviceConfigBean;
import com.misatix.gushici.qgs.bean.OaidInfoBean;
import com.misatix.gushici.qgs.bean.req.ReportOaidInfoReq;
import com.misatix.gushici.qgs.business.RepositoryDataCallback;
import com.misatix.gushici.qgs.exception.RequestLogicException;
import com.misatix.gushici.qgs.repository.impl.CommonRepositoryImpl;
import com.misatix.gushici.qgs.utils.CoroutinesHelper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Holds the state of one collection run; startCollection clears the result maps and both flags,
 * but leaves the winner fields, mFirstOaidTime and reportNum as they are.
 */
public class OaidCollectionManager {
    private static final String TAG = "OaidCollectionManager";

    // 回调接口
    public interface OaidCollectionListener {
        /**
         * Called for each non-empty id an SDK delivers, even after the run is closed, on whatever
         * thread the SDK callback runs on.
         */
        void onOaidCollect(String sdk, String oaid);

        /**
         * Receives a fresh map holding only entries whose value passes isValidOaid.
         */
        void onAllOaidCollected(Map<String, String> results);

        /**
         * Posted to the main thread at most once per run, for the first valid id; costTime is
         * measured from startCollection, not from when the collectors started.
         */
        default void onFirstOaidReceived(String source, String oaid, long costTime) {
            // 默认空实现
        }

        /**
         * Called on the main thread from the delayed check, with a copy of all recorded results,
         * including empty strings for SDKs that failed.
         */
        void onOaidCollectionTimeout(Map<String, String> results);

        /**
         * Called from the report response callback when the server answers with status 1.
         */
        void reportOaidSuccess();
    }

    // 成员变量
    private Context mContext;
    /**
     * Built by loadConfig; its model list decides which vendor collectors start, and getTime sets
     * the delay before the timeout check.
     */
    private OaidDeviceConfigBean mConfig;
    private OaidCollectionListener mListener;
    /**
     * SDK key to raw id; failed SDKs are stored with an empty string, so a present key means the
     * SDK answered, not that it succeeded.
     */
    private Map<String, String> mOaidResults = new HashMap<>();
    /**
     * Per-SDK id, status, cost time and error, sent as oaid_results in the report.
     */
    private Map<String, OaidInfoBean.OaidSdkInfo> mOaidDetailResults = new HashMap<>();
    /**
     * Epoch milliseconds set by startCollection; the base for mFirstOaidTime and for total_time in
     * the report.
     */
    private long mCollectionStartTime;
    /**
     * Set to 3 and raised once per vendor collector started, then lowered once per recorded
     * result; its value is read here only for logging.
     */
    private AtomicInteger mPendingTasks = new AtomicInteger(0);

    // 第一个OAID成功跟踪
    private AtomicBoolean mFirstOaidReceived = new AtomicBoolean(false);
    /**
     * Once true, onSingleOaidCollected stops recording, and checkCollectionComplete and
     * notifyAllCollected return without acting.
     */
    private AtomicBoolean mCollectionCompleted = new AtomicBoolean(false);
    /**
     * Bound to the main looper; the first-id notification, the delayed check and the report
     * retries all run through it.
     */
    private Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Milliseconds from startCollection to the first valid id; stays 0 until a valid id has
     * arrived.
     */
    private long mFirstOaidTime = 0;

    // 线程池
    private ExecutorService mExecutorService = Executors.newCachedThreadPool();
    /**
     * Cleared in release.
     */
    private CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * Source key and id of the first valid result; empty strings until one arrives.
     */
    private String mWinnerSource = "";
    private String mWinnerOaid = "";

    /**
     * Only the application context is kept, so the manager does not hold a reference to an
     * Activity passed in.
     */
    public OaidCollectionManager(Context context) {
        mContext = context.getApplicationContext();
        // Loading here lets startCollection use mConfig at once; startReportDelay loads it again
        // before reading the time.
        loadConfig();
    }

    /**
     * 加载设备配置
     */
    private void loadConfig() {

        // Any exception while reading or parsing falls back to the default config.
        try {
            // An empty default makes a missing key take the default-config branch.
            String configJson = MMKV.defaultMMKV().decodeString("oaid_device_config", "");
            if (!TextUtils.isEmpty(configJson)) {
                Gson gson = new Gson();
                // If the stored JSON is the literal null, fromJson returns null and the setModels
                // call below throws into the catch, which builds the default config.
                mConfig = gson.fromJson(configJson, OaidDeviceConfigBean.class);
                LogUtils.d(TAG, "加载OAID设备配置成功");

                // The same eight models as createDefaultConfig are rebuilt here and replace any
                // stored list, so the stored JSON only controls the other fields, such as time.
                List<OaidDeviceConfigBean.OaidModel> models = new ArrayList<>();

                // 创建一个包含所有OAID SDK名称的数组（按优先级排序）
                String[] oaidSdks = {
                        "msa",       // MSA
                        "umeng",    // 友盟
                        "kaiyuan",   // 开源联盟
                        "huawei",    // 华为
                        "honor",      // 荣耀
                        "xiaomi",       // 小米
                        "vivo",      // VIVO
                        "oppo"        // OPPO
                };

                String currentBrand = android.os.Build.BRAND.toLowerCase();

                for (String oaidSdk : oaidSdks) {
                    OaidDeviceConfigBean.OaidModel model = new OaidDeviceConfigBean.OaidModel();
                    model.setOaid_sdk(oaidSdk);

                    // device_model is a comma list matched as substrings of brand or model; empty
                    // means every device. With "huawei,honor", a device with brand honor starts
                    // both the huawei and the honor collectors.
                    switch (oaidSdk) {
                        case "huawei":
                            model.setDevice_model("huawei,honor");
                            break;
                        case "honor":
                            model.setDevice_model("honor");
                            break;
                        case "vivo":
                            model.setDevice_model("vivo");
                            break;
                        case "xiaomi":
                            model.setDevice_model("xiaomi,redmi");
                            break;
                        case "oppo":
                            model.setDevice_model("oppo,oneplus");
                            break;
                        default:
                            model.setDevice_model("");
                            break;
                    }
                    models.add(model);
                }
                // Replaces whatever model list came from the stored JSON.
                mConfig.setModels(models);
            } else {
                LogUtils.w(TAG, "OAID设备配置为空，使用默认配置");
                createDefaultConfig();
            }
        } catch (Exception e) {
            LogUtils.e(TAG, "解析OAID设备配置失败: " + e.getMessage());
            createDefaultConfig();
        }
    }

    /**
     * 创建默认配置
     */
    private void createDefaultConfig() {
        // Time 5 gives a 5000 ms delay in startReportDelay, since max(5, 3) = 5.
        mConfig = new OaidDeviceConfigBean();
        mConfig.setTime(5); // 默认超时时间

        List<OaidDeviceConfigBean.OaidModel> models = new ArrayList<>();

        // 创建一个包含所有OAID SDK名称的数组（按优先级排序）
        String[] oaidSdks = {
                "msa",       // MSA
                "umeng",    // 友盟
                "kaiyuan",   // 开源联盟
                "huawei",    // 华为
                "honor",      // 荣耀
                "xiaomi",       // 小米
                "vivo",      // VIVO
                "oppo"        // OPPO
        };

        // 获取当前设备品牌
        String currentBrand = android.os.Build.BRAND.toLowerCase();

        // Array order becomes list order; findMatchedSdks logs in that order and getSdkConfigModel
        // returns the first match by name.
        for (String oaidSdk : oaidSdks) {
            OaidDeviceConfigBean.OaidModel model = new OaidDeviceConfigBean.OaidModel();
            model.setOaid_sdk(oaidSdk);

            // 设置对应的设备型号限制
            switch (oaidSdk) {
                case "huawei":
                    model.setDevice_model("huawei,honor");
                    break;
                case "honor":
                    model.setDevice_model("honor");
                    break;
                case "vivo":
                    model.setDevice_model("vivo");
                    break;
                case "xiaomi":
                    model.setDevice_model("xiaomi,redmi");
                    break;
                case "oppo":
                    model.setDevice_model("oppo,oneplus");
                    break;
                default:
                    model.setDevice_model(""); // 空字符串表示不限制设备型号
                    break;
            }

            models.add(model);
        }
        mConfig.setModels(models);
    }

    /**
     * 开始OAID收集
     */
    public void startCollection(OaidCollectionListener listener) {
        // Only one listener is held; a second call replaces the first.
        this.mListener = listener;
        // Base time for mFirstOaidTime and for total_time in the report.
        mCollectionStartTime = System.currentTimeMillis();
        // Both flags reset so the new run can record results and pick its own first id.
        mFirstOaidReceived.set(false);
        mCollectionCompleted.set(false);

        LogUtils.i(TAG, "开始OAID收集，当前设备: " + android.os.Build.BRAND + " " +
                android.os.Build.MODEL);
        // findMatchedSdks returns every configured SDK name whatever the brand and model, so this
        // log lists the whole config, not the vendor subset that shouldStartSdk picks.
        LogUtils.i(TAG, "将启动的SDK: " + findMatchedSdks(android.os.Build.BRAND.toLowerCase(),
                android.os.Build.MODEL.toLowerCase()).toString());

        // 清空之前的结果
        mOaidResults.clear();
        // Cleared before the collectors start, since a collector such as oppo reports
        // synchronously inside startSingleOaidCollection.
        mOaidDetailResults.clear();

        startSingleOaidCollection();
    }

    /**
     * Public and separate from startCollection: the timeout report only happens if the caller
     * calls this.
     */
    public void startReportDelay() {
        loadConfig();
        // Floor of 3 seconds: time 5 gives 5000 ms, while time 1, 0 or a negative value gives 3000
        // ms.
        int delayMillis = Math.max(mConfig.getTime(), 3) * 1000;
        LogUtils.i("startReportDelay:" + delayMillis);
        // Runs the check on the main thread; calling this twice posts two checks, but only the
        // first acts because it sets the completed flag.
        mMainHandler.postDelayed(this::checkCollectionComplete, delayMillis);
    }

    /**
     * 查找匹配的SDK列表
     */
    private List<String> findMatchedSdks(String brand, String model) {
        // brand and model are not used; every configured SDK name is returned lower-cased, in
        // config order.
        List<String> matchedSdks = new ArrayList<>();

        for (OaidDeviceConfigBean.OaidModel oaidModel : mConfig.getModels()) {
            String sdkName = oaidModel.getOaid_sdk();
            matchedSdks.add(sdkName.toLowerCase());
        }

        return matchedSdks;
    }

    /**
     * 检查设备是否匹配
     */
    private boolean isDeviceMatched(String deviceModelConfig, String brand, String model) {
        // Empty or null config matches every device.
        if (TextUtils.isEmpty(deviceModelConfig)) {
            return true; // 空字符串表示通用
        }

        // Splits on either the ASCII comma or the full-width comma. With "xiaomi,redmi" and brand
        // "redmi", "xiaomi" is not contained but "redmi" is, so the result is true.
        String[] models = deviceModelConfig.toLowerCase().split("[,，]");
        for (String m : models) {
            m = m.trim();
            // Substring test, not equality; an empty entry left by ",," or a trailing comma is
            // contained in every string, so such a config matches all devices.
            if (brand.contains(m) || model.contains(m)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 启动单次OAID收集
     */
    private void startSingleOaidCollection() {
        // Called by startCollection after the maps and flags have been reset.
        LogUtils.i(TAG, "启动SDK收集");

        // One start time shared by all collectors of this run, so every costTime is measured from
        // the same moment.
        long startTime = System.currentTimeMillis();

        // 设置初始任务数
        mPendingTasks.set(3);
        // 启动通用SDK收集

        collectMsaOaid(startTime);
        collectUmengOaid(startTime);
        collectKaiyuanOaid(startTime);

        // Both lower-cased because isDeviceMatched lower-cases the config entries, which makes the
        // match case-insensitive.
        String currentBrand = android.os.Build.BRAND.toLowerCase();
        String currentModel = android.os.Build.MODEL.toLowerCase();

        // 启动厂商特定SDK收集
        if (shouldStartSdk("huawei", currentBrand, currentModel)) {
            // Raised before the collector starts so a synchronous report cannot lower the counter
            // ahead of its own increment.
            mPendingTasks.incrementAndGet();
            collectHuaweiOaid(startTime);
        }

        if (shouldStartSdk("honor", currentBrand, currentModel)) {
            mPendingTasks.incrementAndGet();
            collectHonorOaid(startTime);
        }

        if (shouldStartSdk("vivo", currentBrand, currentModel)) {
            mPendingTasks.incrementAndGet();
            collectVivoOaid(startTime);
        }

        if (shouldStartSdk("xiaomi", currentBrand, currentModel)) {
            mPendingTasks.incrementAndGet();
            collectXiaomiOaid(startTime);
        }

        if (shouldStartSdk("oppo", currentBrand, currentModel)) {
            mPendingTasks.incrementAndGet();
            // oppo reports immediately with status not_implemented and an empty id.
            collectOppoOaid(startTime);
        }
    }

    /**
     * 检查是否应该启动SDK
     */
    private boolean shouldStartSdk(String sdkName, String currentBrand, String currentModel) {
        // An SDK missing from the config is not started.
        OaidDeviceConfigBean.OaidModel config = getSdkConfigModel(sdkName);
        if (config == null) {
            return false;
        }

        String requiredModel = config.getDevice_model();
        return isDeviceMatched(requiredModel, currentBrand, currentModel);
    }

    /**
     * 获取SDK配置模型
     */
    private OaidDeviceConfigBean.OaidModel getSdkConfigModel(String sdkName) {
        // A null config or model list gives null, which makes shouldStartSdk skip the vendor
        // collector.
        if (mConfig == null || mConfig.getModels() == null) {
            return null;
        }

        for (OaidDeviceConfigBean.OaidModel model : mConfig.getModels()) {
            // Case-insensitive name match; with duplicate names the first entry wins.
            if (sdkName.equalsIgnoreCase(model.getOaid_sdk())) {
                return model;
            }
        }
        return null;
    }


    /**
     * 收集MSA OAID
     */
    private void collectMsaOaid(final long startTime) {

        try {
            LogUtils.i("collectMsaOaid");
            // 调用MSA SDK获取OAID
            OAIDHelper oaidHelper = new OAIDHelper(new OAIDHelper.AppIdsUpdater() {
                @Override
                public void onIdsValid(String portraitId, String oaid) {
                    // Measured from the run's shared start time, not from this collector's own
                    // start.
                    long costTime = System.currentTimeMillis() - startTime;

                    // 过滤000000值
                    if (isValidOaid(oaid)) {
                        LogUtils.i(TAG, "MSA OAID获取成功: " + oaid + ", 耗时: " + costTime + "ms");
                        // A valid id is also saved in MMKV under this collector's own key.
                        MMKV.defaultMMKV().encode("ANDROID_OAID", oaid);
                        onSingleOaidCollected("msa", oaid, "success", costTime, null);
                    } else {
                        LogUtils.w(TAG, "MSA OAID为全0或无效值，视为未获取: " + oaid + ", 耗时: " + costTime + "ms");
                        // An invalid id is recorded as failed with an empty string, so it is kept
                        // in the results but can never become the winner.
                        onSingleOaidCollected("msa", "", "failed", costTime, "获取到全0或无效OAID");
                    }
                }
            });

            // Passes the fixed file name from getPemFileName to the helper.
            oaidHelper.getDeviceIds(mContext, getPemFileName());


        } catch (Exception e) {
            // An exception while building the helper or calling getDeviceIds is recorded as a
            // failed msa result, so the counter still drops.
            long costTime = System.currentTimeMillis() - startTime;
            LogUtils.e(TAG, "MSA OAID获取失败: " + e.getMessage());
            onSingleOaidCollected("msa", "", "failed", costTime, e.getMessage());
        }
    }


    /**
     * 收集友盟OAID
     */
    private void collectUmengOaid(final long startTime) {
        LogUtils.i("collectUmengOaid");
        // 获取OAID
        try {
            // onSingleOaidCollected is synchronized, so this callback and others from concurrent
            // threads update the shared state one at a time.
            UMConfigure.getOaid(mContext, new OnGetOaidListener() {
                @Override
                public void onGetOaid(String s) {
                    long costTime = System.currentTimeMillis() - startTime;

                    // 过滤000000值
                    if (isValidOaid(s)) {
                        LogUtils.i(TAG, "友盟OAID获取成功: " + s + ", 耗时: " + costTime + "ms");
                        // Saved under its own MMKV key before the result is recorded.
                        MMKV.defaultMMKV().encode("UMENG_OAID", s);
                        onSingleOaidCollected("umeng", s, "success", costTime, null);
                    } else {
                        LogUtils.w(TAG, "友盟OAID为全0或无效值，视为未获取: " + s + ", 耗时: " + costTime + "ms");
                        onSingleOaidCollected("umeng", "", "failed", costTime, "获取到全0或无效OAID");
                    }
                }
            });
        } catch (Exception e) {
            long costTime = System.currentTimeMillis() - startTime;
            LogUtils.e(TAG, "友盟OAID获取异常: " + e.getMessage());
            onSingleOaidCollected("umeng", "", "failed", costTime, e.getMessage());
        }


    }


    /**
     * Both the result callback and the error callback record an outcome, so either path lowers the
     * pending count.
     */
    private void collectKaiyuanOaid(long startTime) {
        try {
            DeviceID.getOAID(mContext, new IGetter() {
                @Override
                public void onOAIDGetComplete(String result) {
                    long costTime = System.currentTimeMillis() - startTime;

                    // 过滤000000值
                    if (isValidOaid(result)) {
                        LogUtils.i(TAG, "开源OAID获取成功: " + result + ", 耗时: " + costTime + "ms");
                        MMKV.defaultMMKV().encode("KAIYUAN_OAID", result);
                        onSingleOaidCollected("kaiyuan", result, "success", costTime, null);
                    } else {
                        LogUtils.w(TAG, "开源OAID为全0或无效值，视为未获取: " + result + ", 耗时: " + costTime + "ms");
                        onSingleOaidCollected("kaiyuan", "", "failed", costTime, "获取到全0或无效OAID");
                    }
                }

                @Override
                public void onOAIDGetError(Exception error) {
                    error.printStackTrace();
                    long costTime = System.currentTimeMillis() - startTime;
                    LogUtils.e(TAG, "开源OAID获取失败: " + error.getMessage());
                    onSingleOaidCollected("kaiyuan", "", "failed", costTime, error.getMessage());
                }
            });
        } catch (Exception e) {
            long costTime = System.currentTimeMillis() - startTime;
            LogUtils.e(TAG, "开源OAID获取异常: " + e.getMessage());
            onSingleOaidCollected("kaiyuan", "", "failed", costTime, e.getMessage());
        }

    }

    /**
     * 收集华为OAID
     */
    private void collectHuaweiOaid(final long startTime) {
        // 在子线程中调用华为SDK
        new Thread() {
            // Runs on its own new thread, so the caller of startCollection does not wait for the
            // SDK call.
            public void run() {
                try {
                    AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(mContext);

                    // A null info is recorded as a failure, so the counter still drops for this
                    // SDK.
                    if (info != null) {
                        String oaid = info.getId();
                        long costTime = System.currentTimeMillis() - startTime;

                        // 过滤000000值
                        if (isValidOaid(oaid)) {
                            LogUtils.i(TAG, "华为OAID获取成功: " + oaid + ", 耗时: " + costTime + "ms");
                            MMKV.defaultMMKV().encode("HUAWEI_OAID", oaid);
                            onSingleOaidCollected("huawei", oaid, "success", costTime, null);
                        } else {
                            LogUtils.w(TAG, "华为OAID为全0或无效值，视为未获取: " + oaid + ", 耗时: " + costTime + "ms");
                            onSingleOaidCollected("huawei", "", "failed", costTime, "获取到全0或无效OAID");
                        }
                    } else {
                        long costTime = System.currentTimeMillis() - startTime;
                        // Null info is recorded as a failure with an empty id, like an invalid
                        // one.
                        onSingleOaidCollected("huawei", "", "failed", costTime, "SDK返回null");
                    }
                } catch (Exception e) {
                    long costTime = System.currentTimeMillis() - startTime;
                    LogUtils.e(TAG, "华为OAID获取失败: " + e.getMessage());
                    onSingleOaidCollected("huawei", "", "failed", costTime, e.getMessage());
                }

            }
        }.start();


    }

    /**
     * 收集荣耀OAID
     */
    private void collectHonorOaid(final long startTime) {
        // 在子线程中调用荣耀SDK
        new Thread() {
            public void run() {
                try {
                    // Runs off the calling thread for the same reason as the huawei collector.
                    com.hihonor.ads.identifier.AdvertisingIdClient.Info info =
                            com.hihonor.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(mContext);

                    if (info != null) {
                        // Reads the id from a field instead of a getter.
                        String oaid = info.id;
                        long costTime = System.currentTimeMillis() - startTime;

                        // 过滤000000值
                        if (isValidOaid(oaid)) {
                            LogUtils.i(TAG, "荣耀OAID获取成功: " + oaid + ", 耗时: " + costTime + "ms");
                            MMKV.defaultMMKV().encode("HONOR_OAID", oaid);
                            onSingleOaidCollected("honor", oaid, "success", costTime, null);
                        } else {
                            LogUtils.w(TAG, "荣耀OAID为全0或无效值，视为未获取: " + oaid + ", 耗时: " + costTime + "ms");
                            onSingleOaidCollected("honor", "", "failed", costTime, "获取到全0或无效OAID");
                        }
                    } else {
                        long costTime = System.currentTimeMillis() - startTime;
                        onSingleOaidCollected("honor", "", "failed", costTime, "SDK返回null");
                    }
                } catch (Exception e) {
                    long costTime = System.currentTimeMillis() - startTime;
                    LogUtils.e(TAG, "荣耀OAID获取失败: " + e.getMessage());
                    onSingleOaidCollected("honor", "", "failed", costTime, e.getMessage());
                }


            }
        }.start();


    }


    /**
     * 收集OPPO OAID
     */
    private void collectOppoOaid(final long startTime) {
        try {

            // Reports synchronously inside startSingleOaidCollection, before the vendor collectors
            // listed after it start.
            LogUtils.i(TAG, "OPPO OAID收集暂未实现具体SDK调用");
            long costTime = System.currentTimeMillis() - startTime;
            // Recorded with status not_implemented, which is neither success nor a status that
            // markTimeoutSdks rewrites.
            onSingleOaidCollected("oppo", "", "not_implemented", costTime, "OPPO暂无获取oaidSdk");

        } catch (Exception e) {
            long costTime = System.currentTimeMillis() - startTime;
            LogUtils.e(TAG, "OPPO OAID获取失败: " + e.getMessage());
            onSingleOaidCollected("oppo", "", "failed", costTime, e.getMessage());
        }


    }

    /**
     * 收集VIVO OAID
     */
    private void collectVivoOaid(final long startTime) {
        // 在子线程中调用VIVO SDK
        new Thread() {
            public void run() {
                try {
                    // costTime is taken before getOAID is called, so it excludes the call's own
                    // duration.
                    long costTime = System.currentTimeMillis() - startTime;
                    String oaid = IdentifierManager.getOAID(mContext);
                    // 过滤000000值
                    if (isValidOaid(oaid)) {
                        LogUtils.i(TAG, "vivoOAID获取成功: " + oaid + ", 耗时: " + costTime + "ms");
                        MMKV.defaultMMKV().encode("HONOR_OAID", oaid);
                        onSingleOaidCollected("vivo", oaid, "success", costTime, null);
                    } else {
                        LogUtils.w(TAG, "荣耀OAID为全0或无效值，视为未获取: " + oaid + ", 耗时: " + costTime + "ms");
                        onSingleOaidCollected("vivo", "", "failed", costTime, "获取到全0或无效OAID");
                    }
                } catch (Exception e) {
                    long costTime = System.currentTimeMillis() - startTime;
                    LogUtils.e(TAG, "VIVO OAID获取失败: " + e.getMessage());
                    onSingleOaidCollected("vivo", "", "failed", costTime, e.getMessage());
                }


            }
        }.start();


    }

    /**
     * 收集小米OAID
     */
    private void collectXiaomiOaid(final long startTime) {

        // Runs on its own new thread, so the caller does not wait for the SDK call.
        new Thread() {
            public void run() {
                try {
                    LogUtils.i(TAG, "小米OAID收集暂未实现具体SDK调用");

                    // Taken before getOAID, so, as in the vivo collector, the call's own time is
                    // not included.
                    long costTime = System.currentTimeMillis() - startTime;
                    String oaid = com.miui.deviceid.IdentifierManager.getOAID(mContext);
                    // 过滤000000值
                    if (isValidOaid(oaid)) {
                        LogUtils.i(TAG, "小米OAID获取成功: " + oaid + ", 耗时: " + costTime + "ms");
                        MMKV.defaultMMKV().encode("XIAOMI_OAID", oaid);
                        // Passes an empty string rather than null, so the detail record gets an
                        // empty error_message set.
                        onSingleOaidCollected("xiaomi", oaid, "success", costTime, "");
                    } else {
                        LogUtils.w(TAG, "小米OAID为全0或无效值，视为未获取: " + oaid + ", 耗时: " + costTime + "ms");
                        onSingleOaidCollected("xiaomi", "", "failed", costTime, "获取到全0或无效OAID");
                    }
                } catch (Exception e) {
                    long costTime = System.currentTimeMillis() - startTime;
                    LogUtils.e(TAG, "小米OAID获取失败: " + e.getMessage());
                    onSingleOaidCollected("xiaomi", "", "failed", costTime, e.getMessage());
                }

            }
        }.start();


    }

    /**
     * 检查OAID是否全为0
     */
    private boolean isAllZeros(String oaid) {
        // Null or empty counts as all zeros.
        if (TextUtils.isEmpty(oaid)) {
            return true;
        }
        // 去掉所有非十六进制字符，只保留有效字符
        String cleanOaid = oaid.replaceAll("[^0-9a-fA-F]", "");
        if (cleanOaid.isEmpty()) {
            return true;
        }
        // 检查是否全为0
        return cleanOaid.matches("^0+$");
    }

    /**
     * Valid means non-empty and holding at least one non-zero hex digit.
     */
    private boolean isValidOaid(String OAID_EMUI) {
        return !TextUtils.isEmpty(OAID_EMUI) && !isAllZeros(OAID_EMUI);
    }


    /**
     * Fixed name handed to OAIDHelper.getDeviceIds.
     */
    private String getPemFileName() {
        return "com.misatix.gushici.qgs.cert.pem";
    }

    /**
     * 单个OAID收集完成回调
     */
    public synchronized void onSingleOaidCollected(String sdk, String oaid, String status, long costTime, String errorMessage) {
        // The listener sees a non-empty id before the completed check, so a late id still reaches
        // onOaidCollect even though it is no longer recorded or reported.
        if (mListener != null) {
            if (!TextUtils.isEmpty(oaid)) {
                mListener.onOaidCollect(sdk, oaid);
            }
        }
        // 如果已完成收集，不再处理
        if (mCollectionCompleted.get()) {
            return;
        }
        // 记录结果
        mOaidResults.put(sdk, oaid);

        // 记录详细结果
        OaidInfoBean.OaidSdkInfo sdkInfo = new OaidInfoBean.OaidSdkInfo(oaid, status, costTime);
        // error_message is set only when non-null, so an empty string is still stored.
        if (errorMessage != null) {
            sdkInfo.setError_message(errorMessage);
        }
        mOaidDetailResults.put(sdk, sdkInfo);

        // 检查是否是第一个成功的OAID
        if (isValidOaid(oaid) && mFirstOaidReceived.compareAndSet(false, true)) {
            mFirstOaidTime = System.currentTimeMillis() - mCollectionStartTime;
            mWinnerSource = sdk;
            mWinnerOaid = oaid;

            LogUtils.i(TAG, "第一个有效OAID获取成功！来源: " + sdk +
                    ", OAID: " + oaid + ", 用时: " + mFirstOaidTime + "ms");

            // 通知第一个OAID接收事件
            if (mListener != null) {
                // Posted so the listener runs on the main thread regardless of which thread
                // recorded the id.
                mMainHandler.post(() -> {
                    mListener.onFirstOaidReceived(sdk, oaid, mFirstOaidTime);
                });
            }
        }

        // 减少待处理任务数
        int remaining = mPendingTasks.decrementAndGet();
        LogUtils.i(TAG, sdk + " OAID收集完成，剩余任务: " + remaining);
    }


    /**
     * 检查收集是否完成
     */
    private void checkCollectionComplete() {
        // Runs on the main thread, posted by startReportDelay.
        LogUtils.i("检查收集是否完成:" + mPendingTasks.get() + mCollectionCompleted.get());
        // 尚未完成时，上报当前结果
        if (!mCollectionCompleted.get()) {
            LogUtils.w(TAG, "OAID收集超时，部分结果: " + mOaidResults.toString());
            // 标记未完成的SDK为超时状态
            markTimeoutSdks();
            // The report returns early without sending anything when no recorded id is valid.
            reportOaidInfoToServer(true);
            if (mListener != null) {
                // Receives a copy, so the listener cannot change the recorded map.
                mListener.onOaidCollectionTimeout(new HashMap<>(mOaidResults));
            }
            mCollectionCompleted.set(true);
        }
    }

    /**
     * 标记超时的SDK
     */
    private void markTimeoutSdks() {
        // Only entries already recorded are touched; an SDK that never answered has no entry, and
        // none is added for it.
        for (Map.Entry<String, OaidInfoBean.OaidSdkInfo> entry : mOaidDetailResults.entrySet()) {
            OaidInfoBean.OaidSdkInfo sdkInfo = entry.getValue();
            if ("unknown".equals(sdkInfo.getStatus()) || TextUtils.isEmpty(sdkInfo.getStatus())) {
                sdkInfo.setStatus("timeout");
                sdkInfo.setError_message("获取超时");
            }
        }
    }

    /**
     * 通知所有收集完成
     */
    private void notifyAllCollected() {
        // Guard so the report and the listener call happen at most once per run.
        if (mCollectionCompleted.get()) {
            return;
        }
        mCollectionCompleted.set(true);

        LogUtils.i(TAG, "所有OAID收集完成: " + mOaidResults.toString());

        reportOaidInfoToServer(false);
        if (mListener != null) {
            // 过滤掉空值和无效值
            Map<String, String> validResults = new HashMap<>();
            for (Map.Entry<String, String> entry : mOaidResults.entrySet()) {
                if (isValidOaid(entry.getValue())) {
                    validResults.put(entry.getKey(), entry.getValue());
                }
            }
            mListener.onAllOaidCollected(validResults);
        }
    }

    private void reportOaidInfoToServer(boolean isTimeout) {
        LogUtils.i("reportOaidInfoToServer:" + new Gson().toJson(mOaidResults));

        try {
            // 检查是否有有效的OAID
            boolean hasValidOaid = false;
            // Skips the report entirely when no id is valid; this early return does not count
            // toward reportNum.
            for (String oaid : mOaidResults.values()) {
                if (isValidOaid(oaid)) {
                    hasValidOaid = true;
                    break;
                }
            }

            if (!hasValidOaid) {
                LogUtils.w(TAG, "没有获取到有效OAID，不进行上报");
                return;
            }

            // 构建上报数据
            OaidInfoBean oaidInfoBean = new OaidInfoBean();
            oaidInfoBean.setDevice_brand(android.os.Build.BRAND);
            oaidInfoBean.setDevice_model(android.os.Build.MODEL);
            // Time from startCollection to the moment the report is built.
            oaidInfoBean.setTotal_time(System.currentTimeMillis() - mCollectionStartTime);

            // 设置各个SDK的结果
            oaidInfoBean.setOaid_results(mOaidDetailResults);

            // 设置其他信息
            OaidDeviceConfigBean oaidConfigBean = mConfig;
            // Falls back to 5 when no config is loaded.
            oaidInfoBean.setDelay_time(oaidConfigBean != null ? oaidConfigBean.getTime() : 5);
            oaidInfoBean.setReport_timestamp(System.currentTimeMillis());

            // JSON of the whole bean; it is the payload passed to ReportOaidInfoReq.
            String OAID_EMUI = new Gson().toJson(oaidInfoBean);
            LogUtils.i(TAG, "上报OAID信息: " + OAID_EMUI);

            // The network call is launched on the main thread through the coroutine helper.
            CoroutinesHelper.INSTANCE.launchOnMain(new Runnable() {
                @Override
                public void run() {
                    // 创建加密请求对象
                    ReportOaidInfoReq req = new ReportOaidInfoReq(OAID_EMUI);

                    // 调用Repository进行网络请求
                    mCommonRepository.reportOaidInfo(req.encrypt(), new RepositoryDataCallback<JustSuccess>() {
                        @Override
                        public void success(JustSuccess data) {
                            // Only status 1 counts as accepted; any other status takes the retry
                            // path.
                            if (data.getStatus() == 1) {
                                // 上报成功

                                LogUtils.i(TAG, "OAID信息上报成功");
                                mListener.reportOaidSuccess();
                            } else {
                                LogUtils.e(TAG, "OAID信息上报失败: " + data.getMsg());
                                // Each failure raises reportNum and retries after 3 s while it is
                                // below reportMax. With reportMax 3, the first and second failures
                                // retry and the third stops, so there are at most three attempts
                                // over the manager's life, since startCollection does not reset
                                // the count.
                                OaidCollectionManager.this.reportNum++;
                                if (OaidCollectionManager.this.reportNum < OaidCollectionManager.this.reportMax)
                                    mMainHandler.postDelayed(()->reportOaidInfoToServer(),3000);
                            }
                        }

                        @Override
                        public void onNetworkError(IOException e) {
                            // A network failure takes the same counted retry as a rejected status.
                            LogUtils.e(TAG, "OAID信息上报失败: " + e.getMessage());
                            OaidCollectionManager.this.reportNum++;
                            if (OaidCollectionManager.this.reportNum < OaidCollectionManager.this.reportMax)
                                mMainHandler.postDelayed(()->reportOaidInfoToServer(),3000);
                        }

                        @Override
                        public void onLogicError(RequestLogicException e) {
                            // A logic error from the repository takes the same counted retry.
                            LogUtils.e(TAG, "OAID信息上报失败: " + e.getMessage());
                            OaidCollectionManager.this.reportNum++;
                            if (OaidCollectionManager.this.reportNum < OaidCollectionManager.this.reportMax)
                                mMainHandler.postDelayed(()->reportOaidInfoToServer(),3000);
                        }
                    }, new Continuation<Unit>() {
                        // Empty context and an ignored result; the outcome is handled only by the
                        // callback above.
                        @Override
                        public CoroutineContext getContext() {
                            return EmptyCoroutineContext.INSTANCE;
                        }

                        @Override
                        public void resumeWith(Object o) {
                            // 不需要处理结果
                        }
                    });

                }
            });
        } catch (Exception e) {
            // A failure while building the report also counts toward reportMax and retries after 3
            // s.
            LogUtils.e(TAG, "构建OAID上报数据失败: " + e.getMessage());
            OaidCollectionManager.this.reportNum++;
            if (OaidCollectionManager.this.reportNum < OaidCollectionManager.this.reportMax)
                mMainHandler.postDelayed(()->reportOaidInfoToServer(),3000);
        }
    }

    /**
     * Shared by every failure path and never reset, so the attempt limit spans the manager's whole
     * life.
     */
    int reportNum = 0;//上报次数
    int reportMax = 3;//上报最多次数

    /**
     * One repository instance per manager, used by every report attempt.
     */
    private final CommonRepositoryImpl mCommonRepository = new CommonRepositoryImpl();
    /**
     * Retries go through this overload, which passes false; the flag is not read inside the report
     * method.
     */
    private void reportOaidInfoToServer() {
        reportOaidInfoToServer(false);
    }

    /**
     * Set when a run records its first valid id.
     */
    public String getWinnerSource() {
        return mWinnerSource;
    }

    public String getWinnerOaid() {
        return mWinnerOaid;
    }

    /**
     * Milliseconds from startCollection to the first valid id, or 0 if none has arrived.
     */
    public long getFirstOaidTime() {
        return mFirstOaidTime;
    }

    /**
     * 释放资源
     */
    public void release() {
        if (mDisposables != null) {
            // Removes every disposable held in the set.
            mDisposables.clear();
        }
        if (mExecutorService != null && !mExecutorService.isShutdown()) {
            // shutdown lets already-submitted tasks finish and refuses new ones.
            mExecutorService.shutdown();
        }
    }
}
