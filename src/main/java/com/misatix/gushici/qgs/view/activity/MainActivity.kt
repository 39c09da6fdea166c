/*
 * Drives the app's home screen. It wires each home icon to a screen, to a random poet voice line
 * or to a playback detail view, and it shows or hides entries based on a tab config and a
 * check-mode flag stored in MMKV. PlayerManager listeners switch the floating play indicators, the
 * rotating BGM icon and the poet quote bubbles. EventBus subscriptions, several of them sticky and
 * each removed once handled, feed the notification dot, the feedback-reply dialog, the update
 * dialog, the VIP upsell and the daily appreciation line. A first-run guide sets newUserGuiding,
 * which holds back the update dialog and sends Back straight to default handling. When the guide
 * closes, it shows any held update and then either routes into learning or runs the ad check; the
 * ad check otherwise waits until onRestart.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CacheMemoryUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.google.android.exoplayer2.Player
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.AdConfig
import com.misatix.gushici.qgs.bean.AppreciationCachedIndex
import com.misatix.gushici.qgs.bean.AppreciationPageAndType
import com.misatix.gushici.qgs.bean.BindPhoneConfigBean
import com.misatix.gushici.qgs.bean.CanBindModeUserBean
import com.misatix.gushici.qgs.bean.HomeAppreciationLimit
import com.misatix.gushici.qgs.bean.LoginEvent
import com.misatix.gushici.qgs.bean.MainSale
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.bean.TabConfig
import com.misatix.gushici.qgs.bean.UpdateInfoResp
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.WjdcLimit
import com.misatix.gushici.qgs.bean.resp.AudioIndexResp
import com.misatix.gushici.qgs.bean.resp.PlayListResp
import com.misatix.gushici.qgs.databinding.ActivityMainBinding
import com.misatix.gushici.qgs.databinding.DialogFeedbackReplyBinding
import com.misatix.gushici.qgs.databinding.DialogVipAdGuideBinding
import com.misatix.gushici.qgs.db.DB
import com.misatix.gushici.qgs.event.VipLimitForPlayList
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.usercase.VipLimitSoundPlayerListener
import com.misatix.gushici.qgs.utils.AppConfigManager
import com.blankj.utilcode.util.LogUtils
import com.misatix.gushici.qgs.utils.OtherUtil
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.view.fragment.GuideMainFragment
import com.misatix.gushici.qgs.view.fragment.GuideStepFragment
import com.misatix.gushici.qgs.view.widget.SelectUserBindMobileBindView
import com.misatix.gushici.qgs.vm.InteractiveAudioVM
import com.misatix.gushici.qgs.vm.MainVM
import com.misatix.gushici.qgs.vm.SettingsVM
import com.misatix.gushici.qgs.vm.common.CommonVM
import com.misatix.gushici.qgs.vm.common.UserVM
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The home activity. It registers itself as the interactive player callback, so its
 * onIsPlayingChanged hides the poet quotes when that player stops. It also receives UiMessageUtils
 * messages through handleMessage.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<MainVM>(), Player.Listener, UiMessageUtils.UiMessageCallback {
    lateinit var mMainBinding: ActivityMainBinding
    val mMainViewModel by viewModels<MainVM>()
    val mCommonViewModel by viewModels<CommonVM>()
    val mUserVM by viewModels<UserVM>()
    /**
     * Obtained from ViewModelProvider(this), so it shares the activity-scoped store that the
     * viewModels delegates use. It is created on first access, which is the first poet click or
     * the observer set up in initView.
     */
    private val mInteractiveAudioVM by lazy {
        ViewModelProvider(this).get(InteractiveAudioVM::class.java)
    }
    private val mSettingsVM by lazy {
        ViewModelProvider(this).get(SettingsVM::class.java)
    }
    /**
     * Time of the last Back press that showed the exit hint. Because it starts at 0, the first
     * Back press always shows the hint.
     */
    private var lastClickTime: Long = 0
    /**
     * Set when the sale bar's login check fails. onRestart reads it to open the VIP page once the
     * user returns as a VIP.
     */
    private var isClickMainSaleToLogin = false
    private val mPoetTextView = arrayListOf<TextView>()
    /**
     * Set when the guide sends the user into a learning screen, so the ad check runs in onRestart
     * after they come back instead of over the new screen.
     */
    private var mDelayShowAd: Boolean = false
    /**
     * True while a guide fragment is shown. onUpdateEvent reads it to hold back the update dialog,
     * and onBackPressed reads it to skip the double-press exit.
     */
    var newUserGuiding: Boolean = false
    /**
     * Holds an update event that arrived during the guide, until the guide's close callback shows
     * it.
     */
    private var updateInfo: UpdateInfoResp? = null

    override fun viewModel(): MainVM {
        return mMainViewModel
    }

    override fun contentView(): View {
        mMainBinding = ActivityMainBinding.inflate(layoutInflater)
        return mMainBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // EventBus delivers matching sticky events during register, so their handlers can run
        // before the rest of initView.
        EventBus.getDefault().register(this)
        UiMessageUtils.getInstance().addListener(this)
        PlayerManager.instance().addInteractivePlayerCallback(this)
        mSettingsVM.playBgm()
        // Cleared first so the list holds exactly these four views even if initView runs again.
        // stopAllPoet iterates this list, so a quote view left out would never fade out.
        mPoetTextView.clear()
        mPoetTextView.add(mMainBinding.mPoet1Tv)
        mPoetTextView.add(mMainBinding.mPoet2Tv)
        mPoetTextView.add(mMainBinding.mPoet4Tv)
        mPoetTextView.add(mMainBinding.mPoet7Tv)
        mMainViewModel.loadMySelfLearnPlanInBackground()
        // The bind-candidate list is requested only on this platform, so the canBindUserData
        // observer in initObserver fires only there.
        if (OtherUtil.isHarmonyOSNEXT()) {
            mMainViewModel.getCanBindUserList()
        }
        // 播放列表播放器监听
        PlayerManager.instance().setPlayListPlayerListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    mMainBinding.mPlayStatusFl.visibility = View.VISIBLE
                    mMainBinding.mPlayLav.playAnimation()
                } else {
                    mMainBinding.mPlayStatusFl.visibility = View.GONE
                    mMainBinding.mPlayLav.pauseAnimation()
                }
            }
        })
        // 声音播放器监听，控制首页声音播放状态按钮的显示和动画
        PlayerManager.instance().addSoundPlayerListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    mMainBinding.mSoundStatusFl.visibility = View.VISIBLE
                    mMainBinding.mSoundLav.playAnimation()
                } else {
                    mMainBinding.mSoundStatusFl.visibility = View.GONE
                    mMainBinding.mSoundLav.pauseAnimation()
                }
            }
        })

        // 首页播放列表的悬浮播放按钮
        mMainBinding.mPlayStatusFl.singleClick {
            val playList = CacheMemoryUtils.getInstance().get("KEY_PLAY_LIST") as PlayListResp? ?: return@singleClick
            val currentItem = PlayerManager.instance().playListCurrentItem() ?: return@singleClick
            val currentPlayItemId = currentItem.localConfiguration!!.tag.toString().toInt()
            val item = playList.rows.firstOrNull { it.poetryId == currentPlayItemId } ?: return@singleClick
            // The whole list is posted as a sticky event, so the detail screen can pick it up
            // after it starts. Only the selected row and the page number go into the Intent.
            EventBus.getDefault().postSticky(playList)
            val intent = Intent(this, PlayDetailActivity::class.java)
            intent.putExtra("play_detail", item)
            intent.putExtra("list_page", playList.page)
            startActivity(intent)
        }
        // 首页声音播放悬浮按钮
        mMainBinding.mSoundStatusFl.singleClick {
            startActivity(Intent(this, SoundDetailActivity::class.java)
                .putExtra("play_detail", PlayerManager.instance().getSoundPlayerCurrentPlay()))
        }
        mMainBinding.mRecommendTv.singleClick {
            MobclickAgent.onEvent(this, "Home_Handpick_Click")
            startActivity(Intent(this, PoemAudioActivity::class.java))
        }
        mMainBinding.mZhaiYaoIv.singleClick {
            startActivity(Intent(this, ExtractActivity::class.java))
        }
        mMainBinding.mPoet1Iv.singleClick {
            mInteractiveAudioVM.randomPlayWithPoet("sushi")
        }
        mMainBinding.mPoet2Iv.singleClick {
            mInteractiveAudioVM.randomPlayWithPoet("liqingzhao")
        }
        mMainBinding.mBooksTv.singleClick {
            if (mMainViewModel.checkLogin("")) {
                startActivity(Intent(this, BookListActivity::class.java))
            }
        }
        // The four poet icons each start a random voice line for a fixed poet key. The reply
        // arrives through poetInteractivePoemText, which is observed further down.
        mMainBinding.mMaskIv.singleClick { MainActivityInitViewClosure10(it) }
        mMainBinding.mPoet4Iv.singleClick {
            mInteractiveAudioVM.randomPlayWithPoet("xuetao")
        }
        mMainBinding.mPoet7Iv.singleClick {
            mInteractiveAudioVM.randomPlayWithPoet("libai")
        }
        mMainBinding.mPoet5Iv.singleClick {
            startActivity(Intent(this, ExtractActivity::class.java))
        }
        mMainBinding.mPackageTv.singleClick {
            MobclickAgent.onEvent(this, "Home_Mine_Click")
            startActivity(Intent(this, MeActivity::class.java))
        }
        mMainBinding.mAppreciationTv.singleClick {
            MobclickAgent.onEvent(this, "Home_Appreciate_Click")
            PlayerManager.instance().pauseInteractivePlayer()
            startActivity(Intent(this, AppreciationActivity::class.java))
        }
        mMainBinding.mLibraryTv.singleClick {
            MobclickAgent.onEvent(this, "Home_Book_Click")
            startActivity(Intent(this, LibraryActivity::class.java))
        }
        // Reads the same tab config used for mLearnTv's visibility. It forwards the click only
        // when studyShow is 1, so this icon cannot open learning while the learn entry is hidden.
        mMainBinding.mPoet6Iv.singleClick {
            val tabConfig = MMKV.defaultMMKV()
                .decodeParcelable("KEY_TAB_CONFIG", TabConfig::class.java, TabConfig())!!;
            if (tabConfig.studyShow != 1) {
                return@singleClick
            }
            mMainBinding.mLearnTv.performClick()
        }
        mMainBinding.mLearnTv.singleClick {
            // This flag is cleared before the guide is shown, so the guide branch runs on one
            // click only. KEY_USER_GUIDE is also set, so the full guide in initView is not shown
            // later. newUserGuiding goes true, which holds back update dialogs while the step
            // fragment is visible.
            if (SPUtils.getInstance().getBoolean("INTERRUPT_LEARN_GUIDE", false)) {
                SPUtils.getInstance().put("INTERRUPT_LEARN_GUIDE", false)
                newUserGuiding = true
                val transaction = supportFragmentManager.beginTransaction()
                SPUtils.getInstance().put("KEY_USER_GUIDE", true)
                val fragment = GuideStepFragment(5, MainActivityInitViewClosure18x1x1(this))
                transaction.replace(R.id.mGuideFcv, fragment)
                transaction.commit()
                mMainBinding.mGuideFcv.visibility = View.VISIBLE
                return@singleClick
            }
            MobclickAgent.onEvent(this, "Home_Study_Click")
            // A null class means getEnterClass found no matching plan status, so nothing is
            // opened.
            val clazz = getEnterClass()
            if (clazz != null) {
                val intent = Intent(this, clazz)
                if (clazz == LearnPlanCreatedActivity::class.java) {
                    intent.putExtra("SHOW_ANIM", false)
                }
                startActivity(intent)
            }
        }
        // Each new line first fades out every visible quote, then fades in one bubble over 1000
        // ms. Any author other than sushi, liqingzhao or xuetao lands in mPoet7Tv.
        mInteractiveAudioVM.poetInteractivePoemText.observe(this) { poetAudio ->
            stopAllPoet()
            val alphaAnimation = AlphaAnimation(0f, 1f).apply {
                duration = 1000
            }
            val textView = if (poetAudio.author == "sushi") {
                mMainBinding.mPoet1Tv
            } else if (poetAudio.author == "liqingzhao") {
                mMainBinding.mPoet2Tv
            } else if (poetAudio.author == "xuetao") {
                mMainBinding.mPoet4Tv
            } else {
                mMainBinding.mPoet7Tv
            }
            textView.startAnimation(alphaAnimation)
            textView.visibility = View.VISIBLE
            textView.text = poetAudio.content
            // The click handler is reassigned on every new line, so tapping a bubble always acts
            // on the latest poetAudio.
            val poemClick = MainActivityInitViewClosure19x1(this, poetAudio)
            textView.singleClick { poemClick(it) }
        }
        mMainBinding.mPoet8Iv.singleClick {
            startActivity(Intent(this, BgmActivity::class.java))
        }
        mMainBinding.mSearchIv.singleClick {
            MobclickAgent.onEvent(this, "Search_Click")
            startActivity(Intent(this, SearchActivity::class.java))
        }
        mMainBinding.mNotificationIv.singleClick {
            MobclickAgent.onEvent(this, "SystemNews_Click")
            if (!mUserVM.isLogin()) {
                val intent = Intent(this, LoginActivity::class.java)
                    .putExtra("LOGIN_EVENT", LoginEvent(true, "点击消息_登录", false))
                startActivity(intent)
                return@singleClick
            }
            startActivity(Intent(this, NotificationActivity::class.java))
        }
        mMainBinding.mPoemMomentIv.singleClick {
            MobclickAgent.onEvent(this, "PoetCircle_Click")
            startActivity(Intent(this, MomentActivity::class.java))
        }
        mMainBinding.mPoet3Iv.singleClick {
            MobclickAgent.onEvent(this, "Home_Panda_Click")
            val intent = Intent(this, AppreciationActivity::class.java)
            // When a home recommendation is pending, the cached appreciation list is cleared. The
            // index is reset and the page-and-type value is reset to defaults. The recommendation
            // then goes to AppreciationActivity as an extra. Without a recommendation, the
            // activity opens with no extra.
            val recommendAppreciation = mMainViewModel.mHomeAppreciation
            if (recommendAppreciation != null) {
                // 由用户关闭首页推荐赏析
                mMainViewModel.closeRecommendAppreciationByUser()
                DB.instance().appDB.appreciationDao().clear()
                MMKV.defaultMMKV()
                    .decodeParcelable("APPRECIATION_INDEX", AppreciationCachedIndex::class.java, AppreciationCachedIndex())!!
                    .reset()
                MMKV.defaultMMKV().encode("APPRECIATION_PAGE_AND_TYPE", AppreciationPageAndType())
                intent.putExtra("RECOMMEND_APPRECIATION", recommendAppreciation)
            }
            PlayerManager.instance().pauseInteractivePlayer()
            startActivity(intent)
            // Hidden right after opening, whether or not a recommendation was passed.
            mMainBinding.mPoet3Tv.visibility = View.GONE
        }
        mMainBinding.mPoet3Tv.singleClick {
            mMainBinding.mPoet3Iv.performClick()
        }

        // Decoded with a default TabConfig when nothing is stored, so the learn entry shows only
        // for a stored studyShow of 1. checkMiniWidgetLaunch below can change this again.
        val tabConfig = MMKV.defaultMMKV()
            .decodeParcelable("KEY_TAB_CONFIG", TabConfig::class.java, TabConfig())!!
        if (tabConfig.studyShow == 1) {
            mMainBinding.mLearnTv.visibility = View.VISIBLE
        } else {
            mMainBinding.mLearnTv.visibility = View.GONE
        }
        // A missing config gives 0 for both flags, which hides moments and AI. AI is also hidden
        // in check mode, and KEY_CHECK_MODE defaults to true when unset.
        val momentShow = MMKV.defaultMMKV().decodeParcelable("KEY_TAB_CONFIG", TabConfig::class.java)?.momentShow ?: 0
        val aiShow = MMKV.defaultMMKV().decodeParcelable("KEY_TAB_CONFIG", TabConfig::class.java)?.aiShow ?: 0
        val checkMode = MMKV.defaultMMKV().decodeBool("KEY_CHECK_MODE", true)
        mMainBinding.mPoemMomentIv.visibility = if (momentShow == 0) View.GONE else View.VISIBLE
        mMainBinding.mAITv.visibility = if (aiShow == 0 || checkMode) View.GONE else View.VISIBLE

        mMainBinding.mChallengeIv.singleClick {
            startActivity(Intent(this, ChallengeActivity::class.java))
        }
        // Runs after the visibility setup above. When check mode is off, its studyShow rule for
        // mLearnTv replaces the one set here: it hides the entry only for 0.
        checkMiniWidgetLaunch(intent)
        showWjdc()

        // Rotates the BGM tag around its centre, one full turn every 3000 ms at constant speed,
        // while BGM plays. When BGM stops, the rotation is cleared.
        PlayerManager.instance().addBgmPlayerListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (isPlaying) {
                    mMainBinding.mBgmTagIv.startAnimation(RotateAnimation(0F, 360F,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f).apply {
                        duration = 3000
                        repeatCount = Animation.INFINITE
                        repeatMode = Animation.INFINITE
                        interpolator = LinearInterpolator()
                    })
                } else {
                    mMainBinding.mBgmTagIv.clearAnimation()
                }
            }
        })

        mMainBinding.mBgmTagIv.singleClick {
            startActivity(Intent(this, BgmActivity::class.java))
        }

        // 展示VIP优惠
        showSaleInfo()

        // 引导页
        if (!SPUtils.getInstance().getBoolean("KEY_USER_GUIDE", false)) {
            newUserGuiding = true
            val transaction = supportFragmentManager.beginTransaction()
            SPUtils.getInstance().put("KEY_USER_GUIDE", true)
            transaction.setCustomAnimations(
                R.anim.anim_slide_in_right,
                R.anim.anim_slide_left_out,
                R.anim.anim_slide_in_right,
                R.anim.anim_slide_out_right
            )
            // The close callback pops every back-stack entry and empties the container. It then
            // shows any update held during the guide. A guide id above 2 routes a user with no
            // local detail to stage choice, and anyone else to getEnterClass. When a screen opens,
            // the ad check is deferred to onRestart. Otherwise, the ad check runs now.
            val fragment = GuideMainFragment { guide, hidden ->
                newUserGuiding = false
                supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                mMainBinding.mGuideFcv.removeAllViewsInLayout()
                mMainBinding.mGuideFcv.visibility = View.GONE
                // 引导关闭后，显示引导期间暂存的更新信息
                updateInfo?.let { info ->
                    delayShowUpdateDialog(info)
                }
                if (guide != null && guide.id > 2) {
                    val clazz = if (mUserVM.localUserDetail() == null) {
                        ChooseLearnStageActivity::class.java
                    } else {
                        getEnterClass()
                    }

                    if (clazz != null) {
                        val intent = Intent(this, clazz)
                        if (clazz == LearnPlanCreatedActivity::class.java) {
                            intent.putExtra("SHOW_ANIM", false)
                        }
                        startActivity(intent)
                        mDelayShowAd = true
                    } else {
                        // 检查是否显示广告
                        mMainViewModel.insertAdCheck()
                    }
                } else {
                    // 检查是否显示广告
                    mMainViewModel.insertAdCheck()
                }
            }
            transaction.replace(R.id.mGuideFcv, fragment)
            transaction.commit()
            mMainBinding.mGuideFcv.visibility = View.VISIBLE
        } else {
            // 检查是否显示广告
            mMainViewModel.insertAdCheck()
        }
        // Posted so it runs after layout. The current height is then final, and the view is
        // extended by the navigation bar height.
        mMainBinding.mBottomBgIv.post {
            mMainBinding.mBottomBgIv.let { iv ->
                val layoutParams = iv.layoutParams
                layoutParams.height = layoutParams.height + BarUtils.getNavBarHeight() - 20
                iv.layoutParams = layoutParams
            }
        }
        // Both the mask and the icon trigger the same poet voice line.
        mMainBinding.mPoet1MaskIv.singleClick {
            mMainBinding.mPoet1Iv.performClick()
        }
        mMainBinding.mAITv.singleClick {
            MobclickAgent.onEvent(this, "AI_Click")
            // Clears the sound player before opening the sound detail screen in AI mode.
            PlayerManager.instance().soundClear()
            startActivity(Intent(this, SoundDetailActivity::class.java).putExtra("is_show_ai", true))
        }
        // Added alongside the status-indicator sound listener registered earlier, so both receive
        // sound player events.
        PlayerManager.instance().addSoundPlayerListener(VipLimitSoundPlayerListener)
    }

    private fun showSaleInfo() {
        // The bar shows only when the stored sale says it needs showing and the user is not a VIP.
        // Because onUserDetailUpdated calls this again, a user who becomes a VIP has the bar
        // hidden.
        val mainSale = MainSale.readFromMMKV()
        if (mainSale.needShow() && !mUserVM.isVip()) {
            mMainBinding.mMainSaleLl.singleClick {
                if (mMainViewModel.checkLogin("", true, "")) {
                    // 跳转VIP页面
                    startActivity(Intent(this, VipActivity::class.java))
                } else {
                    // 未登录，记录是从优惠入口发起的登录
                    isClickMainSaleToLogin = true
                }
            }
            val saleClose = MainActivityShowSaleInfoClosure2(mainSale, this)
            mMainBinding.mMainSaleCloseIv.singleClick { saleClose(it) }
            mMainBinding.mMainSaleLl.visibility = View.VISIBLE
        } else {
            // 不显示
            mMainBinding.mMainSaleLl.visibility = View.GONE
        }

        // Re-anchors both floating status buttons. With the sale bar visible, they sit directly
        // above it with a 0 margin. Otherwise they sit 30dp above mPackageTv. These params must be
        // rewritten whenever the bar's visibility changes, or the buttons overlap the bar or float
        // with a gap.
        mMainBinding.mPlayStatusFl.layoutParams = (mMainBinding.mPlayStatusFl.layoutParams as ConstraintLayout.LayoutParams).apply {
            if (mMainBinding.mMainSaleLl.visibility == View.VISIBLE) {
                bottomToTop = R.id.mMainSaleLl
                bottomMargin = 0
            } else {
                bottomToTop = R.id.mPackageTv
                bottomMargin = SizeUtils.dp2px(30f)
            }
        }
        mMainBinding.mSoundStatusFl.layoutParams = (mMainBinding.mSoundStatusFl.layoutParams as ConstraintLayout.LayoutParams).apply {
            if (mMainBinding.mMainSaleLl.visibility == View.VISIBLE) {
                bottomToTop = R.id.mMainSaleLl
                bottomMargin = 0
            } else {
                bottomToTop = R.id.mPackageTv
                bottomMargin = SizeUtils.dp2px(30f)
            }
        }
    }

    /**
     * Picks the learning entry screen. A user who is not logged in gets stage choice. Plan status
     * 1 gives the plan-created page to non-VIPs and the learn page to VIPs. Status 2 gives stage
     * choice. Any other status returns null, and callers treat null as "open nothing".
     */
    fun getEnterClass(): Class<*>? {
        if (!mUserVM.isLogin()) {
            // 未登录，进入选择学习阶段页面
            return ChooseLearnStageActivity::class.java
        }
        val info = mMainViewModel.getCurrentPlanStatus()
        when (info) {
            1 -> {
                return if (!mUserVM.isVip()) {
                    LearnPlanCreatedActivity::class.java
                } else {
                    LearnActivity::class.java
                }
            }

            2 -> {
                return ChooseLearnStageActivity::class.java
            }
        }
        return null
    }

    private fun showWjdc() {
        // Does nothing when no limit data is stored under KEY_WJDC.
        val limitData = MMKV.defaultMMKV().decodeParcelable("KEY_WJDC", WjdcLimit::class.java) ?: return
        limitData.showWjdcWhenJoinApp()
    }

    /**
     * The flag is cleared only when the returning user is a VIP. If the login did not end in VIP
     * status, the flag stays set for a later restart. The deferred ad check runs once after the
     * guide opened a learning screen.
     */
    override fun onRestart() {
        super.onRestart()
        if (isClickMainSaleToLogin && mUserVM.isVip()) {
            isClickMainSaleToLogin = false
            val userDetail = mUserVM.localUserDetail()
            if (userDetail != null) {
                // 如果是Vip跳转到Vip页面
                startActivity(Intent(this, VipActivity::class.java))
            }
        }
        if (mDelayShowAd) {
            mDelayShowAd = false
            // 检查是否显示广告
            mMainViewModel.insertAdCheck()
        }
    }

    /**
     * A widget launch needs both a valid id (not -1) and non-empty content. If either is missing,
     * no detail screen opens. The check-mode block below runs on every call, including calls from
     * onNewIntent.
     */
    private fun checkMiniWidgetLaunch(intent: Intent) {
        val id = intent.getIntExtra("EXTRA_KEY_APPRECIATION_ID", -1)
        val content = intent.getStringExtra("MINI_WIDGET_MINGJU_CONTENT") ?: ""
        if (id != -1 && content.isNotEmpty()) {
            ThreadUtils.runOnUiThread {
                startActivity(Intent(this, PoemDetailActivity::class.java)
                    .putExtra("POEM_DETAIL_TYPE", PoemDetailType(id, 0, "POEM", content)))
            }
        }
        val checkMode = MMKV.defaultMMKV().decodeBool("KEY_CHECK_MODE", true)
        if (checkMode) {
            mMainBinding.mBooksTv.visibility = View.GONE
        } else {
            val tabConfig = MMKV.defaultMMKV()
                .decodeParcelable("KEY_TAB_CONFIG", TabConfig::class.java, TabConfig())
            mMainBinding.mBooksTv.visibility = if (tabConfig!!.bookShow == 0) View.GONE else View.VISIBLE
            mMainBinding.mLearnTv.visibility = if (tabConfig!!.studyShow == 0) View.GONE else View.VISIBLE
        }
    }

    /**
     * Starts one shared 400 ms fade-out on every visible quote and hides it at once. Quotes that
     * are already hidden are left alone.
     */
    private fun stopAllPoet() {
        val alphaAnimation = AlphaAnimation(1f, 0f).apply {
            duration = 400
        }

        mPoetTextView.forEach {
            if (it.visibility == View.VISIBLE) {
                it.startAnimation(alphaAnimation)
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Handles a widget tap that reaches the existing activity, the same way initView handles the
     * launch Intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        checkMiniWidgetLaunch(intent)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (!isPlaying) {
            stopAllPoet()
        }
    }

    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.transparent)
    }

    /**
     * Removed after delivery so a later register does not deliver it again. The reply dialog opens
     * only when the stored unread count is 0 or less and the server reports unread replies. For
     * example, stored 0 and server 3 stores 3 and shows the dialog. A later event with server 5
     * finds 3 stored and shows nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onSysNotificationStatus(status: AudioIndexResp) {
        EventBus.getDefault().removeStickyEvent(AudioIndexResp::class.java)
        if (status.systemNoticePoint == 1) {
            mMainBinding.mNotificationCiv.visibility = View.VISIBLE
        } else {
            mMainBinding.mNotificationCiv.visibility = View.GONE
        }

        val map = MMKV.defaultMMKV()
        val readCount = map.decodeInt("KEY_UN_READ_FEEDBACK_REPLY_COUNT", 0)
        if (readCount <= 0 && status.feedbackUnReadCount > 0) {
            map.encode("KEY_UN_READ_FEEDBACK_REPLY_COUNT", status.feedbackUnReadCount)
            showReplyDialog()
        }
    }

    private fun showReplyDialog() {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_feedback_reply) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = DialogFeedbackReplyBinding.bind(v)
                val replyCancel = MainActivityShowReplyDialogOnBindClosure1x1(dialog)
                binding.mCancelTv.singleClick { replyCancel(it) }
                val replyOk = MainActivityShowReplyDialogOnBindClosure1x2(dialog, this@MainActivity)
                binding.mOkTv.singleClick { replyOk(it) }
            }
        }).setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(App.mAppContext, R.color.c_bf27292b))
    }

    /**
     * Statuses 1 and 2 never show a dialog. Any other status is shown now, or held in updateInfo
     * until the guide closes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(updateInfo: UpdateInfoResp) {
        EventBus.getDefault().removeStickyEvent(UpdateInfoResp::class.java)
        if (updateInfo.status != 1 && updateInfo.status != 2) {
            // 新手引导正在进行，不显示更新对话框
            if (newUserGuiding) {
                this.updateInfo = updateInfo
            } else {
                delayShowUpdateDialog(updateInfo)
            }
        }
    }

    /**
     * The dialog can be dismissed for every status except 4.
     */
    private fun delayShowUpdateDialog(updateInfo: UpdateInfoResp) {
        CustomDialog.show(MainActivityDelayShowUpdateDialogClosure(updateInfo, this))
            .setCancelable(updateInfo.status != 4)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(App.mAppContext, R.color.c_bf27292b))
    }

    override fun initObserver() {
        super.initObserver()
        // Loading visibility and text follow the shared CommonVM pair of show flag and message.
        mCommonViewModel.toastMsg.observe(this) { MainActivityInitObserverClosure(it) }

        mCommonViewModel.isLoading.observe(this) { (show, msg) ->
            if (show) {
                mLoading.showLoading(this, msg) // 设置 Loading 文字
            } else {
                mLoading.dismissLoading()
            }
        }

        // The bind dialog shows only when the stored guide flag is on (it defaults to true when
        // unset), the candidate list is non-empty, and the bind config's guideSwitch contains "1".
        mMainViewModel.canBindUserData.observe(this) {
            val isShowGuide = MMKV.defaultMMKV().decodeBool("is_show_guide_bind_phone", true)
            LogUtils.d("canBindUserData observe isShowGuide = $isShowGuide, users = ${it?.users}")
            if (isShowGuide) {
                if (it?.users?.isNotEmpty()!!) {
                    val config = AppConfigManager.bindPhoneConfig!!
                    LogUtils.d("config.guideSwitch:${config.guideSwitch}")
                    if (config.guideSwitch.contains("1")) {
                        showBindUserDialog(it, config)
                    }
                }
            }
        }
    }

    private fun showBindUserDialog(
        canBindModeUserBean: CanBindModeUserBean,
        config: BindPhoneConfigBean
    ) {
        val onBindView =
            SelectUserBindMobileBindView(canBindModeUserBean, config, this@MainActivity)
        // Cannot be dismissed by Back or by tapping outside. The user must act through the bind
        // view.
        CustomDialog.show(onBindView)
            .setEnterAnimDuration(100)
            .setExitAnimDuration(100)
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    /**
     * Any user-detail event re-runs the sale bar check, so VIP status changes show up on the home
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserDetailUpdated(userDetail: UserDetail) {
        showSaleInfo()
    }

    /**
     * Shows a non-cancellable VIP upsell for play-list limits. The ad button's visibility comes
     * from the stored ad config, with AdConfig.def() used when none is stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showVipGuideDialog(event: VipLimitForPlayList) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_vip_ad_guide) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val binding = DialogVipAdGuideBinding.bind(v)
                val vipOk = MainActivityShowVipGuideDialogOnBindClosure1x1(dialog, this@MainActivity, event)
                binding.mBigOkTv.singleClick { vipOk(it) }
                val vipAd = MainActivityShowVipGuideDialogOnBindClosure1x2(dialog)
                binding.mAdBtn.singleClick { vipAd(it) }
                val vipNo = MainActivityShowVipGuideDialogOnBindClosure1x3(dialog)
                binding.mNoTv.singleClick { vipNo(it) }
                val vipClose = MainActivityShowVipGuideDialogOnBindClosure1x4(dialog)
                binding.mVipGuideCloseIv.singleClick { vipClose(it) }
                binding.mTitleTv.text = this@MainActivity.getString(R.string.get_vip)
                binding.mContentTv.text = this@MainActivity.getString(R.string.upgrade_form_play_list)
                binding.mBigOkTv.text = this@MainActivity.getString(R.string.get_vip)
                binding.mAdBtn.text = this@MainActivity.getString(R.string.show_ad_to_unlock)
                binding.mNoTv.text = this@MainActivity.getString(R.string.cancel)
                val adConfig = MMKV.defaultMMKV().decodeParcelable(
                    "KEY_AD_CONFIG",
                    AdConfig::class.java, AdConfig.def()
                )
                if (adConfig != null) {
                    binding.mAdBtn.visibility = if (adConfig.showAd(3)) View.VISIBLE else View.GONE
                }
            }
        }).setEnterAnimDuration( 100)
            .setExitAnimDuration( 100)
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    /**
     * Outside the guide, Back must be pressed twice within 1000 ms to leave. For example, a press
     * at 5000 ms shows the hint. A press at 5600 ms (600 ms later) exits, while a press at 6200 ms
     * (1200 ms later) shows the hint again.
     */
    override fun onBackPressed() {
        if (newUserGuiding) {
            super.onBackPressed()
        } else {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime >= 1000) {
                mLoading.showMsg(getString(R.string.exit_hint))
                lastClickTime = currentTime
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun isLightMode(): Boolean {
        return true
    }

    override fun transparentNavBar(): Boolean {
        return true
    }

    /**
     * A null appreciation returns early and leaves the current visibility unchanged. A shown
     * appreciation is stored in mHomeAppreciation, which the mPoet3Iv click then passes on.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onHomeAppreciation(event: HomeAppreciationLimit) {
        EventBus.getDefault().removeStickyEvent(HomeAppreciationLimit::class.java)
        val recommendAppreciation = event.mAppreciation ?: return
        if (event.isShow()) {
            mMainBinding.mPoet3Tv.text = "今日赏析： " + recommendAppreciation.content
            mMainBinding.mPoet3Tv.visibility = View.VISIBLE
            mMainViewModel.mHomeAppreciation = event.mAppreciation
        } else {
            mMainBinding.mPoet3Tv.visibility = View.GONE
        }
    }

    /**
     * Clears the sound player and drops the EventBus and UiMessageUtils registrations made in
     * initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        PlayerManager.instance().soundClear()
        EventBus.getDefault().unregister(this)
        UiMessageUtils.getInstance().removeListener(this)
    }

    /**
     * Messages with any other id are ignored.
     */
    override fun handleMessage(localMessage: UiMessageUtils.UiMessage) {
        if (localMessage.id == 113) {
            mMainBinding.mNotificationCiv.visibility = View.GONE
        }
    }
}
