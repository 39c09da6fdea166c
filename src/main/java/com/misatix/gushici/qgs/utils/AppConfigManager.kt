/*
 * Keeps app-wide remote configuration. handleClientConfig walks the server's "rows" array of
 * key/value entries and handles each known key on its own. It parses the value, writes it to the
 * default MMKV store, and sometimes also fills the in-memory fields activateConfig, payConfig,
 * payChannelConfig or bindPhoneConfig. initConfig reloads activateConfig, payChannelConfig and
 * payConfig from MMKV while they are still null, so values saved by an earlier handleClientConfig
 * survive a restart. The getters then read these fields and use fixed fallbacks when nothing is
 * loaded. Unknown keys are ignored, and any exception stops processing of the remaining rows.
 */
package com.misatix.gushici.qgs.utils

import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.AdConfig
import com.misatix.gushici.qgs.bean.AppreciationCachedIndex
import com.misatix.gushici.qgs.bean.AppreciationLimit
import com.misatix.gushici.qgs.bean.AuditionLimit
import com.misatix.gushici.qgs.bean.BeiAn
import com.misatix.gushici.qgs.bean.BindPhoneConfigBean
import com.misatix.gushici.qgs.bean.DetailAuditionLimit
import com.misatix.gushici.qgs.bean.LoginStrategy
import com.misatix.gushici.qgs.bean.PraiseInfo
import com.misatix.gushici.qgs.bean.QQContact
import com.misatix.gushici.qgs.bean.TabConfig
import com.misatix.gushici.qgs.bean.Tousu
import com.misatix.gushici.qgs.bean.VipDetainConfig
import com.misatix.gushici.qgs.bean.WjdcLimit
import com.misatix.gushici.qgs.bean.YzsRegexConfig
import com.misatix.gushici.qgs.bean.resp.DeviceUserListResp
import org.json.JSONObject

object AppConfigManager {
    /**
     * Set by initConfig or by the "appconf" row; while it is null, every activate getter below
     * returns its hard-coded fallback.
     */
    var activateConfig: CommonConfigAppActivate? = null
    var isFirstOpen: Boolean = false

    var deviceUser: DeviceUserListResp? = null
    /**
     * Only fills fields that are still null, so it never overwrites values that handleClientConfig
     * already set in this process.
     */
    fun initConfig() {
        if (activateConfig == null) {
            val json = MMKV.defaultMMKV().decodeString("KEY_APP_ACTIVATE_CONFIG", "")
            if (!TextUtils.isEmpty(json)) {
                activateConfig = Gson().fromJson(json, CommonConfigAppActivate::class.java)
            }
        }
        if (payChannelConfig == null) {
            // Falls back to "1,2" when nothing was stored, the same value that showPayChannel and
            // the "show_pay_channel" row use as their default.
            payChannelConfig = MMKV.defaultMMKV().decodeString("KEY_PAY_CHANNEL_CONFIG", "1,2")
        }
        if (payConfig == null) {
            val json = MMKV.defaultMMKV().decodeString("KEY_APP_PAY_CONFIG", "")
            if (!TextUtils.isEmpty(json)) {
                payConfig = Gson().fromJson(json, CommonConfigPayConfig::class.java)
            }
        }
    }


