/*
 * Fills a customer-service dialog with entry points taken from a list of Way records, each matched
 * by its position field. onBind finds the Way for each position and shows that row only when
 * isShow is 1 and realize is non-empty. It then wires a click that opens an H5Activity page,
 * copies a WeChat id, starts a WeChat customer-service chat, opens the dialer or opens a feedback
 * page. The feedback URL combines a jump URL stored in MMKV, the stored user id and the JSON
 * device description built by buildDeviceInfoStr.
 */
package com.misatix.gushici.qgs.view.widget

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View

import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.JsonObject
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.Tousu
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.resp.Way
import com.misatix.gushici.qgs.databinding.DialogCustomerServiceBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.activity.H5Activity

/**
 * Rows are only ever switched visible here, never hidden, so each row's starting visibility comes
 * from the layout.
 */
class CustomerServiceBindView(val way: List<Way>) :
    OnBindView<CustomDialog>(R.layout.dialog_customer_service) {

    override fun onBind(dialog: CustomDialog, v: View) {
        val bind = DialogCustomerServiceBinding.bind(v)
        // find returns the first Way with position 1, so a later Way with the same position is
        // ignored; realize is the URL handed to H5Activity.
        val onlineWay = way.find { it.position == 1 }
        if (onlineWay != null && onlineWay.isShow == 1 && !TextUtils.isEmpty(onlineWay.realize)) {
            bind.mOnlineCl.isVisible = true
            // Joins text and otherText with one space, e.g. "A" and "B" give "A B".
            bind.mWorkTimeTv.text = "${onlineWay.text} ${onlineWay.otherText}"
            bind.mOnlineCl.singleClick {
                dialog.dismiss()
                ActivityUtils.startActivity(Intent(App.mAppContext, H5Activity::class.java).apply {
                    putExtra("URL", onlineWay.realize)
                })
            }

        }

        // Positions 2, 3 and 4 share one container, and each of them also has its own row inside
        // it.
        val customerList = way.filter { it.position in 2..4 }
        // The container shows when any of these has isShow 1, even one whose realize is empty, so
        // it can appear while all of its rows stay hidden.
        if (customerList.any { it.isShow == 1 }) {
            bind.mWechatCustomerCl.isVisible = true
            val wechatCustomerTv = customerList.find { it.position == 2 }
            if (wechatCustomerTv != null && wechatCustomerTv.isShow == 1 && !TextUtils.isEmpty(
                    wechatCustomerTv.realize
                )
            ) {
                bind.mWechatCustomerTv.isVisible = true
                // Shows the label followed by the WeChat id itself, which is also the text the
                // click copies.
                bind.mWechatCustomerTv.text = "${wechatCustomerTv.text} ${wechatCustomerTv.realize}"
                bind.mWechatCustomerTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.ic_customer_copy, 0
                )
                bind.mWechatCustomerTv.singleClick {
                    ClipboardUtils.copyText(wechatCustomerTv.realize)
                    ToastUtils.showLong("微信号已复制")
                    // Without WeChat installed the id is still copied and the toast shown, but the
                    // dialog stays open.
                    if (AppUtils.isAppInstalled("com.tencent.mm")) {
                        AppUtils.launchApp("com.tencent.mm")
                        dialog.dismiss()
                    }
                }
            }

            val companyWechatCustomerTv = customerList.find { it.position == 3 }
            if (companyWechatCustomerTv != null && companyWechatCustomerTv.isShow == 1 && !TextUtils.isEmpty(
                    companyWechatCustomerTv.realize
                )
            ) {
                bind.mCompanyWechatTv.isVisible = true
                bind.mCompanyWechatTv.text = companyWechatCustomerTv.text
                bind.mCompanyWechatTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_customer_copy,
                    0
                )
                bind.mCompanyWechatTv.singleClick {
                    // The chat request needs both WeChat installed and the app's wxApi instance; a
                    // null api skips the request silently.
                    if (AppUtils.isAppInstalled("com.tencent.mm")) {
                        val api = App.mAppContext.wxApi
                        if (api != null) {
                            // only send the request when the installed WeChat is new enough
                            if (api.getWXAppSupportAPI() >= 671090490) {
                                val req = WXOpenCustomerServiceChat.Req()
                                // realize of position 3 is sent as the customer-service URL of the
                                // request.
                                req.corpId = "YOUR_CORP_ID"
                                req.url = companyWechatCustomerTv.realize
                                api.sendReq(req)
                            }
                        }
                        // Runs whenever WeChat is installed, even when no request was sent because
                        // the api was null or reported too low a level.
                        dialog.dismiss()
                    } else {
                        // The dialog stays open so the user can install WeChat and tap again.
                        ToastUtils.showLong(App.mAppContext.getString(R.string.please_install_wechat))
                    }
                }
            }

            val customerPhoneTv = customerList.find { it.position == 4 }
            if (customerPhoneTv != null && customerPhoneTv.isShow == 1 && !TextUtils.isEmpty(
                    customerPhoneTv.realize
                )
            ) {
                bind.mCustomerPhoneTv.isVisible = true
                bind.mCustomerPhoneTv.text = "${customerPhoneTv.text} ${customerPhoneTv.realize}"
                bind.mCustomerPhoneTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.ic_customer_copy, 0
                )
                bind.mCustomerPhoneTv.singleClick {
                    dialog.dismiss()
                    // ACTION_DIAL only fills the dialer, so no call is placed; e.g. realize "123"
                    // gives the URI "tel:123".
                    val intent = Intent(Intent.ACTION_DIAL)
                    val data = Uri.parse("tel:${customerPhoneTv.realize}")
                    intent.data = data
                    ActivityUtils.startActivity(intent)
                }
            }
        }

        // Position 5 is the feedback entry; its text becomes the title and its realize the
        // description, while the opened URL comes from MMKV instead.
        val feedback = way.find { it.position == 5 }
        if (feedback != null && feedback.isShow == 1 && !TextUtils.isEmpty(feedback.realize)) {
            bind.mFeedbackTitleTv.isVisible = true
            bind.mFeedbackDescTv.isVisible = true
            bind.mFeedbackCl.isVisible = true
            bind.mFeedbackTitleTv.text = "${feedback.text}"
            bind.mFeedbackDescTv.text = "${feedback.realize}"
            bind.mFeedbackCl.singleClick {
                // Passing Tousu() as the default lets the !! hold even when the key has never been
                // stored.
                val tousu = MMKV.defaultMMKV().decodeParcelable(
                    "KEY_TOU_SU_SWITCH",
                    Tousu::class.java, Tousu()
                )!!
                // With no stored jump URL the tap only closes the dialog.
                if (TextUtils.isEmpty(tousu.mineJumpUrl)) {
                    dialog.dismiss()
                    return@singleClick
                }
                ActivityUtils.startActivity(
                    Intent(App.mAppContext, H5Activity::class.java).apply {
                        // The extra parameters are appended with '&', so mineJumpUrl must already
                        // hold a query, e.g. "p?a=1" becomes "p?a=1&user_id=42&device_info=...";
                        // user_id falls back to 0 when no user detail is stored.
                        putExtra("URL", "${tousu.mineJumpUrl}&user_id=${MMKV.defaultMMKV()
                            .decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)?.id ?: 0}&device_info=${buildDeviceInfoStr()}")
                    })
                dialog.dismiss()
            }
        }

        // Position 6 supplies a heading and an HTML body; it has no click action.
        val descTv = way.find { it.position == 6 }
        if (descTv != null && descTv.isShow == 1 && !TextUtils.isEmpty(descTv.realize)) {
            bind.mDescTv.isVisible = true
            bind.mDesc2Tv.isVisible = true
            bind.mDescTv.text = "${descTv.text}"
            // realize is parsed as HTML in legacy mode, so markup such as links or bold text
            // renders as styled text.
            bind.mDesc2Tv.text =
                HtmlCompat.fromHtml("${descTv.realize}", HtmlCompat.FROM_HTML_MODE_LEGACY)
        }

        // The close button is wired regardless of which Way entries are present.
        bind.mCloseIv.singleClick {
            dialog.dismiss()
        }
    }

    /**
     * Gathers device, screen, app and stored user data into a Gson JsonObject and returns its JSON
     * text for the feedback URL.
     */
    private fun buildDeviceInfoStr(): String {
        // Any exception while reading device data yields a fixed fallback text instead of JSON, so
        // the feedback URL is always built.
        return try {
            val deviceBrand = DeviceUtils.getManufacturer()
            val deviceModel = DeviceUtils.getModel()
            val romInfo = RomUtils.getRomInfo()
            val cpuInfo = Build.HARDWARE

            val abi = DeviceUtils.getABIs()
            // Each ABI is followed by a comma, so ABIs "a" and "b" give "a,b,", and an empty ABI
            // array gives "".
            var abiStr = ""
            for (i in abi) {
                abiStr += "$i,"
            }
            val screenWidth = ScreenUtils.getScreenWidth()
            val screenHeight = ScreenUtils.getScreenHeight()
            val screenDensity = ScreenUtils.getScreenDensity()
            val screenDensityDpi = ScreenUtils.getScreenDensityDpi()

            val appVersionName = AppUtils.getAppVersionName()
            val appVersionCode = AppUtils.getAppVersionCode()
            val sdkVersionCode = DeviceUtils.getSDKVersionCode()

            val appPackageName = AppUtils.getAppPackageName()

            val deviceInfo = JsonObject()
            deviceInfo.addProperty("brand", deviceBrand)
            deviceInfo.addProperty("model", deviceModel)
            deviceInfo.addProperty("RomName", romInfo.name)
            deviceInfo.addProperty("RomVersion", romInfo.version)
            deviceInfo.addProperty("cpuInfoModel", cpuInfo)
            deviceInfo.addProperty("abi", abiStr)
            deviceInfo.addProperty("screenSize", "${screenWidth}x${screenHeight}")
            // Density goes in as a string, while the dpi value below stays a number in the JSON.
            deviceInfo.addProperty("screenDensity", "$screenDensity")
            deviceInfo.addProperty("screenDensityDpi", screenDensityDpi)
            deviceInfo.addProperty("sdkVersionCode", sdkVersionCode)
            deviceInfo.addProperty("platform", "Android")

            deviceInfo.addProperty("appVersionName", appVersionName)
            deviceInfo.addProperty("appVersionCode", appVersionCode)
            deviceInfo.addProperty("appPackageName", appPackageName)

            // The explicit null default means userId, nickName and email are added only when a
            // user detail is stored.
            val userDetail =
                MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java, null)
            if (userDetail != null) {
                deviceInfo.addProperty("userId", userDetail.id)
                deviceInfo.addProperty("nickName", userDetail.nickname)
                deviceInfo.addProperty("email", userDetail.email)
            }


            // JsonObject.toString gives compact JSON text with the properties in the order they
            // were added.
            deviceInfo.toString()
        } catch (e: Exception) {

            "无设备信息"
        }

    }
}
