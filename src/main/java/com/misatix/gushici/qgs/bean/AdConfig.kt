package com.misatix.gushici.qgs.bean

import android.os.Parcel
import android.os.Parcelable
import com.tencent.mmkv.MMKV

class AdConfig(
    //开屏广告最大播放次数
    var splashAdMax: Int = Int.MAX_VALUE,
    //开屏广告已经播放的次数
    var splashAdUsedCount: Int = 0,
    //热启动广告最大播放次数
    var hotLaunchAdMax: Int = Int.MAX_VALUE,
    //热启动广告已经播放的次数
    var hotLaunchAdUsedCount: Int = 0,
    //激励视频最大播放次数
    var rewardAdMax: Int = 10,
    //激励视频已经播放的次数
    var rewardAdUsedCount: Int = 0,
    //激励视频计数周期的起始时间
    var startTime: Long,
    //激励视频计数周期，默认为24小时
    var unitTime: Long = 1000 * 3600 * 24,
    //热启动广告间隔时间
    var hotLaunchInterval: Long = 1000 * 10,
    //主页插页广告
    var mainInsertAdMax: Int = 0,
    var mainInsertAdUsedCount: Int = 0,
    var mainUnitTime: Long = 1000 * 3600 * 24,
    var mainInsertAdStartTime: Long = 0L,

    //详情页插页广告
    var detailInsertAdMax: Int = 0,
    var detailInsertAdUsedCount: Int = 0,
    var detailUnitTime: Long = 1000 * 3600 * 24,
    var detailInsertAdStartTime: Long = 0L
) : Parcelable {

    companion object {
        // 广告位类型
        const val AD_INDEX_SPlASH = 1
        const val AD_INDEX_HOT_LAUNCH = 2
        const val AD_INDEX_REWARD_VIDEO = 3
        const val AD_MAIN_INSERT = 4
        const val AD_DETAIL_INSERT = 5

        @JvmField
        val CREATOR: Parcelable.Creator<AdConfig> = object : Parcelable.Creator<AdConfig> {
            override fun createFromParcel(parcel: Parcel): AdConfig {
                return AdConfig(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),

                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong(),

                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<AdConfig?> {
                return arrayOfNulls(size)
            }
        }

        fun def(): AdConfig {
            return AdConfig(startTime = System.currentTimeMillis())
        }
    }

    fun updateToMMKV() {
        MMKV.defaultMMKV().encode("KEY_AD_CONFIG", this)
    }

    fun showAd(adIndex: Int): Boolean {
        if (MMKV.defaultMMKV().decodeBool("KEY_CHECK_MODE", true)) {
            return false
        }
        val userDetail = MMKV.defaultMMKV().decodeParcelable(
            "KEY_USER_DETAIL",
            UserDetail::class.java
        )

        if (userDetail != null) {
            if (userDetail.isVipActive()) {
                return false
            }
        }
        when (adIndex) {
            AD_INDEX_SPlASH -> {
                if (splashAdMax - splashAdUsedCount > 0) {
                    return true
                }
            }
            AD_INDEX_HOT_LAUNCH -> {
                if (hotLaunchAdMax - hotLaunchAdUsedCount > 0) {
                    return true
                }
            }

            AD_INDEX_REWARD_VIDEO -> {
                isOutOfTime()
                if (rewardAdMax - rewardAdUsedCount > 0) {
                    return true
                }
            }
            AD_MAIN_INSERT -> {
                isOutOfInsertAD(adIndex)
                if (mainInsertAdMax - mainInsertAdUsedCount > 0) {
                    return true
                }
            }
            AD_DETAIL_INSERT -> {
                isOutOfInsertAD(adIndex)
                if (detailInsertAdMax - detailInsertAdUsedCount > 0) {
                    return true
                }
            }
        }
        return false
    }

    fun consumeAd(adIndex: Int) {
        when (adIndex) {
            AD_INDEX_SPlASH -> {
                splashAdUsedCount++
                updateToMMKV()
            }
            AD_INDEX_HOT_LAUNCH -> {
                hotLaunchAdUsedCount++
                updateToMMKV()
            }
            AD_INDEX_REWARD_VIDEO -> {
                rewardAdUsedCount++
                updateToMMKV()
            }
            AD_MAIN_INSERT -> {
                mainInsertAdUsedCount++
                updateToMMKV()
            }
            AD_DETAIL_INSERT -> {
                detailInsertAdUsedCount++
                updateToMMKV()
            }
        }
    }

    private fun isOutOfTime() {
        val now = System.currentTimeMillis()
        if (now - startTime >= unitTime) {
            startTime = now
            rewardAdUsedCount = 0
            updateToMMKV()
        }
    }

    private fun isOutOfInsertAD(index: Int) {
        val now = System.currentTimeMillis()
        when (index) {
            AD_MAIN_INSERT -> {
                if (now - mainInsertAdStartTime >= mainUnitTime) {
                    mainInsertAdStartTime = now
                    mainInsertAdUsedCount = 0
                    updateToMMKV()
                }
            }
            AD_DETAIL_INSERT -> {
                if (now - detailInsertAdStartTime >= detailUnitTime) {
                    detailInsertAdStartTime = now
                    detailInsertAdUsedCount = 0
                    updateToMMKV()
                }
            }
        }

    }

    override fun toString(): String {
        return "AdConfig(splashAdMax=$splashAdMax, splashAdUsedCount=$splashAdUsedCount, hotLaunchAdMax=$hotLaunchAdMax, hotLaunchAdUsedCount=$hotLaunchAdUsedCount, rewardAdMax=$rewardAdMax, rewardAdUsedCount=$rewardAdUsedCount, startTime=$startTime, unitTime=$unitTime, hotLaunchInterval=$hotLaunchInterval)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(splashAdMax)
        parcel.writeInt(splashAdUsedCount)
        parcel.writeInt(hotLaunchAdMax)
        parcel.writeInt(hotLaunchAdUsedCount)
        parcel.writeInt(rewardAdMax)
        parcel.writeInt(rewardAdUsedCount)
        parcel.writeLong(startTime)
        parcel.writeLong(unitTime)
        parcel.writeLong(hotLaunchInterval)

        parcel.writeInt(mainInsertAdMax)
        parcel.writeInt(mainInsertAdUsedCount)
        parcel.writeLong(mainUnitTime)
        parcel.writeLong(mainInsertAdStartTime)

        parcel.writeInt(detailInsertAdMax)
        parcel.writeInt(detailInsertAdUsedCount)
        parcel.writeLong(detailUnitTime)
        parcel.writeLong(detailInsertAdStartTime)
    }
}