    /**
     * Each row must hold a string "key" and an object "value". A missing or mistyped field throws,
     * and the catch below then ends the loop. Rows handled before the failing one stay written to
     * MMKV, and later rows are not applied.
     */
    fun handleClientConfig(data: JsonObject, sourceType: Int = 0) {
        try{
            var configObj = data.getAsJsonArray("rows")
            configObj.forEach {
                val key = it.asJsonObject.get("key").asString
                val value = it.asJsonObject.get("value").asJsonObject
                when (key) {
                    // 诗词问答调查
                    "question_investigation" -> {
                        val invReTime = value["investigation_refresh_time"].asInt
                        val invPopup = value["popup"].asJsonArray
                        val invPop = mutableListOf<Int>()
                        // Flattens the JSON "popup" array into a list of Ints, one element per
                        // entry.
                        invPopup.forEach { pup ->
                            invPop.addAll(mutableListOf(pup.asInt))
                        }
                        val invUrl = value["question_url"].asString

                        // A stored WjdcLimit is reused when present. A new one is built only when
                        // none exists, with false and 0L for its last two arguments. Both paths
                        // then pass through resetTimeForServer and are encoded back under the same
                        // key.
                        var limit = MMKV.defaultMMKV().decodeParcelable("KEY_WJDC", WjdcLimit::class.java)
                        if (limit == null) {
                            limit = WjdcLimit(invReTime, invPop.toMutableList(), invUrl, false, 0L)
                        }
                        limit.resetTimeForServer(invReTime, invPop.toMutableList(), invUrl)
                        MMKV.defaultMMKV().encode("KEY_WJDC", limit)
                    }
                    //引导绑定配置
                    "guide_bind_phone_config" -> {
                        val json = value.toString()
                        bindPhoneConfig = Gson().fromJson(json, BindPhoneConfigBean::class.java)
                        // Saves the raw JSON string; initConfig does not reload bindPhoneConfig,
                        // so after a restart it stays null until this row arrives again.
                        MMKV.defaultMMKV().encode("guide_bind_phone_config", json)
                    }
                    /*-----------AppProtocol（应用协议信息）---start----------*/
                    // 备案信息
                    "app_protocol" -> {
                        val json = value.toString()

                        val jsonObject = JSONObject(json)
                        // getString returns the field as text whether it arrives as a nested
                        // object or as a string, and Gson then parses that text into BeiAn.
                        val beian = jsonObject.getString("app_filing")
                        val beiAn = Gson().fromJson(beian, BeiAn::class.java)
                        MMKV.defaultMMKV().encode("KEY_BEI_AN_NO", beiAn)
                    }
                    /*-----------AppProtocol（应用协议信息）---end----------*/
                    //投诉
                    "complain_config" -> {
                        val tousu = GsonUtils.fromJson(value.toString(), Tousu::class.java)
                        MMKV.defaultMMKV().encode("KEY_TOU_SU_SWITCH", tousu)
                    }
                    //会员挽留弹窗
                    "vip_popup" -> {
                        LogUtils.d("-==-==========================vip_popup==================================")
                        val popupRefreshTime = value["popup_refresh_time"].asInt
                        val popupCount = value["popup_count"].asInt
                        val activityId = value["activity_id"].asInt
                        // Decodes the stored config, or a fresh VipDetainConfig when none exists.
                        // This branch does not encode the object itself; the reset call is the
                        // only step applied to it.
                        MMKV.defaultMMKV().decodeParcelable("KEY_VIP_DETAIN_CONFIG", VipDetainConfig::class.java, VipDetainConfig())!!
                                .resetFormServer(popupRefreshTime, popupCount, activityId)
                    }
                    //正则匹配规则
                    "yizhushang_preg_match" -> {
                        val pregMatchConfig = Gson().fromJson(value.toString(), YzsRegexConfig::class.java)
                        MMKV.defaultMMKV().encode("YZS_REGEX_CONFIG", pregMatchConfig)
                    }
                    // 好评系统
                    "praise" -> {
                        val map = GsonUtils.fromJson(value.toString(), PraiseInfo::class.java)
                        MMKV.defaultMMKV().encode("KEY_PRAISE_INFO", map)
                    }
                    // 商品显示样式
                    "goods_show_style" -> {
                        val json = value.toString()
                        val jsonObject = JSONObject(json)
                        val goodsStyle = jsonObject.getInt("goods_show_style")
                        LogUtils.i("goods_show_style:${goodsStyle}")
                        MMKV.defaultMMKV().encode("KEY_GOODS_SHOW_STYLE", goodsStyle)
                    }
                    // 一键登录、激活配置及调试开关
                    "appconf"->{
                        val json = value.toString()
                        val jsonObject = JSONObject(json)
                        val onoff = jsonObject.getJSONObject("login_conf")
                                .getJSONObject("one_click").getString("onoff").toString()
                        val act_info = jsonObject.getJSONObject("activate_config").toString()

                        LogUtils.i("login_conf:${onoff}")
                        LogUtils.i("activate_config:${act_info}")
                        // The one-click login switch is kept as the raw "onoff" string rather than
                        // a boolean.
                        MMKV.defaultMMKV().encode("KEY_ONE_CLCIK_LOGIN", onoff)
                        // Updates the in-memory config and also stores its raw JSON under the key
                        // initConfig reads, so the two stay in step across restarts.
                        activateConfig = Gson().fromJson(act_info, CommonConfigAppActivate::class.java)
                        MMKV.defaultMMKV().encode("KEY_APP_ACTIVATE_CONFIG", act_info)

                        // debugHmSwitch and oaid_device_config must both be present; getJSONObject
                        // throws if either is missing, and that ends the whole row loop.
                        val adsObj = jsonObject.getJSONObject("debugHmSwitch")
                        LogUtils.d("debugHmSwitch:" + adsObj.getString("onoff"))
                        MMKV.defaultMMKV().encode("debugHmSwitch", adsObj.getString("onoff"))

                        val debugOaid = jsonObject.getJSONObject("oaid_device_config")
                        LogUtils.d("oaid_device_config:$debugOaid")
                        MMKV.defaultMMKV().encode("oaid_device_config", debugOaid.toString())
                    }
                    // 支付配置
                    "payment_conf" -> {
                        val json = value.toString()
                        payConfig = Gson().fromJson(json, CommonConfigPayConfig::class.java)
                        MMKV.defaultMMKV().encode("KEY_APP_PAY_CONFIG", json)
                    }
                    // TAB切换
                    "home_audit_tab" -> {
                        val map = Gson().fromJson(value.toString(), TabConfig::class.java)
                        MMKV.defaultMMKV().encode("KEY_TAB_CONFIG", map)
                    }
                    //监测是否是审核模式
                    "audit_mode" -> {
                        // True only when the server's version string equals the installed version
                        // name exactly. For example, server "2.1.0" with app "2.1.0" stores true,
                        // while app "2.1.1" stores false.
                        val auditMode = value["version"].asString == AppUtils.getAppVersionName()
                        MMKV.defaultMMKV().encode("KEY_CHECK_MODE", auditMode)
                    }
                    //客服微信
                    "contact_wechat" -> {
                        val wx = value["contact_wechat"].asString
                        MMKV.defaultMMKV().encode("KEY_CONTACT_WECHAT", wx)
                    }
                    // 展示的支付渠道，为空时默认 1,2
                    "show_pay_channel" -> {
                        val json = value.toString()
                        // Reads a field with the same name as the row key, "show_pay_channel",
                        // from inside the value object; an empty string falls back to "1,2".
                        var channel = JSONObject(json).getString(key)
                        if (TextUtils.isEmpty(channel)) {
                            channel = "1,2"
                        }
                        payChannelConfig = channel
                        MMKV.defaultMMKV().encode("KEY_PAY_CHANNEL_CONFIG", channel)
                    }
                    //客服QQ
                    "contact_qq" -> {
                        val qqCode = value["contact_qq"].asString
                        val qqKey = value["contact_key"].asString
                        MMKV.defaultMMKV().encode("KEY_CONTACT_QQ", QQContact(qqCode, qqKey))
                    }
                    "contact_email" -> {
                        val email = value["contact_email"].asString
                        MMKV.defaultMMKV().encode("KEY_CONTACT_EMAIL", email)
                    }
                    //广告配置开关
                    "ad_config" -> {
                        val json = value.toString()
                        val jsonObject = JSONObject(json)
                        val adConfig = MMKV.defaultMMKV().decodeParcelable("KEY_AD_CONFIG", AdConfig::class.java, AdConfig.def())
                        // Counts are copied as they are, and times are multiplied by 1000L.
                        // Because the Int is promoted to Long, large values cannot overflow. For
                        // example, read_popup_refresh_time 3600 becomes 3_600_000L.
                        adConfig!!.rewardAdMax = jsonObject.getInt("read_popup_number")
                        adConfig.unitTime  = jsonObject.getInt("read_popup_refresh_time") * 1000L
                        adConfig.hotLaunchInterval  = jsonObject.getInt("hot_start_trigger_time") * 1000L
                        adConfig.mainInsertAdMax  = jsonObject.getInt("home_popup_number")
                        adConfig.mainUnitTime  = jsonObject.getInt("home_refresh_time") * 1000L
                        adConfig.detailInsertAdMax  = jsonObject.getInt("poetry_detail_number")
                        adConfig.detailUnitTime  = jsonObject.getInt("poetry_detail_refresh_time") * 1000L
                        // A switch value of 1 sets the cap to Int.MAX_VALUE, and any other value
                        // sets it to 0.
                        adConfig.splashAdMax  = if (jsonObject.getInt("open_screen_switch") == 1) Int.MAX_VALUE else 0
                        adConfig.hotLaunchAdMax  = if (jsonObject.getInt("hot_start_switch") == 1) Int.MAX_VALUE else 0
                        adConfig.updateToMMKV()
                    }

                    // 试听限制（时间单位由秒转为毫秒）
                    "sound" -> {
                        val aT = value["audition_refresh_time"].asLong
                        val aC = value["audition_count"].asInt
                        val aR = value["audition_time_rate"].asFloat

                        val auditionLimit = MMKV.defaultMMKV().decodeParcelable("AUDITION_LIMIT", AuditionLimit::class.java, AuditionLimit.default())!!
                        // Seconds are converted to milliseconds before the reset, so an
                        // audition_refresh_time of 600 is passed as 600_000.
                        auditionLimit.resetForServer(aT * 1000, aC, aR)

                        val adT = value["poetry_detail_audition_refresh_time"].asLong
                        val adC = value["poetry_detail_audition_count"].asInt

                        val auditionDetailLimit = MMKV.defaultMMKV().decodeParcelable("DETAIL_AUDITION_LIMIT", DetailAuditionLimit::class.java, DetailAuditionLimit.default())!!
                        // Same conversion for the poetry-detail limit, which takes no rate
                        // argument.
                        auditionDetailLimit.resetForServer(adT * 1000, adC)
                    }

                    // 赏析免费查看与音频次数限制
                    "appreciate" -> {
                        val vipR = value["free_view_refresh_time"].asInt
                        val vipL = value["free_view_count"].asInt
                        val audioR = value["free_audio_refresh_time"].asInt
                        val audioL = value["free_audio_count"].asInt

                        // The arguments go in the order audio count, audio refresh, view count,
                        // view refresh, which differs from the order they were read above.
                        MMKV.defaultMMKV().decodeParcelable("KEY_APPRECIATION_VIP_LIMIT", AppreciationLimit::class.java, AppreciationLimit.default())!!
                                .refreshByServer(audioL, audioR, vipL, vipR)

                        val offsetT = value["remember_record_offset_time"].asLong

                        val cached = MMKV.defaultMMKV().decodeParcelable("APPRECIATION_INDEX", AppreciationCachedIndex::class.java, AppreciationCachedIndex())!!
                        // The offset is converted from seconds to milliseconds, so 30 becomes
                        // 30_000.
                        cached.updateUnitTime(offsetT * 1000L)
                    }

                    "login_strategy" -> {
                        val loginStrategy = value["login_strategy"].asInt
                        MMKV.defaultMMKV().encode("KEY_LOGIN_STRATEGY", LoginStrategy(loginStrategy))
                    }
                }
            }
        }catch(ex : Exception){
            // Catching Exception covers Gson parse errors, JSONException, ClassCastException and
            // null field lookups alike, so one bad row never throws out of this method.
            ex.printStackTrace()
            LogUtils.d("the client init failed")
        }

    }

