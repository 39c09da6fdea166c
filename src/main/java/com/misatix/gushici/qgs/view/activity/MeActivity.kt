/*
 * Drives the personal-center screen. On creation it reads the cached user detail and the contact,
 * tab, complaint and customer-service settings from MMKV, fills the header, and removes grid
 * entries whose switches are off. Later user updates arrive through the MeVM userDetail LiveData
 * or an EventBus UserDetail event, and both repaint through showUserInfo, which also restarts the
 * countdown and re-adds the customer-service entry after a delay. Account actions run in two
 * steps: clicks call MeVM fetchers, and observers in initObserver open bind screens or dialogs
 * when the data arrives. The EventBus registration in initView is paired with unregistering in
 * onDestroy.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.allViews
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tencent.mmkv.MMKV
import com.tencent.tauth.Tencent
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.BindPhoneConfigBean
import com.misatix.gushici.qgs.bean.CanBindModeUserBean
import com.misatix.gushici.qgs.bean.LoginInfo
import com.misatix.gushici.qgs.bean.QQContact
import com.misatix.gushici.qgs.bean.TabConfig
import com.misatix.gushici.qgs.bean.Tousu
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.resp.CustomerService
import com.misatix.gushici.qgs.bean.resp.Way
import com.misatix.gushici.qgs.databinding.ActivityMeNewBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.AppConfigManager
import com.misatix.gushici.qgs.utils.ChannelUtil
import com.misatix.gushici.qgs.utils.OtherUtil
import com.misatix.gushici.qgs.view.widget.CustomerServiceBindView
import com.misatix.gushici.qgs.view.widget.SelectUserBindMobileBindView
import com.misatix.gushici.qgs.view.widget.SwitchAccountBindView
import com.misatix.gushici.qgs.vm.BindGuideVM
import com.misatix.gushici.qgs.vm.FeedbackVM
import com.misatix.gushici.qgs.vm.MeVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class MeActivity : Hilt_MeActivity<MeVM>(){
    /**
     * Assigned in contentView, so every other member may touch the binding only after contentView
     * has run.
     */
    internal lateinit var mActivityMeBinding: ActivityMeNewBinding
    internal val mViewModel: MeVM by viewModels()
    private val mBindGuideVM: BindGuideVM by viewModels()
    internal val mFeedbackVM: FeedbackVM by viewModels()
    /**
     * Holds the most recently started countdown, so that later showUserInfo calls for VIP users or
     * an expired window can cancel it.
     */
    var cdt: CountDownTimer? = null

    override fun contentView(): View {
        mActivityMeBinding= ActivityMeNewBinding.inflate(layoutInflater)
        return mActivityMeBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Needed for onUserDetailUpdated to receive events; onDestroy unregisters this same
        // instance.
        EventBus.getDefault().register(this)
        mActivityMeBinding.mBackIv.singleClick { finish() }
        mActivityMeBinding.llNavSwitch.singleClick {
            // Type 0 means that if no device users are cached yet, the click fetches them instead
            // of showing an error message.
            showSwitchAccountDialog(0)
        }
        // Prefetches the device user list so that the switch-account dialog usually has data by
        // the time it is opened.
        if (AppConfigManager.deviceUser?.users.isNullOrEmpty()) {
            mViewModel.getDeviceUserList()
        }
        val userDetail=MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL",UserDetail::class.java,null)
        // A delay of 0 adds the customer-service entry at once on first render; repaints after
        // updates use the default 300 ms.
        showUserInfo(userDetail, customerShowDelay = 0L)
        //编辑
        mActivityMeBinding.mEditIv.singleClick {
            startActivity(Intent(this,DetailEditActivity::class.java))
        }
        //浏览记录
        mActivityMeBinding.mViewRecordTv.singleClick {
            if(mViewModel.checkLogin("个人中心_浏览记录_登录"))
            {
                startActivity(Intent(this,BrowseRecordActivity::class.java))
            }
        }
        mActivityMeBinding.mSettingTv.singleClick {
            startActivity(Intent(this,SettingsActivity::class.java))
        }
        // The entry appears only when both conditions hold; a null config, or a guideSwitch
        // without "2", counts as false.
        val bindPhone= OtherUtil.isHarmonyOSNEXT()
            && AppConfigManager.bindPhoneConfig?.guideSwitch?.contains("2") ==true
        if (bindPhone){
            mActivityMeBinding.mBindMobileTv.text = AppConfigManager.bindPhoneConfig!!.myItemText
            mActivityMeBinding.mBindMobileTv.visibility=View.VISIBLE
            mActivityMeBinding.mBindMobileTv.singleClick {
                // Only sends the request; the canBindUserData observer in initObserver decides
                // whether to show a toast or the selection dialog.
                mViewModel.getCanBindUserList()
            }
        }else{
            // Removed from mGl rather than hidden, so later code should not expect mBindMobileTv
            // to have a parent.
            mActivityMeBinding.mGl.removeView(mActivityMeBinding.mBindMobileTv)
        }

        mActivityMeBinding.mMiniModuleTv.singleClick {
            startActivity(Intent(this,MiniModuleActivity::class.java))
        }
        //分享
        mActivityMeBinding.mShareAppTv.singleClick {
            showShareDialog()
        }

        //反馈
        mActivityMeBinding.mFeedbackTv.singleClick {
            if(mViewModel.checkLogin("个人中心_意见反馈_登录"))
            {
                startActivity(Intent(this,FeedbackActivity::class.java))
            }
        }
        //用户ID复制功能
        mActivityMeBinding.mUserIdTv.singleClick {
            // Copying needs both a stored login and a stored user detail; if either is missing,
            // the tap does nothing.
            if(MMKV.defaultMMKV().decodeParcelable("KEY_LOGIN_INFO", LoginInfo::class.java)==null){return@singleClick}
            //有用户信息才复制
            val detail=MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL",UserDetail::class.java,null)?:return@singleClick
            ClipboardUtils.copyText(detail.hashId)
                mLoading.showMsg("ID复制成功")
        }
        //我的收藏
        mActivityMeBinding.mMyFavoriteTv.singleClick {
            if(mViewModel.checkLogin("个人中心_我的收藏_登录"))
            {
                startActivity(Intent(this,FavoriteActivity::class.java))
            }
        }

        //学习守护
        mActivityMeBinding.mLearnProtectTv.singleClick {
            if(mViewModel.checkLogin("个人中心_守护模式_登录"))
            {
                // If no cached detail exists even though checkLogin passed, the tap ends here
                // silently.
                val userDetail=MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL",UserDetail::class.java)?:return@singleClick

                if(userDetail.bindUserIds.isEmpty()){//尚未绑定用户去绑定
                    if(mBindGuideVM.isAgreement()){//已同意协议，去绑定
                        // The result arrives through userDetailForBindRefresh, whose observer
                        // picks BindActivity or BindListActivity from the refreshed bindUserIds.
                        mViewModel.refreshBindList()
                    }else{//未同意协议流程，去绑定界面
                        startActivity(Intent(this,BindGuideActivity::class.java))
                    }
                }else{//绑定过，进入绑定列表
                    startActivity(Intent(this,BindListActivity::class.java))
                }

            }
        }

        //我的录音
        mActivityMeBinding.mRecordTv.singleClick {
            if(mViewModel.checkLogin("个人中心_我的录音_登录"))
            {
                startActivity(Intent(this,SoundMyActivity::class.java))
            }
        }


        //关于
        mActivityMeBinding.mAboutTv.singleClick {
            startActivity(Intent(this,AboutActivity::class.java))
        }

        //给好评
        mActivityMeBinding.mPraiseTv.singleClick {
            try {
                // Any failure to start the market intent, such as no app to handle a market URI,
                // is caught below and shown as the error message.
                if(ChannelUtil.instance.channel()=="huawei") {

                    val marketUri = Uri.parse("market://com.huawei.appmarket.applink?appId=YOUR_HUAWEI_APP_ID")
                    val intent = Intent(Intent.ACTION_VIEW, marketUri)
                    startActivity(intent)
                }else{
                // The URI is built from this app's own packageName, so it follows whatever package
                // the build runs under.
                val marketUri = Uri.parse("market://details?id=" + packageName)
                val intent = Intent(Intent.ACTION_VIEW, marketUri)
                startActivity(intent)}
            } catch (e: Exception) {
                mLoading.showErrorMsg("请安装应用商店App后再试")
                e.printStackTrace()
            }
        }
        mActivityMeBinding.mCopyIv.singleClick {
            // Unlike mUserIdTv, this copy checks only for the cached user detail and not for the
            // login info.
            val detail=MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL",UserDetail::class.java)?:return@singleClick
            ClipboardUtils.copyText(detail.hashId)
            mLoading.showMsg("ID 已复制")
        }
        val contactQQ=MMKV.defaultMMKV().decodeParcelable("KEY_CONTACT_QQ",QQContact::class.java,null)
        val tabConfig= MMKV.defaultMMKV().decodeParcelable("KEY_TAB_CONFIG",TabConfig::class.java)
        // A missing tab config counts as 0, which removes the group entry below.
        val canShowQQGroup= tabConfig?.showQQGroup ?:0

        // The entry stays only when the contact exists, isEnable() is true and showQQGroup is
        // exactly 1; in every other case the view is removed.
        if (contactQQ!=null&&contactQQ.isEnable()&&canShowQQGroup==1) {
            mActivityMeBinding.mQQGroupIv.singleClick {
                MeActivityInitViewClosure17(contactQQ, this@MeActivity).invoke(it)
            }

        }else{
            mActivityMeBinding.mGl.removeView(mActivityMeBinding.mQQGroupIv)
        }
        //投诉 收集意见按钮
        val touSu=MMKV.defaultMMKV().decodeParcelable("KEY_TOU_SU_SWITCH",Tousu::class.java,Tousu())!!
        if (touSu.mineSwitch!=1) {
            mActivityMeBinding.mGl.removeView(mActivityMeBinding.mReportTv)
        }else{
            mActivityMeBinding.mReportTv.singleClick {
                MeActivityInitViewClosure18(touSu, this@MeActivity).invoke(it)
            }
        }

    }
    /**
     * Opens a non-cancelable centered dialog, so the SelectUserBindMobileBindView must close
     * itself.
     */
    private fun showBindUserDialog(
        result: CanBindModeUserBean,
        configData: BindPhoneConfigBean
    ) {
        CustomDialog.show(SelectUserBindMobileBindView(result, configData, this@MeActivity))
            .setEnterAnimDuration(100L).setExitAnimDuration(100L)
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this,R.color.c_bf27292b))
    }

    /**
     * Takes the customer-service contact ways to list in a centered dialog with the same animation
     * and mask settings as the other dialogs.
     */
    internal fun showCustomerServiceDialog(way: List<Way>) {
        CustomDialog.show(CustomerServiceBindView(way))
            .setEnterAnimDuration(100L).setExitAnimDuration(100L)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this,R.color.c_bf27292b))
    }

    /**
     * Runs after every showUserInfo call, so any child with the mContactUsTv id is dropped first
     * before the entry can be added again.
     */
    private fun initCustomerService() {
        val views = mActivityMeBinding.mGl.allViews
        views.forEach {
            if(it.id == R.id.mContactUsTv){
                mActivityMeBinding.mGl.removeView(it)
            }
        }

        val customerService = MMKV.defaultMMKV().decodeParcelable("KEY_CUSTOMER_SERVICE_CONFIG", CustomerService::class.java, CustomerService())!!
        if(customerService.entry.isEmpty()){
            return
        }
        // The entry is added only if some entry has position 1 and isShow 1; the matched element
        // is used only as a guard.
        customerService.entry.firstOrNull { it.position == 1 && it.isShow == 1 }?:return
        val from = LayoutInflater.from(this)
        // Inflating with mGl as the root attaches the layout to mGl and returns that root; the
        // click handler is set on the returned view.
        from.inflate(R.layout.layout_me_custome_service,mActivityMeBinding.mGl).singleClick {
            MeActivityInitCustomerServiceClosure2(customerService, this@MeActivity).invoke(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Any count of zero or below, including a missing key, hides the red dot.
        val unReadMessage = MMKV.defaultMMKV().decodeInt("KEY_UN_READ_FEEDBACK_REPLY_COUNT", 0)
        mActivityMeBinding.mFeedbackCiv.visibility=if(unReadMessage<=0)View.GONE else View.VISIBLE
        //位置调整
        mActivityMeBinding.mFeedbackCiv.post {
            //让小红点按反馈文字的位置偏移显示
            val rootView=mActivityMeBinding.mFeedbackCiv
            val parames= rootView.layoutParams as ConstraintLayout.LayoutParams
            // For a label with top 200 and height 50, the dot sits at 200 + 20 = 220, which is 40%
            // of the way down.
            parames.topMargin =mActivityMeBinding.mFeedbackTv.top+(mActivityMeBinding.mFeedbackTv.height* 0.4f).toInt()
            // For a label with left 90 and width 120, the margin is 90 + 80 = 170, which is two
            // thirds of the way across.
            parames.marginStart =mActivityMeBinding.mFeedbackTv.left+(mActivityMeBinding.mFeedbackTv.width/3.0f*2.0f).toInt()
            rootView.layoutParams=parames
        }

    }

    private fun showShareDialog() {
        // Each share target gets a handler that receives both the activity and the dialog, so each
        // target can start its share and close the dialog.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_share_app){
            override fun onBind(dialog: CustomDialog, v: View) {
                val mWechatTv = v.findViewById<TextView>(R.id.mWechatTv)
                val mMomentTv = v.findViewById<TextView>(R.id.mMomentTv)
                val mQQTv = v.findViewById<TextView>(R.id.mQQTv)
                val mQZoneTv = v.findViewById<TextView>(R.id.mQZoneTv)

                mWechatTv.singleClick {
                    MeActivityShowShareDialogOnBindClosure1x1(this@MeActivity,dialog).invoke(it)
                }
                mMomentTv.singleClick {
                    MeActivityShowShareDialogOnBindClosure1x2(this@MeActivity,dialog).invoke(it)
                }

                mQQTv.singleClick {
                    MeActivityShowShareDialogOnBindClosure1x3(this@MeActivity,dialog).invoke(it)
                }

                mQZoneTv.singleClick {
                    MeActivityShowShareDialogOnBindClosure1x4(this@MeActivity,dialog).invoke(it)
                }
            }
        }).setEnterAnimDuration(100L).setExitAnimDuration(100L)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this,R.color.c_bf27292b))
    }

    /**
     * Repaints the header for a guest when userDetail is null, and for a logged-in user otherwise.
     * It also re-binds the header click handlers and schedules initCustomerService after
     * customerShowDelay milliseconds.
     */
    private fun showUserInfo(userDetail: UserDetail?, customerShowDelay: Long=300L) {
        if(userDetail==null){//非登录数据，补下倒计时
            mActivityMeBinding.llNavSwitch.visibility = View.GONE
            mActivityMeBinding.mNicknameTv.text="登录/注册"
            mActivityMeBinding.mVipTagIv.visibility = View.GONE
            mActivityMeBinding.mUserIdTv.text="点击登录，开启诗词学习之旅"
            mActivityMeBinding.mEditIv.visibility=View.GONE
            //倒计时
            //计算设备距离截止时间的毫秒数
            val installTime = MMKV.defaultMMKV().decodeLong("KEY_APP_INSTALL_TIME", 0L)
            //截止时间
            val endTime = installTime + 1800 * 1000
            val diffTime = endTime - System.currentTimeMillis()

            if (diffTime>0){
                //启动倒计时
                cdt = MeActivityShowUserInfoClosure(diffTime,this)
                cdt?.start()
            }else{
                // Uses the safe call because no timer may ever have been created; a stored install
                // time of 0 always lands in this branch.
                cdt?.cancel()
                mActivityMeBinding.mLimitTimeTv.text= getString(R.string.welcome_desc)
            }

            mActivityMeBinding.mGetVipGuideTv.text=getString(R.string.get_vip_guide_1)
            mActivityMeBinding.mCopyIv.visibility = View.GONE
        }else{
            //有用户数据才展示设置的按钮
            mActivityMeBinding.llNavSwitch.visibility = View.VISIBLE
            mActivityMeBinding.mCopyIv.visibility = View.VISIBLE
            mActivityMeBinding.mNicknameTv.text=userDetail.nickname
            mActivityMeBinding.mUserIdTv.text = "ID:${userDetail.hashId}"
            mActivityMeBinding.mUserIdTv.visibility = View.VISIBLE
            mActivityMeBinding.mEditIv.visibility = View.VISIBLE
            mActivityMeBinding.mVipTagIv.visibility = View.VISIBLE
            mActivityMeBinding.mVipTagIv.setImageResource(
                if(userDetail.isVipActive())R.drawable.ic_me_vip_tag
                else R.drawable.ic_me_vip_tag_normal)

            Glide.with(this)
                .load(userDetail.avatarUrl)
                .transform(CenterCrop(), RoundedCorners(16))
                .into(mActivityMeBinding.mAvatarIv)
            if (userDetail.isVipActive()){
                //vip用户
                cdt?.cancel()
                if (userDetail.isLifelongVip()){
                    mActivityMeBinding.mGetVipGuideTv.text="尊贵的永久会员"
                    mActivityMeBinding.mLimitTimeTv.text="更多会员专属功能敬请期待"
                    mActivityMeBinding.mVipOptionTv.text="查看详情"
                }else{
                    mActivityMeBinding.mGetVipGuideTv.text="尊贵的千古诵会员"
                    // vipEndTime is multiplied by 1000 before formatting, so it is read as seconds
                    // and formatted as a millisecond date.
                    mActivityMeBinding.mLimitTimeTv.text=getString(R.string.vip_limit_time,SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(userDetail.vipEndTime*1000))
                    mActivityMeBinding.mVipOptionTv.text="立即续费"
                    mActivityMeBinding.mLimitTimeTv.visibility=View.VISIBLE
                }
            }else{
                //非vip用户

                //倒计时

                //计算设备距离截止时间的毫秒数
                val installTime = MMKV.defaultMMKV().decodeLong("KEY_APP_INSTALL_TIME", 0L)
                //截止时间
                val endTime = installTime + 1800 * 1000
                val diffTime = endTime - System.currentTimeMillis()

                if (diffTime>0){
                    //启动倒计时
                    cdt = MeActivityShowUserInfoClosure2(diffTime,this)
                    cdt?.start()
                }else{
                    cdt?.cancel()
                    mActivityMeBinding.mLimitTimeTv.text= getString(R.string.join_vip_get_more_feature)
                }

                mActivityMeBinding.mGetVipGuideTv.text=getString(R.string.get_vip_guide_1)
            }

        }

        mActivityMeBinding.mVipGuideIv.singleClick {
            // goVip and upgradeReason are passed so that the login check can carry the VIP intent;
            // the VIP screen opens only if checkLogin returns true.
            if(mViewModel.checkLogin("个人中心_会员_登录", goVip = true,
                    upgradeReason = "个人中心_开通会员"))
            {
                startActivity(Intent(this,VipActivity::class.java).apply {
                    putExtra("UPGRADE_REASON", "个人中心_开通会员");
                })
            }
        }

        mActivityMeBinding.mAvatarIv.singleClick {
            // The result is ignored, so these taps only trigger checkLogin's own handling for
            // users who are not logged in.
            mViewModel.checkLogin("个人中心_登录")
        }

        mActivityMeBinding.mNicknameTv.singleClick {
            mViewModel.checkLogin("个人中心_登录")
        }
        mActivityMeBinding.mUserInfoIv.singleClick {
            mViewModel.checkLogin("个人中心_登录")
        }
        // Goes through the UI thread with a delay, so initCustomerService may run after later
        // calls have already replaced the header content.
        ThreadUtils.runOnUiThreadDelayed({initCustomerService()},customerShowDelay)
    }

    /**
     * Delivered on the main thread because showUserInfo touches views; this path uses the default
     * 300 ms delay for the customer-service entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onUserDetailUpdated(userDetail: UserDetail){
        showUserInfo(userDetail)
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.userDetail.observe(this@MeActivity){userDetail->
            //show user
            showUserInfo(userDetail)
        }
        // A null detail is treated the same as an empty binding list, and both open BindActivity.
        mViewModel.userDetailForBindRefresh.observe(this){
            if(it==null){//尚未绑定用户去绑定
                startActivity(Intent(this,BindActivity::class.java))
            }else{
                if(it.bindUserIds.isEmpty()){//尚未绑定用户去绑定
                    startActivity(Intent(this,BindActivity::class.java))
                }else{//绑定过，进入绑定列表
                    startActivity(Intent(this,BindListActivity::class.java))
                }
            }
        }

        mViewModel.canBindUserData.observe(this) {
            val result = it
            // A null result and an empty users list both end in the same toast, and no dialog is
            // shown.
            if (result == null || result.users.isNullOrEmpty()) {
                ToastUtils.showShort("暂无可绑定的账号")
                return@observe
            }
            // Without bindPhoneConfig the observer stops silently, even when there are users to
            // bind.
            val configData = AppConfigManager.bindPhoneConfig ?: return@observe
            showBindUserDialog(result, configData)
        }
    }

    override fun viewModel(): MeVM = mViewModel


    override fun isLightMode(): Boolean {
        return true
    }

    override fun transparentNavBar(): Boolean {
        return true
    }

    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this,R.color.transparent)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // mViewModel is passed as the Tencent result listener; all other request codes fall
        // through to the default handling.
        if (requestCode == 11101) {
            //登录回调
            Tencent.onActivityResultData(requestCode, resultCode, data, mViewModel)
        } else super.onActivityResult(requestCode, resultCode, data)
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        // For these two request codes, the nested intent stored under that extra key gets a fixed
        // package before the launch continues.
        if (requestCode == 10103 || requestCode == 10104) {
            //分享到QQ和QQ空间时指定QQ的包名
            val tmpIntent = intent.getParcelableExtra<Intent>("openSDK_LOG.AssistActivity.ExtraIntent")
            tmpIntent?.let {
                it.`package` = "com.tencent.mobileqq"
            }
        }
        // Always called, so any other request code starts unchanged.
        super.startActivityForResult(intent, requestCode)
    }


    /**
     * When the list is empty, type 1 reports an error and any other type refetches; in both cases
     * no dialog opens until a later call finds users.
     */
    private fun showSwitchAccountDialog(type: Int) {
        val userResps = AppConfigManager.deviceUser?.users
        if (userResps.isNullOrEmpty()) {
            if (type == 1){
                mLoading.showMsg("数据异常，请稍后再试")
            }else{
                mViewModel.getDeviceUserList()
            }
            return
        }
        CustomDialog.show(SwitchAccountBindView(userResps))
            .setEnterAnimDuration(100).setExitAnimDuration(100)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))

    }


}
