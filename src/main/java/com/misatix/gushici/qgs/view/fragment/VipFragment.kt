/*
 * Runs the VIP purchase screen. The header shows either another user passed in the intent or the
 * cached UserDetail, and VipVM supplies the goods list in one of two layouts. The user checks one
 * goods item and a pay channel. The pay button needs exactly one checked item and a ticked
 * agreement checkbox; otherwise it shows a prompt or the agreement dialog. Only then does
 * willMakeOrder hand the goods id and mPayType to VipVM. Pay results arrive as a sticky
 * WeChatPayEvent read in onResume, as a UiMessage carrying an SDK error, or as VipVM LiveData.
 * Leaving goes through checkDetain, which may first show a praise or a one-time retention dialog.
 */
package com.misatix.gushici.qgs.view.fragment

import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.UiMessageUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.PraiseInfo
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.VipDetainConfig
import com.misatix.gushici.qgs.bean.resp.CustomerService
import com.misatix.gushici.qgs.bean.resp.GoodsResp
import com.misatix.gushici.qgs.bean.resp.ProtectListResp
import com.misatix.gushici.qgs.bean.resp.Way
import com.misatix.gushici.qgs.databinding.FragmentVipNewBinding
import com.misatix.gushici.qgs.event.WeChatPayEvent
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.setAgreementText
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.network.Url
import com.misatix.gushici.qgs.utils.AppConfigManager
import com.misatix.gushici.qgs.utils.PayAgreeState
import com.misatix.gushici.qgs.view.activity.H5Activity
import com.misatix.gushici.qgs.view.activity.VipActivity
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.GoodsAdapter
import com.misatix.gushici.qgs.view.adapter.GoodsV1Adapter
import com.misatix.gushici.qgs.view.base.BaseFragment
import com.misatix.gushici.qgs.view.widget.CustomerServiceBindView
import com.misatix.gushici.qgs.vm.VipVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class VipFragment:BaseFragment<VipVM>() , UiMessageUtils.UiMessageCallback {
    /**
     * Set only in contentView, so contentView must run before initView or any other member reads
     * the binding, or the lateinit access throws.
     */
    internal lateinit var mViewBinding: FragmentVipNewBinding
    /**
     * Created lazily by createViewModelLazy, with the store, creation extras and factory coming
     * from the three closures in that order; the instance is first built when viewModel() or
     * initView reads it.
     */
    internal val mViewModel: VipVM by createViewModelLazy(
        VipVM::class,
        VipFragmentSpecialInlinedActivityViewModelsDefaultClosure(this),
        VipFragmentSpecialInlinedActivityViewModelsDefaultClosure2(null, this),
        VipFragmentSpecialInlinedActivityViewModelsDefaultClosure3(this)
    )

    override fun contentView(): View {
        mViewBinding = FragmentVipNewBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun viewModel(): VipVM {
        return mViewModel
    }

    override fun firstLoad() {
    }

    /**
     * Pay channel sent with each order: 1 when the WeChat row is checked, 2 for the Alipay row.
     * Only changePayChannel and showPayMethodDialog write it.
     */
    internal var mPayType = 1

    /**
     * Wires the whole page in order: header, goods list, pay channels, agreement state, pay
     * button, data requests, back handling, feature links and the customer service icon. The goods
     * adapter must be attached before goodsList is called so the list change callback can refresh
     * it.
     */
    override fun initView(view: View) {
        // Both the back icon and the system back key (see the dispatcher callback below) go
        // through checkDetain instead of closing directly.
        mViewBinding.mBackIv.singleClick {
            checkDetain()
        }

        val upgradeReason = activity?.intent?.getStringExtra("UPGRADE_REASON")
        mViewModel.upgradeReason = upgradeReason ?: ""
        // Registers for UiMessageUtils messages handled in handleMessage; onDestroy removes the
        // listener.
        UiMessageUtils.getInstance().addListener(this)

        // The analytics event fires only when the launching intent carried a non-empty
        // UPGRADE_REASON.
        if (mViewModel.upgradeReason.isNotEmpty()) {
            MobclickAgent.onEvent(
                activity,
                "UpdateVip_Click",
                mapOf("UpdateVip_ClickPosition" to mViewModel.upgradeReason)
            )
        }

        //用户信息
        val otherUserInfo = activity?.intent?.getParcelableExtra<ProtectListResp.Row>("OTHER_USER_INFO")
        mViewModel.mOtherUserInfo = otherUserInfo
        // A row passed as OTHER_USER_INFO means the purchase is for that user, so the title,
        // nickname, ID and avatar come from the row and the cached account is not read.
        if (otherUserInfo != null) {
            mViewBinding.mPayTv.text = getString(R.string.upgrade_vip_for_other_title)
            mViewBinding.mNicknameTv.text = otherUserInfo.nickname
            mViewBinding.mVipStateDescTv.text = "ID：" + otherUserInfo.idHash
            Glide.with(this)
                .load(otherUserInfo.avatarUrl)
                .transform(CenterCrop(), RoundedCorners(12)).into(mViewBinding.mAvatarIv)
        } else {
            // Without another user, the header comes from the UserDetail cached in MMKV; if
            // nothing is cached the header and pay button keep their layout defaults.
            val userDetail = MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)
            if (userDetail != null) {
                mViewBinding.mVipStateIv.setImageResource(
                    if (userDetail.isVipActive()) R.drawable.ic_me_vip_tag
                    else R.drawable.ic_me_vip_tag_normal
                )

                Glide.with(this)
                    .load(userDetail.avatarUrl)
                    .transform(CenterCrop(), RoundedCorners(12)).into(mViewBinding.mAvatarIv)
                mViewBinding.mNicknameTv.text = userDetail.nickname
                mViewBinding.mVipStateDescTv.text = "ID：${userDetail.hashId}"

                // A lifelong VIP has nothing to buy, so the goods title, list and pay button are
                // hidden.
                if (userDetail.isLifelongVip()) {
                    //永久vip
                    mViewBinding.mGoodsListTv.visibility = View.GONE
                    mViewBinding.mGoodsRlv.visibility = View.GONE
                    mViewBinding.mPayTv.visibility=View.GONE
                } else {
                    mViewBinding.mPayTv.visibility=View.VISIBLE
                }
            }
        }
        //配置关于vip描述
        mViewBinding.mAboutDescTv.text = Html.fromHtml(getString(R.string.about_vip_desc, "contact@support.example"))
        //vip用户协议
        mViewBinding.mVipAgreementTv.singleClick { clickVipServiceAgreement() }
        //隐私协议
        mViewBinding.mPrivacyAgreementTv.singleClick { clickPrivacyPolicy() }
        //用户协议
        mViewBinding.mUserAgreementTv.singleClick { clickUserAgreement() }

        // The stored style picks the list form and the argument to goodsList below: 0 gives a
        // horizontal GoodsAdapter list with a 20dp start margin and no end margin. Any other value
        // gives a vertical GoodsV1Adapter list with 20dp on both sides.
        val goodsShowStyle = MMKV.defaultMMKV().decodeInt("KEY_GOODS_SHOW_STYLE", 0)

        if (goodsShowStyle == 0) {
            //商品+升级按钮底部 常规展示
            val manager = LinearLayoutManager(context)
            manager.orientation = LinearLayoutManager.HORIZONTAL
            mViewBinding.mGoodsRlv.layoutManager = manager
            val layoutParams = mViewBinding.mGoodsRlv.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginStart = ConvertUtils.dp2px(20f)
            layoutParams.marginEnd = ConvertUtils.dp2px(0f)
            val goodsAdapter = GoodsAdapter(mViewModel.mGoodsList)
            // Keeps single selection: every item is unchecked before the tapped one is checked, so
            // the pay button's singleOrNull finds exactly one. Tapping an already checked item
            // here only refreshes the agreement text.
            goodsAdapter.setOnItemClickListener { _, _, position ->
                val goods = mViewModel.mGoodsList[position]
                if (goods.isChecked) {
                    selectGoodChanged()
                    return@setOnItemClickListener
                }
                mViewModel.mGoodsList.forEach {
                    it.isChecked = false
                }
                goods.isChecked = true
                goodsAdapter.notifyDataSetChanged()
                selectGoodChanged()
            }
            // The callback is bound to viewLifecycleOwner, so list changes from VipVM refresh this
            // adapter only while the view exists.
            mViewModel.mGoodsList.addOnListChangedCallback(viewLifecycleOwner, AdapterChangedNotifier(goodsAdapter))
            mViewBinding.mGoodsRlv.adapter = goodsAdapter

        } else {
            val manager = LinearLayoutManager(context)
            mViewBinding.mGoodsRlv.layoutManager = manager
            val goodsV1Adapter = GoodsV1Adapter(mViewModel.mGoodsList)

            val layoutParams = mViewBinding.mGoodsRlv.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginStart = ConvertUtils.dp2px(20f)
            layoutParams.marginEnd = ConvertUtils.dp2px(20f)

            // Same single-selection rule as the horizontal list, but tapping the already checked
            // item returns without refreshing the agreement text.
            goodsV1Adapter.setOnItemClickListener { _, _, position ->
                val goods = mViewModel.mGoodsList[position]
                if (goods.isChecked) {
                    return@setOnItemClickListener
                }
                mViewModel.mGoodsList.forEach {
                    it.isChecked = false
                }
                goods.isChecked = true
                goodsV1Adapter.notifyDataSetChanged()
                selectGoodChanged()
            }
            mViewModel.mGoodsList.addOnListChangedCallback(viewLifecycleOwner, AdapterChangedNotifier(goodsV1Adapter))
            mViewBinding.mGoodsRlv.adapter = goodsV1Adapter
        }

        //显示微信支付渠道
        if (AppConfigManager.hasWeiXinPayChannel()) {
            mViewBinding.llContainerWechat.visibility = View.VISIBLE
        }else{
            mViewBinding.llContainerWechat.visibility = View.GONE
        }
        if (AppConfigManager.hasALiPayChannel()) {
            mViewBinding.llContainerAli.visibility = View.VISIBLE
        }else{
            mViewBinding.llContainerAli.visibility = View.GONE
        }

        // The first configured channel must parse as an Int and picks the default. For 2, rlPay is
        // emptied and refilled with the Alipay row first, then the WeChat row, so Alipay appears
        // on top; any other child of rlPay is not re-added.
        val defaultPayChannel = AppConfigManager.showPayChannel().first().toInt()
        if (defaultPayChannel == 2) {
            mViewBinding.rlPay.removeAllViews()
            mViewBinding.rlPay.addView(mViewBinding.llContainerAli)
            mViewBinding.rlPay.addView(mViewBinding.llContainerWechat)
        }
        changePayChannel(defaultPayChannel)

        mViewBinding.llWetchat.singleClick {
            changePayChannel(1)
        }
        mViewBinding.llAli.singleClick {
            changePayChannel(2)
        }
        // select and hide start the checkbox ticked, so the pay button goes straight to
        // willMakeOrder; hide also removes it from view. unselect leaves it unticked, so the first
        // pay tap opens the agreement dialog.
        when (AppConfigManager.payAgreeState()) {
            PayAgreeState.select -> {
                mViewBinding.mAgreementCb.isChecked = true
            }
            PayAgreeState.hide -> {
                mViewBinding.mAgreementCb.isChecked = true
                mViewBinding.mAgreementCb.visibility = View.GONE
            }
            PayAgreeState.unselect -> {
                mViewBinding.mAgreementCb.isChecked = false
            }
            else -> {}
        }

        // 配置底部协议
        configBottomAgreeText()

        // Checks in order: exactly one checked goods item (zero or several show the choose-goods
        // message), then the agreement checkbox, then willMakeOrder.
        mViewBinding.mPayTv.singleClick {
            context?.let {
                MobclickAgent.onEvent(it,"VipPage_UpdateVip_Click", mapOf("UpdateVip_Origin" to mViewModel.upgradeReason))
            }

            val checkedGoods = mViewModel.mGoodsList.singleOrNull { it.isChecked }
            if (checkedGoods == null) {
                mLoading.showMsg(getString(R.string.please_choose_goods))
                return@singleClick
            }
            if (!mViewBinding.mAgreementCb.isChecked) {
                showAgreeHitDialog(it, checkedGoods)
                return@singleClick
            }
            willMakeOrder(checkedGoods)
        }

        //拉取商品信息
        if (goodsShowStyle == 0) {
            mViewModel.goodsList(1)
        } else {
            mViewModel.goodsList(2)
        }

        // Tied to viewLifecycleOwner and enabled from the start, so while the view exists the back
        // key performs the back icon click and runs checkDetain.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                mViewBinding.mBackIv.performClick()
            }
        })

        // Each feature label opens the preview page at its own index, 0 through 8 in the order
        // shown.
        mViewBinding.mSettingPlanTv.singleClick {
            showFeatureDetail(0)
        }
        mViewBinding.mCheckResultTv.singleClick {
            showFeatureDetail(1)
        }
        mViewBinding.mResultAnalyticsTv.singleClick {
            showFeatureDetail(2)
        }
        mViewBinding.mAudioTv.singleClick {
            showFeatureDetail(3)
        }
        mViewBinding.mFollowAudioTv.singleClick {
            showFeatureDetail(4)
        }
        mViewBinding.mPoemAppreciationTv.singleClick {
            showFeatureDetail(5)
        }
        mViewBinding.mLearnProtectTv.singleClick {
            showFeatureDetail(6)
        }
        mViewBinding.mBgmTv.singleClick {
            showFeatureDetail(7)
        }
        mViewBinding.mCloudSyncTv.singleClick {
            showFeatureDetail(8)
        }

        //获取用户成单动态列表
        mViewModel.orderMarquee()


        //客服
        val config = MMKV.defaultMMKV()
            .decodeParcelable("KEY_CUSTOMER_SERVICE_CONFIG", CustomerService::class.java, CustomerService())!!
        // The customer service icon is shown and wired only if some entry has position 2 and
        // isShow 1; with no stored config the default CustomerService() is used and the icon stays
        // hidden unless that default has such an entry.
        val any = config.entry.firstOrNull {
            it.position == 2 && it.isShow == 1
        }
        if (any != null) {
            mViewBinding.mCustomerIv.visibility = View.VISIBLE
            mViewBinding.mCustomerIv.singleClick { VipFragmentInitViewClosure22x1(config, this).invoke(it) }
        }
    }

    /**
     * Shows the auto-renew agreement text when the single checked goods item is an auto-renew
     * type, and the plain text otherwise. With no single checked item it changes nothing.
     */
    private fun selectGoodChanged() {
        val checkedGoods = mViewModel.mGoodsList.singleOrNull { it.isChecked } ?: return
        if (checkedGoods.isAutoRenewType()) {//已选是自动续费类型
            mViewBinding.mAgreementTvAuto.visibility = View.VISIBLE
            mViewBinding.mAgreementTv.visibility = View.GONE
        } else {
            mViewBinding.mAgreementTvAuto.visibility = View.GONE
            mViewBinding.mAgreementTv.visibility = View.VISIBLE
        }
    }

    /**
     * Unticks both channels and then ticks the one asked for. A value other than 1 or 2 leaves
     * both unticked and mPayType unchanged.
     */
    private fun changePayChannel(channel: Int) {
        mViewBinding.ivCheckWetchat.isChecked =false
        mViewBinding.ivCheckAlipay.isChecked =false
        when (channel) {
            1 -> {
                mViewBinding.ivCheckWetchat.isChecked =true
                mPayType = 1
            }
            2 -> {
                mViewBinding.ivCheckAlipay.isChecked =true
                mPayType = 2
            }
        }
    }

    /**
     * Displays the given contact ways in a centred dialog with short 100 ms enter and exit
     * animations over a dimmed mask.
     */
    internal fun showCustomerServiceDialog(way: List<Way>) {
        CustomDialog.show(CustomerServiceBindView(way))
            .setEnterAnimDuration(100)
            .setExitAnimDuration(100)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this.requireContext(), R.color.c_bf27292b))
    }

    /**
     * Vip权益详情
     */
    private fun showFeatureDetail(index: Int) {
        // Adds the preview page on top in mVipFv rather than replacing, and puts it on the back
        // stack so popping it reveals this page again.
        parentFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.anim_slide_in_right, R.anim.anim_slide_left_out, R.anim.anim_slide_in_right, R.anim.anim_slide_out_right
        ).add(R.id.mVipFv, VipFeaturePreviewFragment(index)).addToBackStack(null).commit()
    }

    /**
     * Set when the retention dialog is shown, so the next back action finishes the activity
     * instead of showing it again.
     */
    private var isShowDetain = false

    /**
     * Decides what a back action does, in order. A praise dialog takes precedence and stops here.
     * An active VIP, missing cached activity goods or an already shown retention dialog finishes
     * the activity. A missing detain config returns without finishing. Detain goods of -1
     * finishes. Otherwise the retention dialog is shown once.
     */
    private fun checkDetain() {
        if (praiseCheck()) return

        val userDetail = MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)
        if (userDetail != null && userDetail.isVipActive()) {
            activity?.finish()
            return
        }

        val goodsInfo = MMKV.defaultMMKV().decodeParcelable("KEY_ACTIVITY_GOODS_INFO", GoodsResp.Row::class.java, null)
        if (goodsInfo == null) {
            activity?.finish()
            return
        }

        if (isShowDetain) {
            activity?.finish()
            return
        }

        val detainConfig = MMKV.defaultMMKV().decodeParcelable("KEY_VIP_DETAIN_CONFIG", VipDetainConfig::class.java, null) ?: return

        if (detainConfig.getDetainGoods() == -1) {
            activity?.finish()
            return
        }

        activity?.let {
            isShowDetain = true
            CustomDialog.show(VipFragmentCheckDetainClosure(goodsInfo, this))
                .setEnterAnimDuration(100)
                .setCancelable(false)
                .setExitAnimDuration(100)
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(ContextCompat.getColor(it, R.color.c_bf27292b))
        }
    }

    /**
     * 好评请求
     */
    private fun praiseCheck(): Boolean {
        // The praise dialog is shown only when praise info says to show it, the user has not
        // praised yet, a cached user exists and that user is not an active VIP. Returning true
        // makes checkDetain stop.
        val praiseInfo = MMKV.defaultMMKV().decodeParcelable("KEY_PRAISE_INFO", PraiseInfo::class.java, PraiseInfo.def())!!
        val hasPraised = MMKV.defaultMMKV().decodeBool("KEY_HAS_PRAISE", false)
        val userDetail = MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)
        if (praiseInfo.isShow() && (!hasPraised) && userDetail != null && (!userDetail.isVipActive())) {
            CustomDialog.show(VipFragmentPraiseCheckClosure(praiseInfo, this)).setEnterAnimDuration(100).setExitAnimDuration(100)
                .setCancelable(false).setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(ContextCompat.getColor(requireContext(), R.color.c_bf27292b))
            return true
        }
        return false
    }

    /**
     * goMarket marks that an app store trip was started; onStop turns it into realGoAppStore with
     * a start time.
     */
    internal var goMarket = false
    private var realGoAppStore = false
    private var praiseStartTime = 0L

    override fun onResume() {
        super.onResume()
        // The sticky event is removed as it is read, so one WeChat payment triggers the result
        // check and success analytics only once even across later resumes.
        val wxPayEvent = EventBus.getDefault().removeStickyEvent(WeChatPayEvent::class.java)
        if (wxPayEvent != null) {
            mViewModel.checkPayResult()
            mViewModel.postSuccessEventToUmeng()
        }

        // A praise counts only if the page really stopped after goMarket was set and at least 12
        // seconds passed. Stopping at t=0 and resuming at 15000 ms requests VIP (15000 ≥ 12000);
        // resuming at 8000 ms does not.
        if (goMarket && realGoAppStore) {
            if (System.currentTimeMillis() - praiseStartTime >= 12 * 1000) {
                mViewModel.getVipFromPraised()
            }
        }
        // Both flags reset on every resume, so each praise attempt needs goMarket set again.
        goMarket = false
        realGoAppStore = false
    }


    /**
     * Auto-renew goods need the Alipay app installed; without it a message is shown and no order
     * is made. All other goods go to makeOrderAndPay with the current mPayType.
     */
    internal fun willMakeOrder(checkedGoods: GoodsResp.Row) {
        activity?.let {
            if (checkedGoods.isAutoRenewType() && !AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
                mLoading.showMsg("请安装 支付宝 后重试")
                return
            }
            mViewModel.makeOrderAndPay(checkedGoods.id, mPayType, it)
        }
    }

    /**
     * Registered as a property so it exists before the fragment starts, as the activity result API
     * requires. Whatever the result, returning from the subscription page triggers a subscription
     * status check.
     */
    private val alipaySubscriptionLauncher = registerForActivityResult(VipFragmentAlipaySubscriptionLauncherClosure()) {
        mViewModel.checkAlipaySubscriptionStatus()
    }

    /**
     * Reads the channel list from MMKV (default "1,2"), drops duplicates and then branches.
     * Auto-renew goods need the Alipay app and channel 2, then order at once with mPayType 2.
     * Other goods open a bottom channel picker.
     */
    private fun showPayMethodDialog(checkedGoods: GoodsResp.Row) {
        activity?.let {
            val channel = MMKV.defaultMMKV().decodeString(
                "KEY_PAY_CHANNEL_CONFIG", "1,2"
            )!!
            val showPayChannel = channel.split(",").distinct()
            if (checkedGoods.isAutoRenewType()) {
                if (!AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
                    mLoading.showMsg("请安装 支付宝 后重试")
                    return
                }
                if (showPayChannel.none { it.toInt() == 2 }) {
                    mLoading.showMsg("当前暂不支持支付宝订阅，请稍后再试！")
                    return
                }
                mPayType = 2
                mViewModel.makeOrderAndPay(checkedGoods.id, mPayType, it)
            } else {
                CustomDialog.show(VipFragmentShowPayMethodDialogClosure2(it, showPayChannel, checkedGoods,this))
                    .setEnterAnimDuration(100)
                    .setExitAnimDuration(100)
                    .setFullScreen(true)
                    .setAlign(CustomDialog.ALIGN.BOTTOM)
                    .setMaskColor(ContextCompat.getColor(it, R.color.c_bf27292b))
            }
        }
    }

    /**
     * The observers use the fragment itself as lifecycle owner.
     */
    override fun initObserver() {
        super.initObserver()
        // When goods loading ends, the agreement text is synced to whichever item is already
        // checked.
        mViewModel.loadingGoods.observe(this) {
            if (!it) selectGoodChanged()
        }
        mViewModel.paySuccess.observe(this) {
            if (it) {
                showPaySuccessDialog()
            }
        }
        mViewModel.orderMarquee.observe(this) {
            if (it.isEmpty()) return@observe
            // Non-empty marquee data is handed to the closure on an IO coroutine tied to
            // lifecycleScope, so it is cancelled with the fragment.
            lifecycleScope.launch(Dispatchers.IO, block = VipFragmentInitObserverClosure3x1(it, this@VipFragment))
        }
        mViewModel.praiseSuccess.observe(this) {
            if (it) activity?.finish()
        }

        // Each subscription URL from VipVM is opened with ACTION_VIEW through
        // alipaySubscriptionLauncher, so its return is caught above.
        mViewModel.alipaySubscription.observe(this) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            alipaySubscriptionLauncher.launch(intent)
        }
    }

    /**
     * Cannot be dismissed by back or mask; only the done button's closure acts on it.
     */
    private fun showPaySuccessDialog() {
        activity?.let {
            CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_pay_success) {
                override fun onBind(dialog: CustomDialog, v: View) {
                    v.findViewById<TextView>(R.id.mDoneTv).singleClick {
                        VipFragmentShowPaySuccessDialogOnBindClosure1x1x1(this@VipFragment).invoke(it)
                    }
                }
            }).setEnterAnimDuration(100)
                .setExitAnimDuration(100)
                .setCancelable(false)
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(ContextCompat.getColor(it, R.color.c_bf27292b))
        }
    }

    /**
     * The clickable titles passed to setAgreementText must match the strings in the when branches
     * exactly, or a tap on that title does nothing.
     */
    private fun configBottomAgreeText() {
        activity?.let {
            val primaryColor = ContextCompat.getColor(it, R.color.c_333333)
            val subColor = ContextCompat.getColor(it, R.color.c_7d7d7f)
            mViewBinding.mAgreementTv.setAgreementText(
                getString(R.string.vip_bottom_agree_content),
                listOf("《会员服务协议》", "《隐私政策》"),
                subColor,
                primaryColor
            ) { agreement ->
                when (agreement) {
                    "《会员服务协议》" -> clickVipServiceAgreement()
                    "《隐私政策》" -> clickPrivacyPolicy()
                }
            }
            mViewBinding.mAgreementTvAuto.setAgreementText(
                getString(R.string.vip_bottom_agree_content_auto),
                listOf("《会员服务协议》", "《自动续费协议》", "《隐私政策》"),
                subColor,
                primaryColor
            ) { agreement ->
                when (agreement) {
                    "《会员服务协议》" -> clickVipServiceAgreement()
                    "《自动续费协议》" -> clickAutoReviewAgreement()
                    "《隐私政策》" -> clickPrivacyPolicy()
                }
            }
        }
    }

    /**
     * Each agreement link opens H5Activity with baseUrl plus its own path plus AGREEMENT_SUFFIX.
     */
    private fun clickUserAgreement() {
        activity?.let {
            val intent = Intent(it, H5Activity::class.java)
            intent.putExtra("URL", Url.baseUrl + "/userAgreement" + H5Activity.AGREEMENT_SUFFIX)
            startActivity(intent)
        }
    }

    internal fun clickVipServiceAgreement() {
        activity?.let {
            val intent = Intent(it, H5Activity::class.java)
            intent.putExtra("URL", Url.baseUrl + "/vipServiceProtocol" + H5Activity.AGREEMENT_SUFFIX)
            startActivity(intent)
        }
    }

    internal fun clickAutoReviewAgreement() {
        activity?.let {
            val intent = Intent(it, H5Activity::class.java)
            intent.putExtra("URL", Url.baseUrl + "/subscriptionProtocol" + H5Activity.AGREEMENT_SUFFIX)
            startActivity(intent)
        }
    }

    internal fun clickPrivacyPolicy() {
        activity?.let {
            val intent = Intent(it, H5Activity::class.java)
            intent.putExtra("URL", Url.baseUrl + "/privacyPolicy" + H5Activity.AGREEMENT_SUFFIX)
            startActivity(intent)
        }
    }

    /**
     * Shown from the pay button when the agreement checkbox is unticked; the closure receives the
     * goods, the fragment, the activity and the tapped view.
     */
    internal fun showAgreeHitDialog(view: View, goods: GoodsResp.Row) {
        activity?.let {
            CustomDialog.show(VipFragmentShowAgreeHitDialogClosure1x1(goods, this, it, view))
                //禁止在弹出层弹出时，点击返回按钮或点击遮罩，响应OnDialogButtonClickListener回调执行强制关闭
                .setCancelable(false)
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(ContextCompat.getColor(it, R.color.c_bf27292b))
        }
    }

    /**
     * Only messages with id 119 are handled. Their object is cast to BaseResp and its errCode is
     * logged as a pay failure. The loading of both this fragment and a hosting VipActivity is
     * dismissed.
     */
    override fun handleMessage(localMessage: UiMessageUtils.UiMessage) {
        if (localMessage.id == 119) {
            val response = localMessage.`object` as BaseResp
            mViewModel.postPayFailedEventToUmeng("微信错误码：${response.errCode}")
            mLoading.dismissLoading()

            val activity = activity
            if (activity is VipActivity) {
                activity.mLoading.dismissLoading()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        UiMessageUtils.getInstance().removeListener(this)
    }

    /**
     * Runs when the page leaves the foreground after goMarket was set, recording that the store
     * was really reached and when, for onResume's 12 second check.
     */
    override fun onStop() {
        super.onStop()
        if (goMarket) {
            realGoAppStore = true
            praiseStartTime = System.currentTimeMillis()
        }
    }
}