    /**
     * Raw comma-separated channel list, filled by initConfig or by the "show_pay_channel" row.
     */
    var payChannelConfig : String? =null
    /**
     * Filled from the stored JSON by initConfig or by the "payment_conf" row; payAgreeState reads
     * it.
     */
    var payConfig : CommonConfigPayConfig? = null
    var bindPhoneConfig : BindPhoneConfigBean? = null

    /**
     * Type 0 selects the guide section; the "off" default makes the result false while
     * activateConfig is null.
     */
    fun getActivateWaitTime_isOn_guide(): Boolean {
        return getActivateConfig_onoff(0, "off")
    }

    /**
     * Fallback values for the guide section are 5, 5 and 3; the launch section uses 5, 4 and 3.
     */
    fun getActivateWaitTime_unBegin_guide(): Int {
        return activateConfig?.guide?.time1 ?: 5
    }

    fun getActivateWaitTime_sending_guide(): Int {
        return activateConfig?.guide?.time2 ?: 5
    }

    fun getActivateWaitTime_success_guide(): Int {
        return activateConfig?.guide?.time3 ?: 3
    }

    fun getActivateWaitTime_isOn_launch(): Boolean {
        return getActivateConfig_onoff(1, "off")
    }

    fun getActivateWaitTime_unBegin_launch(): Int {
        return activateConfig?.launch?.time1 ?: 5
    }

