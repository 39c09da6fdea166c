/*
 * Fetches the home index data and feeds each of four named audio groups to
 * InteractiveAudioManager. It uses the first-join lists only while a flag is unset. It then clears
 * that flag and posts the response as a sticky event. It also copies the appreciate count into the
 * stored HomeAppreciationLimit, persists it, posts it too, and saves the praise flag.
 */
package com.misatix.gushici.qgs.bean.task

import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.bean.AbsAppLaunchTask
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.HomeAppreciationLimit
import com.misatix.gushici.qgs.bean.resp.AudioIndexResp
import com.misatix.gushici.qgs.usercase.InteractiveAudioManager
import org.greenrobot.eventbus.EventBus
import rxhttp.toAwait
import rxhttp.tryAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * describe：处理音频弹窗数据
 */
class RandomAudioIndexTask : AbsAppLaunchTask() {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun execute() {
        // A failed request returns here, before the first-join flag is cleared, so a retry still
        // uses the first-join lists.
        val resp = RxHttp.postForm("/api/index/home")
            .add("code", BaseParams().encrypt())
            .toAwait<AudioIndexResp>(BaseRxHttp.wrapResponseParse(typeOf<AudioIndexResp>().javaType))
            .tryAwait() ?: return

        //处理四个类型的音频数据
        if (MMKV.defaultMMKV().decodeBool("AUDIO_SORT_BY_FIRST_JOIN", true)) {//首次加入则使用此逻辑
            // The flag defaults to true, so the first successful run takes the first* lists. Every
            // later run takes the regular ones.
            InteractiveAudioManager.instance().randomAudioIndex("sushi", resp.firstSushi)
            InteractiveAudioManager.instance().randomAudioIndex("liqingzhao", resp.firstLiqingzhao)
            InteractiveAudioManager.instance().randomAudioIndex("xuetao", resp.firstXuetao)
            InteractiveAudioManager.instance().randomAudioIndex("libai", resp.firstLibai)
        } else {
            InteractiveAudioManager.instance().randomAudioIndex("sushi", resp.sushi)
            InteractiveAudioManager.instance().randomAudioIndex("liqingzhao", resp.liqingzhao)
            InteractiveAudioManager.instance().randomAudioIndex("xuetao", resp.xuetao)
            InteractiveAudioManager.instance().randomAudioIndex("libai", resp.libai)
        }

        MMKV.defaultMMKV().encode("AUDIO_SORT_BY_FIRST_JOIN", false)

        //抛出数据
        EventBus.getDefault().postSticky(resp)

        //更新可查看的赏析数量
        val limit = MMKV.defaultMMKV().decodeParcelable(
            "KEY_HOME_APPRECIATION_LIMIT", HomeAppreciationLimit::class.java,
            HomeAppreciationLimit()
        )!!

        // The decode falls back to a new HomeAppreciationLimit, so the !! holds when nothing is
        // stored. Only mAppreciation is replaced here.
        limit.mAppreciation = resp.appreciate
        MMKV.defaultMMKV().encode("KEY_HOME_APPRECIATION_LIMIT", limit)
        // Sticky posts let subscribers that register later still receive both resp and limit.
        EventBus.getDefault().postSticky(limit)

        isSuccess = true
        MMKV.defaultMMKV().encode("KEY_HAS_PRAISE", resp.isPraise)
    }
}
