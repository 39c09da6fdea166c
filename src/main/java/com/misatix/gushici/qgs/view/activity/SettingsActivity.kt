/*
 * Builds the settings screen: it restores and saves the background-music switches in the default
 * MMKV store, and shows or hides rows based on login state and stored config flags. It also opens
 * DialogX CustomDialog prompts whose buttons are handled by separate closure classes. Results come
 * back through LiveData. DetailEditVM's logoutState and delAccountState stop the music, revoke QQ
 * and WeChat authorization through UMShareAPI, and navigate away. MainVM's canBindUserData opens
 * the phone-binding selection dialog after getCanBindUserList is called. The binding must be
 * inflated by contentView before initView or initObserver touch any view.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tencent.mmkv.MMKV
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.BeiAn
import com.misatix.gushici.qgs.bean.BindPhoneConfigBean
import com.misatix.gushici.qgs.bean.CanBindModeUserBean
import com.misatix.gushici.qgs.bean.LoginStrategy
import com.misatix.gushici.qgs.bean.Tousu
import com.misatix.gushici.qgs.databinding.ActivitySettingsBinding
import com.misatix.gushici.qgs.ext.click
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.AppConfigManager
import com.misatix.gushici.qgs.utils.FontUtil
import com.misatix.gushici.qgs.utils.OtherUtil
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.view.widget.SelectUserBindMobileBindView
import com.misatix.gushici.qgs.view.widget.SwitchAccountBindView
import com.misatix.gushici.qgs.vm.DetailEditVM
import com.misatix.gushici.qgs.vm.FeedbackVM
import com.misatix.gushici.qgs.vm.MainVM
import com.misatix.gushici.qgs.vm.SettingsVM
import com.misatix.gushici.qgs.vm.common.UserVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsActivity :Hilt_SettingsActivity<SettingsVM>() {
  private val mViewModel: SettingsVM by viewModels()
  private val mMainViewModel: MainVM by viewModels()
  private val mUserViewModel: UserVM by viewModels()
  /**
   * Internal rather than private, so code in the same module can reach these activity-scoped view
   * models.
   */
  internal val mDetailEditViewModel: DetailEditVM by viewModels()
  internal val mFeedbackVM: FeedbackVM by viewModels()

  /**
   * Assigned only inside contentView; reading it before that throws
   * UninitializedPropertyAccessException.
   */
  private lateinit var mViewBinding: ActivitySettingsBinding

  /**
   * Inflates the layout, keeps the binding for later use and hands the root view to the base
   * class.
   */
  override fun contentView() =
    ActivitySettingsBinding.inflate(layoutInflater).apply {
      mViewBinding = this
    }.root

  override fun initView(savedInstanceState: Bundle?) {
    //默认播放背景音
    mViewBinding.mBgmPlayCb.isChecked = MMKV.defaultMMKV().decodeBool("KEY_PLAY_BGM", true)
    //后台播放背景音
    mViewBinding.mBackgroundBgmPlayCb.isChecked = MMKV.defaultMMKV().decodeBool("KEY_PLAY_BGM_IN_BACKGROUND", false)
    mViewBinding.mTitleBar.titleView.typeface = FontUtil.createFont("FONT_3_4")
    // The listeners are attached after the stored states are restored above, so restoring the
    // checkboxes neither starts nor stops playback; only user changes or later code do.
    mViewBinding.mBgmPlayCb.setOnCheckedChangeListener { _, isChecked ->
      MMKV.defaultMMKV().encode("KEY_PLAY_BGM", isChecked)
      if(isChecked){
        mViewModel.playBgm()
      }else{
        PlayerManager.instance().stopBgm()
      }
    }
    // Turning background playback off leaves the main music switch as it is; only turning it on
    // forces music on.
    mViewBinding.mBackgroundBgmPlayCb.setOnCheckedChangeListener { _, isChecked ->
      MMKV.defaultMMKV().encode("KEY_PLAY_BGM_IN_BACKGROUND", isChecked)
      if(isChecked) {
        //选中后台播放背景音，默认同时打开背景音开关
        if (!mViewBinding.mBgmPlayCb.isChecked) {
          // Setting isChecked here fires the music listener above, which saves KEY_PLAY_BGM as
          // true and calls playBgm.
          mViewBinding.mBgmPlayCb.isChecked = true
        }
      }
    }
    mViewBinding.mTitleBar.setOnTitleBarListener(object : OnTitleBarListener{
      override fun onLeftClick(titleBar: TitleBar) {
        finish()
      }
    })
    // Pushes the title bar below the status bar by adding its height as top margin.
    BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.mTitleBar)

    //设置退出登录
    val user = mUserViewModel.localUserDetail()
    // Both conditions are needed: a logged-in state without a locally stored user detail still
    // hides logout and account deletion.
    if(mUserViewModel.isLogin() && user != null){
      //已经登录
      mViewBinding.mLogoutTv.visibility = View.VISIBLE
      mViewBinding.mDeleteAccountTv.visibility = View.VISIBLE
    }else{
      //未登录
      mViewBinding.mLogoutTv.visibility = View.GONE
      mViewBinding.mDeleteAccountTv.visibility = View.GONE
    }
    mViewBinding.mLogoutTv.singleClick {
      showLogoutConfirmDialog()
    }
    //设置删除用户
    mViewBinding.mDeleteAccountTv.singleClick {
      showDelAccountDialog()
    }
    //切换用户
    mViewBinding.mSwitchTv.singleClick {
      // Type 0 makes an empty or missing device-user list return silently instead of showing an
      // error message.
      showSwitchAccountDialog(0)
    }
    //App权限管理
    mViewBinding.mPermissionManagerTv.singleClick {
      startActivity(Intent(this@SettingsActivity, PermissionActivity::class.java))
    }
    //软件申诉
    mViewBinding.mRepresentationsTv.singleClick {
      // When checkLogin returns false the appeal page is not opened.
      if (!mViewModel.checkLogin("个人中心_软件申诉_登录")) {
        return@singleClick
      }
      val intent = Intent(this@SettingsActivity, FeedbackActivity::class.java)
      intent.putExtra("TITLE","软件申诉")
      startActivity(intent)
    }
    //软件申诉开关
    val tousuConfig = MMKV.defaultMMKV().decodeParcelable("KEY_TOU_SU_SWITCH", Tousu::class.java, Tousu())!!
    // Only settingSwitch equal to 1 shows the appeal row and its divider; any other value,
    // including the default's, hides them.
    if (tousuConfig.settingSwitch != 1) {
      mViewBinding.mRepresentationsTv.visibility = View.GONE
      mViewBinding.mLine4Iv.visibility = View.GONE
    }else{
      mViewBinding.mRepresentationsTv.visibility = View.VISIBLE
      mViewBinding.mLine4Iv.visibility = View.VISIBLE
      val representationsClick = SettingsActivityInitViewClosure9(tousuConfig, this)
      mViewBinding.mRepresentationsTv.singleClick { representationsClick(it) }
    }
    //绑定个人手机号
    val isHarmonyOSNEXT = OtherUtil.isHarmonyOSNEXT()
    // The safe-call chain gives false when the config or guideSwitch is null, so the row then
    // stays hidden.
    val showBindMobile = (AppConfigManager.bindPhoneConfig?.guideSwitch?.contains("3") == true)
    if(isHarmonyOSNEXT && showBindMobile){
      // The assertion relies on showBindMobile being true, which already required bindPhoneConfig
      // to be non-null.
      mViewBinding.mBindMobileTv.text = AppConfigManager.bindPhoneConfig!!.myItemText
      mViewBinding.mBindMobileTv.visibility =  View.VISIBLE
      mViewBinding.mLine10Iv.visibility =  View.VISIBLE
      mViewBinding.mBindMobileTv.singleClick {
        mMainViewModel.getCanBindUserList()
      }
    }else{
      mViewBinding.mBindMobileTv.visibility =  View.GONE
      mViewBinding.mLine10Iv.visibility =  View.GONE
    }
    // Registered whether or not the row is shown. A null bean or an empty user list shows a toast.
    // A non-empty list with no bindPhoneConfig does nothing.
    mMainViewModel.canBindUserData.observe(this){
      val canBindModeUserBean = it
      val users = canBindModeUserBean?.users
      if(canBindModeUserBean!= null && !users.isNullOrEmpty()){
        val bindPhoneConfig = AppConfigManager.bindPhoneConfig
        if (bindPhoneConfig != null) {
          showBindUserDialog(canBindModeUserBean,bindPhoneConfig)
        }
      }else{
        ToastUtils.showShort("暂无可绑定的账号")
      }
    }
    //撤销应用授权
    mViewBinding.mWithdrawPermissionTv.singleClick {
      //弹出撤销应用授权提示框
      showWithdrawDialog()
    }

    // 审核模式时隐藏推荐给新朋友
    val isCheckMode = MMKV.defaultMMKV().decodeBool("KEY_CHECK_MODE", true)
    // The default of true means a missing KEY_CHECK_MODE hides the recommend row, its divider and
    // checkbox.
    if (isCheckMode) {
      mViewBinding.mRecommendTv.visibility = View.GONE
      mViewBinding.mLine6Iv.visibility = View.GONE
      mViewBinding.mRecommendCb.visibility = View.GONE
    }else {
      mViewBinding.mRecommendTv.visibility = View.VISIBLE
      mViewBinding.mLine6Iv.visibility = View.VISIBLE
      mViewBinding.mRecommendCb.visibility = View.VISIBLE
    }
    mViewBinding.mRecommendCb.setOnCheckedChangeListener { compoundButton, isChecked ->

    }
    //备案信息
    val beiAn = MMKV.defaultMMKV().decodeParcelable("KEY_BEI_AN_NO", BeiAn::class.java)
    // Both content and url must be non-empty. Otherwise the filing row keeps whatever visibility
    // the layout gives it.
    if(beiAn != null && !TextUtils.isEmpty(beiAn.content) && !TextUtils.isEmpty(beiAn.url)){
      mViewBinding.mBeiAnNoTv.text = beiAn.content
      mViewBinding.mBeiAnNoTv.click { tv ->
        val intent = Intent(this@SettingsActivity, H5Activity::class.java)
        intent.putExtra("URL", beiAn.url)
        startActivity(intent)
      }
      mViewBinding.mBeiAnNoTv.visibility = View.VISIBLE
    }
  }

  /**
   * Not cancelable, so the dialog cannot be dismissed by back press or outside touch and only its
   * own buttons close it.
   */
  private fun showWithdrawDialog() {
    CustomDialog.show(SettingsActivityShowWithdrawDialogClosure()).setCancelable(false)
      .setAlign(CustomDialog.ALIGN.CENTER)
      .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
  }

  /**
   * Shows the logout prompt. The cancel closure receives both the dialog and this activity, while
   * the confirm closure receives only the dialog.
   */
  private fun showLogoutConfirmDialog(){
    CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_log_out) {
      override fun onBind(dialog: CustomDialog, v: View) {
        var mCancelTv = v.findViewById<TextView>(R.id.mCancelTv)
        var mOkTv = v.findViewById<TextView>(R.id.mOkTv)

        val cancelClick = SettingsActivityShowLogoutConfirmDialogOnBindClosure1x1(dialog, this@SettingsActivity)
        mCancelTv.singleClick { cancelClick(it) }
        val okClick = SettingsActivityShowLogoutConfirmDialogOnBindClosure1x2(dialog)
        mOkTv.singleClick { okClick(it) }
      }
    })
      .setEnterAnimDuration(100)
      .setExitAnimDuration(100)
      .setAlign(CustomDialog.ALIGN.CENTER)
      .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
  }

  /**
   * Same structure as the logout prompt, using the account-deletion layout and its own closures.
   */
  private fun showDelAccountDialog() {
    CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_del_account) {
      override fun onBind(dialog: CustomDialog, v: View) {
        var mCancelTv = v.findViewById<TextView>(R.id.mCancelTv)
        var mOkTv = v.findViewById<TextView>(R.id.mOkTv)

        val cancelClick = SettingsActivityShowDelAccountDialogOnBindClosure1x1(dialog, this@SettingsActivity)
        mCancelTv.singleClick { cancelClick(it) }
        val okClick = SettingsActivityShowDelAccountDialogOnBindClosure1x2(dialog)
        mOkTv.singleClick { okClick(it) }
      }
    })
      .setEnterAnimDuration(100)
      .setExitAnimDuration(100)
      .setAlign(CustomDialog.ALIGN.CENTER)
      .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
  }

  override fun initObserver() {
    super.initObserver()
    // On logout the music stops and QQ and WeChat authorization is revoked before the next screen
    // is chosen, and this activity finishes at the end.
    mDetailEditViewModel.logoutState.observe(this){
      //停止播放
      PlayerManager.instance().stopBgm()

      //QQ登出
      UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.QQ, SettingsActivityInitObserverClosure1x1())
      //WeChat（微信）登出
      UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, SettingsActivityInitObserverClosure1x2())

      // LoginStrategy.def() is the fallback when nothing is stored, so the assertion holds.
      val loginStrategy = MMKV.defaultMMKV().decodeParcelable("KEY_LOGIN_STRATEGY", LoginStrategy::class.java, LoginStrategy.def())!!
      LogUtils.i("loginStrategy.strategy:${loginStrategy.strategy}")
      // For example, strategy 1 opens LoginActivity in a new task that clears the old one.
      // Strategy 0 or any other value opens MainActivity with CLEAR_TOP, which closes activities
      // above an existing MainActivity instance.
      if(loginStrategy.strategy == 1){
        //启动登录页
        val intent = Intent(this@SettingsActivity, LoginActivity::class.java).setFlags(
          Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        startActivity(intent)
      }else{
        //启动主页
        val intent = Intent(this@SettingsActivity, MainActivity::class.java).setFlags(
          Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        startActivity(intent)
      }
      finish()
    }
    // Account deletion first starts MainActivity, then stops music, asks ActivityUtils to finish
    // every activity except the newest, revokes QQ and WeChat authorization and finally finishes
    // this one.
    mDetailEditViewModel.delAccountState.observe(this){
      //启动主页
      val intent = Intent(this@SettingsActivity, MainActivity::class.java)
      startActivity(intent)
      //停止播放
      PlayerManager.instance().stopBgm()
      //关闭所有页面
      ActivityUtils.finishAllActivitiesExceptNewest()
      //QQ登出
      UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.QQ, SettingsActivityInitObserverClosure2x1())
      //WeChat（微信）登出
      UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, SettingsActivityInitObserverClosure2x2())
      finish()
    }
  }

  /**
   * Hands SettingsVM to the base class. The overrides below request light status-bar icons, a
   * transparent navigation bar and a white status bar.
   */
  override fun viewModel(): SettingsVM  = mViewModel
  override fun isLightMode() = true
  override fun transparentNavBar() = true

  // 状态栏颜色
  override fun statusBarColor(): Int{
    return ContextCompat.getColor(this,R.color.white)
  }

  /**
   * Reads the device user list from AppConfigManager. When it is null or empty, type 1 shows an
   * error through mLoading and type 0 returns with no feedback.
   */
  private fun showSwitchAccountDialog(type: Int){
    var users = AppConfigManager.deviceUser?.users
    if(users == null || users.isEmpty()){
      if (type == 1) {
        mLoading.showMsg("数据异常，请稍后再试")
      }
      return
    }
    CustomDialog.show(SwitchAccountBindView(users)).setEnterAnimDuration(100)
      .setExitAnimDuration(100)
      .setAlign(CustomDialog.ALIGN.CENTER)
      .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
  }


  /**
   * Not cancelable, and receives this activity along with the user list and binding config it
   * renders.
   */
  private fun showBindUserDialog(canBindModeUserBean: CanBindModeUserBean, config: BindPhoneConfigBean){
    CustomDialog.show(SelectUserBindMobileBindView(canBindModeUserBean, config, this))
      .setEnterAnimDuration(100)
      .setExitAnimDuration(100)
      .setCancelable(false)
      .setAlign(CustomDialog.ALIGN.CENTER)
      .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
  }
}