    fun getActivateWaitTime_sending_launch(): Int {
        return activateConfig?.launch?.time2 ?: 4
    }

    fun getActivateWaitTime_success_launch(): Int {
        return activateConfig?.launch?.time3 ?: 3
    }

    /**
     * Type 2 reaches the main section through the final else branch of getActivateConfig_onoff.
     */
    fun getActivateWaitTime_isOn_home(): Boolean {
        return getActivateConfig_onoff(2, "off")
    }

    fun getActivateWaitTime_success_main(): Int {
        return activateConfig?.main?.time3 ?: 3
    }



    /**
     * With a loaded config, type 0 reads guide, type 1 reads launch, and any other type reads
     * main. Without one, the result is defaultValue == "on", which is false for every caller here
     * because each passes "off".
     */
    private fun getActivateConfig_onoff(type: Int, defaultValue: String): Boolean {
        return activateConfig?.let {
            if (type == 0) it.guide.isOn
            else if (type == 1) it.launch.isOn
            else it.main.isOn
        }
                ?: (defaultValue == "on")
    }

    //是否审核模式
    fun isCheckModel() = MMKV.defaultMMKV().decodeBool("KEY_CHECK_MODE", true)

    // 支付协议默认状态
    fun payAgreeState(): PayAgreeState {
        // 审核模式下默认不选择
        if (isCheckModel()) {
            // isCheckModel defaults to true when KEY_CHECK_MODE was never stored. A fresh install
            // therefore returns unselect here until an audit_mode row writes false.
            return PayAgreeState.unselect
        }
        payConfig?.let {
            // Maps 1 to select, 2 to unselect and 3 to hide; any other value, and a null
            // payConfig, give unselect.
            return when(it.pay_ptotocol_select_state.value) {
                1 -> PayAgreeState.select
                2 -> PayAgreeState.unselect
                3 -> PayAgreeState.hide
                else -> PayAgreeState.unselect
            }
        }
        return PayAgreeState.unselect
    }

    /**
     * Splits on commas and removes duplicates, so "1,2,1" yields ["1", "2"]; only a null config
     * falls back to ["1", "2"].
     */
    fun showPayChannel(): List<String> {
        return payChannelConfig
                ?.split(",")
                ?.distinct()
                ?: listOf("1", "2")
    }

    /**
     * hasWeiXinPayChannel treats "1" as its channel code, and hasALiPayChannel below uses "2".
     */
    fun hasWeiXinPayChannel(): Boolean {
        return showPayChannel().contains("1")
    }

    fun hasALiPayChannel(): Boolean {
        return showPayChannel().contains("2")
    }

}
