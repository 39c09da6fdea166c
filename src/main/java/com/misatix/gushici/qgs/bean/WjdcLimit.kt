/*
 * Holds a survey-popup schedule whose fields are mapped by Gson, and drives that schedule. On app
 * entry it turns the popup list of second offsets into a queue of gaps, schedules the first show
 * on the UI thread, and saves itself to MMKV under "KEY_WJDC". Each scheduled show reads that
 * saved copy back, so the stored isDone flag decides whether the dialog appears. The exit button
 * takes the next gap and schedules again, while the continue button fills placeholders in the URL
 * and opens it in H5Activity. The Parcelable code writes the fields in a fixed order, and MMKV
 * storage depends on that order.
 */
package com.misatix.gushici.qgs.bean

import android.os.CountDownTimer
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.annotations.SerializedName
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.databinding.DialogWjdcBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.ChannelUtil
import com.misatix.gushici.qgs.view.activity.H5Activity
import android.content.Intent

data class WjdcLimit(
    @SerializedName("investigation_refresh_time")
    var unitTime: Int, //轮询间隔基础时间
    var popup: MutableList<Int>,
    @SerializedName("question_url")
    var questionUrl: String,
    var isDone: Boolean = false,//问卷公司填写完成
    var lastShowTime: Long = 0
) : Parcelable {
    /**
     * This is not written to the parcel, so copies restored from MMKV start with it null.
     */
    private var cdt: CountDownTimer? = null

    //重新启动app,改变popup、questionUrl、unitTime
    fun resetTimeForServer(
        refreshTime: Int,
        popup: MutableList<Int>,
        questionUrl: String
    ) {
        // Only the schedule fields are replaced; isDone and lastShowTime keep their values.
        unitTime = refreshTime
        this.popup = popup
        this.questionUrl = questionUrl
    }

    //重进app入口
    fun showWjdcWhenJoinApp() {
        // The flag defaults to true when absent, so nothing is scheduled unless "KEY_CHECK_MODE"
        // was stored as false.
        if(MMKV.defaultMMKV().decodeBool("KEY_CHECK_MODE",true)) return
        if (isDone) return
        //距离上次弹出未满间隔时间则不弹
        if (System.currentTimeMillis() - lastShowTime < unitTime*1000) return
        // Negative offsets are dropped, duplicates merged and the rest sorted ascending, so [30,
        // 10, 10, -5, 60] becomes [10, 30, 60].
        val showTL = popup.asSequence().filter { it >= 0 }
            .distinct()
            .sorted()
            .toMutableList()

        if(showTL.isNullOrEmpty()) return
        val timeDiffL = mutableListOf<Int>()
        // Turns absolute offsets into gaps between consecutive shows, with the first gap measured
        // from now, so [10, 30, 60] gives [10, 20, 30].
        showTL.forEachIndexed { index, i ->
            if (index>0){
                timeDiffL.add(i-showTL[index-1])
            }else{
                timeDiffL.add(i)
            }
        }
        if(timeDiffL.isNullOrEmpty()) return
        // The first show fires after the first gap, 10 s in the example; the remaining gaps are
        // left for showWjdcAgain.
        ThreadUtils.runOnUiThreadDelayed(
            { showWjdcDialog() },
            timeDiffL.first() * 1000L
        )
        // The time is stamped when the show is scheduled, not when it is displayed. The remaining
        // gaps [20, 30] replace popup before saving, so the stored copy holds the queue that later
        // shows consume.
        lastShowTime = System.currentTimeMillis()
        timeDiffL.removeFirst()
        popup = timeDiffL
        MMKV.defaultMMKV().encode(
            "KEY_WJDC",
            this@WjdcLimit
        )
    }

    //弹出问卷调查框
    private var mDialog: CustomDialog? = null
    /**
     * Runs from a delayed UI-thread callback and decides from the MMKV copy rather than this
     * instance, so an isDone saved on the stored object stops further popups.
     */
    private fun showWjdcDialog(finishBlock: (() -> Unit) = {}) {
        val wjdcLimit = MMKV.defaultMMKV().decodeParcelable(
            "KEY_WJDC",
            WjdcLimit::class.java
        ) ?: return
        if (wjdcLimit.isDone) {//问卷已完成则不再弹出
            cdt?.cancel()
            return
        }
        // Without a top activity nothing is shown. DialogX is initialized with that activity
        // before the H5Activity check, so the dialog is never put on top of the survey page
        // itself.
        val mActivity = ActivityUtils.getTopActivity()?:return
        DialogX.init(mActivity)
        if (mActivity.javaClass.simpleName == "H5Activity"){
            return
        }
        // The dialog is built lazily, once per instance, and reused on later shows.
        if (mDialog == null) {
            mDialog = CustomDialog.build(object :
                OnBindView<CustomDialog>(R.layout.dialog_wjdc) {
                override fun onBind(dialog: CustomDialog, v: View) {

                    //绑定控件
                    val view = DialogWjdcBinding.bind(v)

                    //设置数据和监听
                    view.run {

                        // Each dismissal through exit schedules the next gap, so every exit
                        // advances the queue by one entry.
                        mExitTv.singleClick {
                            dialog.dismiss()
                            showWjdcAgain()
                        }

                        // Continue does not call showWjdcAgain, so opening the survey schedules no
                        // further popup from this dialog.
                        mContinueUseTv.singleClick {
                            //替换问卷链接中的占位参数
                            val url =
                                questionUrl.replace("{{package_name}}",AppUtils.getAppPackageName())
                                    .replace("{{platform}}","android")
                                    .replace("{{channel}}",ChannelUtil.instance.channel())
                                    .replace("{{version}}",AppUtils.getAppVersionName())
                                    .replace("{{user_id}}", (
                                            MMKV.defaultMMKV()
                                                .decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)?.id
                                                ?: 0).toString())
                                    .replace("{{equipment_id}}",DeviceUtils.getUniqueDeviceId())
                                    .replace("http://staging.example/",
                                        "http://staging-cn.example/")
                            ActivityUtils.getTopActivity()?.startActivity(
                                Intent(
                                    App.mAppContext, H5Activity::class.java
                                )
                                    .putExtra("URL", url)
                                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra("WJDC", true)
                            )

                            dialog.dismiss()
                        }
                    }
                }
            })
                .setMaskColor(ContextCompat.getColor(com.misatix.gushici.qgs.base.App.mAppContext, R.color.c_bf27292b))
                .setCancelable(false)
                .setAlign(CustomDialog.ALIGN.CENTER)
        }
        //未在显示时弹出
        mDialog!!.run {
            // A dialog that is already visible is left alone, so overlapping scheduled shows do
            // not stack. show runs only when rootFrameLayout is non-null.
            if (isShow) return
            mDialog?.rootFrameLayout?.apply {
                (mDialog as CustomDialog).show()
            }
        }

    }

    //关闭弹框后，取出下一次间隔并预约再次弹出
    fun showWjdcAgain() {
        // An empty queue ends the cycle. Taking the head changes popup in place before saving, so
        // [20, 30] becomes [30] and the next exit waits 30 s.
        if (popup.isNullOrEmpty()) return
        val showTime = popup.removeFirst()
        ThreadUtils.runOnUiThreadDelayed(
            { showWjdcDialog() },
            showTime * 1000L
        )
        MMKV.defaultMMKV().encode(
            "KEY_WJDC",
            this@WjdcLimit
        )
    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them; a null questionUrl in the
     * parcel makes the !! throw.
     */
    companion object CREATOR : Parcelable.Creator<WjdcLimit> {
        override fun createFromParcel(parcel: Parcel): WjdcLimit {
            val unitTime = parcel.readInt()
            val popupSize = parcel.readInt()
            val popup = mutableListOf<Int>()
            for (i in 0 until popupSize) {
                popup.add(parcel.readInt())
            }
            val questionUrl = parcel.readString()!!
            val isDone = parcel.readInt() != 0
            val lastShowTime = parcel.readLong()
            return WjdcLimit(unitTime, popup, questionUrl, isDone, lastShowTime)
        }

        override fun newArray(size: Int): Array<WjdcLimit?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * popup is written as its length followed by its entries, and isDone as 1 or 0, to match
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(unitTime)
        parcel.writeInt(popup.size)
        popup.forEach {  parcel.writeInt(it) }
        parcel.writeString(questionUrl)
        parcel.writeInt(if (isDone) 1 else 0)
        parcel.writeLong(lastShowTime)
    }
}
