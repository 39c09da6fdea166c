/*
 * Builds the about screen: app name and version, logo, distribution channel, legal pages and
 * optional contact rows whose values come from MMKV. The update check runs in two paths: initView
 * fires checkUpdate, and the observer set in initObserver rewrites the version label and badge
 * each time updateInfoResp emits. Tapping the version row either shows the last result with a
 * toast or dialog, or asks again when nothing has arrived yet. Every method touches mViewBinding,
 * so contentView must run before the others.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.kongzue.dialogx.dialogs.CustomDialog
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.QQContact
import com.misatix.gushici.qgs.bean.UpdateInfoResp
import com.misatix.gushici.qgs.databinding.ActivityAboutBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.ChannelUtil
import com.misatix.gushici.qgs.vm.AboutVM
import com.misatix.gushici.qgs.vm.common.CommonVM
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.internal.CustomAdapt

@AndroidEntryPoint
class AboutActivity : Hilt_AboutActivity<AboutVM>(), CustomAdapt {

    /**
     * Lateinit and assigned only in contentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewBinding: ActivityAboutBinding

    /**
     * Activity-scoped, so it survives configuration changes; handed to the superclass through
     * viewModel().
     */
    private val mViewModel by viewModels<AboutVM>()

    val mCommonVM by viewModels<CommonVM>()


    override fun viewModel(): AboutVM {
        return mViewModel
    }

    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this,R.color.transparent)
    }


    override fun contentView(): View {
        mViewBinding = ActivityAboutBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mBackIv.singleClick {
            finish()
        }

        // Fires on every initView so the observer can fill the version label without a tap.
        mViewModel.checkUpdate()
        mViewBinding.mVersionValueTv.singleClick {
            // A delivered response is shown again with feedback; while the LiveData value is still
            // null the tap only retries the request.
            mViewModel.updateInfoResp.value?.let { updateInfo ->
                showUpdateInfo(updateInfo)
            }?: kotlin.run {
                mViewModel.checkUpdate()
            }

        }

        mViewBinding.mPrivacyPolicyTv.singleClick {
            val intent = Intent(this, H5Activity::class.java)
            // The fixed page address plus H5Activity.AGREEMENT_SUFFIX is passed under the "URL"
            // extra.
            intent.putExtra("URL", "http://poetry-app.example/privacyPolicy" + H5Activity.AGREEMENT_SUFFIX)
            startActivity(intent)
        }

        mViewBinding.mUserAgreementTv.singleClick {
            val intent = Intent(this, H5Activity::class.java)
            intent.putExtra("URL", "http://poetry-app.example/userAgreement" + H5Activity.AGREEMENT_SUFFIX)
            startActivity(intent)
        }

        mViewBinding.mCopyTv.singleClick {
            ClipboardUtils.copyText(mViewBinding.mEmailValueTv.text.toString())
            mLoading.showMsg("复制成功")
        }

        // For version name "1.2.3" this gives the app name followed by " v1.2.3".
        mViewBinding.mNameAndVersionTv.text = "${getString(R.string.app_name)} v${AppUtils.getAppVersionName()}"
        // Glide's RoundedCorners radius is in pixels, not dp.
        Glide.with(this)
            .load(R.mipmap.ic_logo)
            .transform(RoundedCorners(8))
            .into(mViewBinding.mLogoIv)




        // 判断展示邮箱
        val contactEmail = MMKV.defaultMMKV().decodeString("KEY_CONTACT_EMAIL", null)
        // TextUtils.isEmpty treats both a missing key (null) and "" as empty, so the row keeps its
        // layout visibility.
        if (!TextUtils.isEmpty(contactEmail)) {
            mViewBinding.mEmailCl.visibility = View.VISIBLE
            mViewBinding.mEmailValueTv.text = contactEmail
            mViewBinding.mCopyTv.singleClick {
                ClipboardUtils.copyText(mViewBinding.mEmailValueTv.text.toString())
                mLoading.showMsg("复制成功")
            }
        }

        mViewBinding.mEmailValueTv.text = contactEmail

        // 判断展示qq
        val qqContactInfo = MMKV.defaultMMKV().decodeParcelable("KEY_CONTACT_QQ", QQContact::class.java, null)
        // A null parcel, an empty number or an empty key each skip the row, since the key is
        // needed for the launch URL.
        if (qqContactInfo != null && !TextUtils.isEmpty(qqContactInfo.qq) && !TextUtils.isEmpty(qqContactInfo.key)) {
            mViewBinding.mQQCl.visibility = View.VISIBLE
            mViewBinding.mQQNumberTv.text = qqContactInfo.qq
            mViewBinding.mOpenQQTv.singleClick {
                val intent = Intent()
                // The stored key is appended as the last query value of the percent-encoded inner
                // URL; with no app to handle the scheme, startActivity throws and the catch shows
                // an install prompt.
                val url = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D${qqContactInfo.key}"
                intent.data = Uri.parse(url)
                try {
                    startActivity(intent)
                } catch (e: Exception) {
                    mLoading.showMsg("请安装QQ后再试")
                }
            }
        }

        // 判断展示微信
        val contactWechat = MMKV.defaultMMKV().decodeString("KEY_CONTACT_WECHAT", null)
        if (!TextUtils.isEmpty(contactWechat)) {
            mViewBinding.mWeChatCl.visibility = View.VISIBLE
            mViewBinding.mWeChatNumberTv.text = contactWechat
            mViewBinding.mOpenWeChatTv.singleClick {
                // The ID is copied before the launch attempt, so it is on the clipboard even when
                // the app is missing.
                ClipboardUtils.copyText(mViewBinding.mWeChatNumberTv.text.toString())
                mLoading.showMsg("复制成功")

                try {
                    val intent = Intent()
                    // Explicit component for the app's launcher activity; NEW_TASK starts it in
                    // its own task.
                    val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                    intent.setAction(Intent.ACTION_MAIN)
                    intent.addCategory(Intent.CATEGORY_LAUNCHER)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.setComponent(cmp)
                    startActivity(intent)
                } catch (e : Exception) {
                    mLoading.showMsg("请安装微信后再试")
                }
            }
        }

        mViewBinding.mChannelTv.text = ChannelUtil.instance.channel()

        // Opens the filing-record site inside the in-app web page.
        mViewBinding.mICPTv.setOnClickListener {
            val intent = Intent(this, H5Activity::class.java)
            intent.putExtra("URL", "https://beian.miit.gov.cn/#/home")
            startActivity(intent)
        }
    }

    /**
     * With isBaseOnWidth false, AutoSize treats 812 as the design height in dp and scales layouts
     * to the screen height.
     */
    override fun getSizeInDp(): Float {
        return 812f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

    override fun transparentNavBar(): Boolean {
        return true
    }

    override fun isLightMode(): Boolean {
        return true
    }

    override fun initObserver() {
        super.initObserver()

        // Status 1 shows the up-to-date label and hides the badge; statuses 2 to 5 show the new
        // version, e.g. version "2.1.0" gives "发现新版本：v2.1.0", and show the badge; any other status
        // leaves the views as they were.
        mViewModel.updateInfoResp.observe(this) { updateInfo ->
            when(updateInfo.status) {
                1 -> {
                    // 无更新
                    mViewBinding.mVersionValueTv.text = "当前已是最新版"
                    mViewBinding.mUpdateCiv.visibility = View.GONE
                }
                2, 3, 4, 5 -> {
                    // 有更新
                    mViewBinding.mVersionValueTv.text = "发现新版本：v${updateInfo.version}"
                    mViewBinding.mUpdateCiv.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * Applies the same label rules as the observer, adding a toast for status 1 and the detail
     * dialog for statuses 2 to 5; other statuses do nothing.
     */
    private fun showUpdateInfo(updateInfo : UpdateInfoResp) {
        when(updateInfo.status) {
            1 -> {
                // 无更新
                mViewBinding.mVersionValueTv.text = "当前已是最新版"
                mViewBinding.mUpdateCiv.visibility = View.GONE
                mLoading.showMsg("当前已是最新版")
            }
            2, 3, 4, 5 -> {
                // 有更新
                mViewBinding.mVersionValueTv.text = "发现新版本：v${updateInfo.version}"
                mViewBinding.mUpdateCiv.visibility = View.VISIBLE
                showDetailDialog(updateInfo)
            }
        }
    }

    private fun showDetailDialog(updateInfo : UpdateInfoResp) {
        // Status 4 makes the dialog non-cancelable, so back or an outside tap will not dismiss it;
        // the closure also receives this activity.
        CustomDialog.show(AboutActivityShowDetailDialogClosure(updateInfo, this))
                .setCancelable(updateInfo.status != 4)
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(ContextCompat.getColor(App.mAppContext, R.color.c_bf27292b))
    }

}
