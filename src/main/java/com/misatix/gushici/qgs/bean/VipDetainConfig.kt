/*
 * Stores a capped promotion offer. resetFormServer saves the period, the per-period limit and the
 * goods ID, then persists the whole object to MMKV. getDetainGoods hands out that goods ID at most
 * showTimes times per period and saves the updated counters after each grant. Parcelable support
 * lets MMKV store and restore all five fields.
 */
package com.misatix.gushici.qgs.bean

import android.os.Parcel
import android.os.Parcelable
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.task.ActivityGoodsListApiTask
import com.misatix.gushici.qgs.utils.ServerTimeSyncUtil

/** 挽留会员的配置
 *  @param unitTime 配置周期（秒）
 *  @param showTimes 每个周期里弹出的次数
 *  @param activityGoodsId 挽留弹窗关联的商品ID,不为0时才生效
 *  @param showCount 本次配置周期内已弹出的次数
 *  @param firstShowTime 本次配置周期第一次弹出的时间点
 * */
class VipDetainConfig(
    private var unitTime: Int = 24 * 3600,   //周期（秒）
    private var showTimes: Int = 1,   //每个周期里弹出的次数
    private var activityGoodsId: Int = 0,
    private var showCount: Int = 0,
    private var firstShowTime: Long = 0
) : Parcelable {

    /**
     * showCount and firstShowTime are left unchanged, so a window already in progress keeps its
     * count across a config update. The goods list task is queued only for a nonzero goods ID.
     */
    fun resetFormServer(unitTime: Int, showTimes: Int, goods: Int) {
        this.unitTime = unitTime
        this.showTimes = showTimes
        this.activityGoodsId = goods

        MMKV.defaultMMKV().encode("KEY_VIP_DETAIN_CONFIG", this)
        if (activityGoodsId != 0) {
            App.mAppContext.mAppLaunchTask.addTask(ActivityGoodsListApiTask(activityGoodsId))
        }
    }

    /**
     * Returns -1 when the offer is off or the limit is used up. Example with showTimes 1: the
     * first call in a window returns the ID and sets showCount to 1. Later calls return -1 until
     * the elapsed time reaches unitTime, which restarts the window.
     */
    fun getDetainGoods(): Int {
        if (activityGoodsId == 0) {
            return -1
        }
        val currentTimeMillis = ServerTimeSyncUtil.getInstance().currentTime()
        if (currentTimeMillis - firstShowTime >= unitTime) {
            firstShowTime = currentTimeMillis
            showCount = 0
        }
        if (showCount < showTimes) {
            showCount += 1
            MMKV.defaultMMKV().encode("KEY_VIP_DETAIN_CONFIG", this)
            return activityGoodsId
        }
        return -1
    }

    /**
     * The write order must match the constructor argument order in createFromParcel, or restored
     * values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(unitTime)
        parcel.writeInt(showTimes)
        parcel.writeInt(activityGoodsId)
        parcel.writeInt(showCount)
        parcel.writeLong(firstShowTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VipDetainConfig> {
        override fun createFromParcel(parcel: Parcel): VipDetainConfig {
            return VipDetainConfig(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<VipDetainConfig?> {
            return arrayOfNulls(size)
        }
    }
}
