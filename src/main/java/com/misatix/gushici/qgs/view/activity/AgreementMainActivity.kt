/*
 * Gates the app behind a privacy-agreement dialog and plays background music meanwhile. On the
 * first run it slides in a guide fragment whose completion callback hides it and opens the dialog;
 * otherwise tapping the main layout or bottom image opens it. The dialog turns two ranges of the
 * agreement text into links that open H5Activity with a URL extra. Agreeing stores KEY_AGREEMENT,
 * posts true to the app-level agreement LiveData, starts SplashActivity and finishes; refusing
 * finishes every activity. KEY_AGREEMENT_USER_GUIDE in SPUtils keeps the guide to a single
 * showing.
 */
package com.misatix.gushici.qgs.view.activity

import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.databinding.ActivityMainAgreementBinding
import com.misatix.gushici.qgs.databinding.DialogAgreementBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.usercase.NewUserGuide
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.view.fragment.GuideStepFragment
import com.misatix.gushici.qgs.view.widget.NoBottomLineClickSpan
import com.misatix.gushici.qgs.vm.InteractiveAudioVM
import com.misatix.gushici.qgs.vm.MainVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * App首页
 */
@AndroidEntryPoint
class AgreementMainActivity : Hilt_AgreementMainActivity<MainVM>(), Player.Listener {
    /**
     * Assigned in contentView, which must run before initView and before mNewUserGuide is first
     * read, since both dereference it.
     */
    private lateinit var mViewBinding: ActivityMainAgreementBinding

    private val mMainViewModel by viewModels<MainVM>()

    /**
     * Only reset to false here, by mNewUserGuide's onFinish callback.
     */
    var newUserGuiding = false

    /**
     * Lazy, so the ViewModel is fetched, scoped to this activity, on first access only.
     */
    private val mInteractiveAudioVM by lazy {
        ViewModelProvider(this).get(InteractiveAudioVM::class.java)
    }

    /**
     * Lazy because it wraps mViewBinding.root, which exists only after contentView.
     */
    private val mNewUserGuide by lazy {
        NewUserGuide(mViewBinding.root, object : NewUserGuide.Callback {
            override fun onFinish() {
                newUserGuiding = false
            }
        })
    }

    /**
     * Returns the same instance that viewModels() created, so the base class and this activity
     * share one MainVM.
     */
    override fun viewModel(): MainVM = mMainViewModel
    override fun contentView(): View {
        mViewBinding = ActivityMainAgreementBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        val onClickListener = View.OnClickListener {
            showAgreementDialog()
        }
        mViewBinding.mMainCl.setOnClickListener(onClickListener)
        mViewBinding.mBottomBgIv.setOnClickListener(onClickListener)

        // The flag is written before the transaction commits, so the guide is not shown again even
        // if the user leaves partway through it.
        if (!SPUtils.getInstance().getBoolean("KEY_AGREEMENT_USER_GUIDE", false)) {
            val supportFragmentManager = supportFragmentManager
            val beginTransaction = supportFragmentManager.beginTransaction()
            SPUtils.getInstance().put("KEY_AGREEMENT_USER_GUIDE", true)
            beginTransaction.setCustomAnimations(
                R.anim.anim_slide_in_right, R.anim.anim_slide_left_out,
                R.anim.anim_slide_in_right, R.anim.anim_slide_out_right
            )
            // The callback ignores its type and status arguments; any completion pops the back
            // stack, hides the container and opens the agreement dialog.
            beginTransaction.add(R.id.mGuideFcv, GuideStepFragment(3) { type, status ->
                supportFragmentManager.popBackStack(
                    null,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
                mViewBinding.mGuideFcv.visibility = View.GONE
                showAgreementDialog()
            })
            beginTransaction.commit()
            // Shown only after the commit is queued; the guide callback hides it again.
            mViewBinding.mGuideFcv.visibility = View.VISIBLE
        }

        // The asset URI doubles as the media id.
        PlayerManager.instance().playBgm(
            MediaItem.Builder()
                .setUri(Uri.parse("asset:///bgm/春江花月夜.mp3"))
                .setMediaId("asset:///bgm/春江花月夜.mp3")
                .build()
        )

        // Posted so the view is laid out first; the height grows by the nav bar height minus 20
        // px, e.g. a 48 px bar adds 28 px.
        mViewBinding.mBottomBgIv.post {
            val layoutParams = mViewBinding.mBottomBgIv.layoutParams
            layoutParams.height += BarUtils.getNavBarHeight() - 20
            mViewBinding.mBottomBgIv.layoutParams = layoutParams
        }
    }

    // 隐私协议
    private fun showAgreementDialog() {
        // Not cancelable, so only the three buttons close it.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_agreement) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val mBinding = DialogAgreementBinding.bind(v)
                val spannableString = SpannableStringBuilder()
                spannableString.append(getString(R.string.agreement_desc))
                val clickSpan1 = NoBottomLineClickSpan { //用户协议
                    startActivity(Intent(this@AgreementMainActivity, H5Activity::class.java).apply {
                        putExtra("URL", "http://app-host.example/userAgreement" + H5Activity.AGREEMENT_SUFFIX)
                    })
                }
                val clickSpan2 = NoBottomLineClickSpan { //隐私政策
                    startActivity(Intent(this@AgreementMainActivity, H5Activity::class.java).apply {
                        putExtra("URL", "http://app-host.example/privacyPolicy" + H5Activity.AGREEMENT_SUFFIX)
                    })
                }
                // Each link covers four characters, [65,69) and [72,76), so agreement_desc must be
                // at least 76 characters long or setSpan throws.
                spannableString.setSpan(clickSpan1, 65, 69, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(clickSpan2, 72, 76, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                // Two span objects are needed because setting one span instance again would move
                // it rather than add a second copy.
                val colorSyle1 = ForegroundColorSpan(ContextCompat.getColor(this@AgreementMainActivity, R.color.c_86b5c6))
                val colorSyle2 = ForegroundColorSpan(ContextCompat.getColor(this@AgreementMainActivity, R.color.c_86b5c6))
                spannableString.setSpan(colorSyle1, 65, 69, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(colorSyle2, 72, 76, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // A transparent highlight hides the press colour when a link is tapped.
                mBinding.mAgreementTv.highlightColor = resources.getColor(android.R.color.transparent)
                mBinding.mAgreementTv.text = spannableString
                // Without LinkMovementMethod the clickable spans would not receive taps.
                mBinding.mAgreementTv.movementMethod = LinkMovementMethod.getInstance()

                // Only dismisses; the activity stays and a tap reopens the dialog.
                mBinding.mJustBrowserTv.singleClick {
                    dialog.dismiss()
                }
                // The preference is saved before SplashActivity starts, so the next launch can see
                // the agreement.
                mBinding.mAgreeTv.singleClick {
                    SPUtils.getInstance().put("KEY_AGREEMENT", true)
                    dialog.dismiss()
                    App.mAppContext.mAgreement.postValue(true)
                    startActivity(Intent(this@AgreementMainActivity, SplashActivity::class.java))
                    finish()
                }
                // Refusing closes every activity in the app rather than only this one.
                mBinding.mNoTv.singleClick {
                    dialog.dismiss()
                    ActivityUtils.finishAllActivities()
                }
            }
        }).setEnterAnimDuration(100)
            .setExitAnimDuration(100)
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this@AgreementMainActivity, R.color.c_bf27292b))
    }

    /**
     * Paired with the bottom image growing by the nav bar height, so the image fills the area
     * behind the bar.
     */
    override fun transparentNavBar(): Boolean = true
    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.transparent)
    }

    override fun isLightMode(): Boolean = true
}
