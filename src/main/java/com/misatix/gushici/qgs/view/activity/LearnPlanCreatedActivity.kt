/*
 * Shows the result screen after a study plan is created. initView wires the buttons. It either
 * plays the completion animation or jumps straight to its last frame, depending on the SHOW_ANIM
 * extra. It also starts a looping pulse on the start button, registers a player listener and asks
 * LearnVM to load the plan. initObserver then renders the view model's audio text and the loaded
 * plan into the layout. onResume attaches an extra animator listener at most once, and onDestroy
 * removes the player listener.
 */
package com.misatix.gushici.qgs.view.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import com.airbnb.lottie.LottieCompositionFactory
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.google.android.exoplayer2.Player
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.bean.resp.LearnPlanResp
import com.misatix.gushici.qgs.databinding.ActivityLearnPlanCreatedBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.PlayerManager
import com.misatix.gushici.qgs.view.fragment.GuideStepFragment
import com.misatix.gushici.qgs.vm.LearnVM
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.internal.CustomAdapt

/**
 * 计划创建完成页面
 */
@AndroidEntryPoint
class LearnPlanCreatedActivity : Hilt_LearnPlanCreatedActivity<LearnVM>(), CustomAdapt {
	/**
	 * Assigned in contentView, which must run before initView and initObserver because both read
	 * it.
	 */
	lateinit var mViewBinding: ActivityLearnPlanCreatedBinding
	//数据
	internal val mViewModel: LearnVM by viewModels()
	/**
	 * Set to true once onResume has attached its animator listener, so later resumes return early
	 * instead of attaching another.
	 */
	private var mPlayAudio: Boolean = false
	/**
	 * Lazy, so the same instance is added to PlayerManager and later removed in onDestroy; removal
	 * needs that same object.
	 */
	private val mPlayListener: Player.Listener by lazy {
		LearnPlanCreatedActivityMPlayListenerClosure2x1(
			this
		)
	}


	//初始化视图
	override fun contentView(): View {
		mViewBinding = ActivityLearnPlanCreatedBinding.inflate(layoutInflater)
		return mViewBinding.root
	}

	//初始化
	override fun initView(savedInstanceState: Bundle?) {
		mViewBinding.mBackIv.singleClick {
			finish()
		}
		// Defaults to true, so a caller that omits SHOW_ANIM gets the animated version.
		val first = intent.getBooleanExtra(SHOW_ANIM, true)
		//学习攻略
		mViewBinding.mLearnStrategyTv.singleClick {
			supportFragmentManager.beginTransaction().run {
				SPUtils.getInstance().put("KEY_USER_GUIDE", true)
				setCustomAnimations(
					R.anim.anim_slide_in_right,
					R.anim.anim_slide_left_out,
					R.anim.anim_slide_in_right,
					R.anim.anim_slide_out_right
				)
				// The callback pops the whole back stack (null name, inclusive) and hides the
				// container. It only navigates when fromButton is false and g is non-null.
				add(R.id.mGuideFcv, GuideStepFragment(4) { g, fromButton ->
					supportFragmentManager.popBackStack(
						null,
						FragmentManager.POP_BACK_STACK_INCLUSIVE
					)
					mViewBinding.mGuideFcv.visibility = View.GONE
					if (!fromButton && g != null) {
						//真正跳出指引页
						val activityMain = ActivityUtils.getActivityList()
							.filterIsInstance<MainActivity>().firstOrNull() ?: return@GuideStepFragment
						val enterClass = activityMain.getEnterClass() ?: return@GuideStepFragment
						// Comparing simple names stops this screen from being launched on top of
						// itself.
						if (enterClass.simpleName == this@LearnPlanCreatedActivity::class.java.simpleName)
							return@GuideStepFragment
						startActivity(Intent(this@LearnPlanCreatedActivity, enterClass))
					}
				})
				// Needed so the callback's popBackStack and the back key can remove the guide; the
				// last two animation ids apply on pop.
				addToBackStack(null)
				commit()
			}
			// Shown after commit; the fragment callback sets it back to GONE.
			mViewBinding.mGuideFcv.visibility = View.VISIBLE
		}
		//重新选择
		mViewBinding.mReChooseTv.singleClick {
			startActivity(Intent(this, LearnAddActivity::class.java))
			finish()
		}
		//立即开始
		mViewBinding.mStartNowTv.singleClick {
			// If no user is cached, the tap does nothing. A non-VIP user is sent to VipActivity
			// and this screen stays open.
			val user = MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)
			user?.let { u ->
				if (u.isVipActive()) {
					startActivity(Intent(this, MyPlanActivity::class.java))
					finish()
				}else{
					startActivity(Intent(this, VipActivity::class.java).putExtra("UPGRADE_REASON", "学习页面_查看计划"))
				}
			}
		}
		// Hidden until the animation ends in the first branch; the else branch shows it right
		// away.
		mViewBinding.mStartNowTv.visibility = View.INVISIBLE
		if (first) {
			// Only onAnimationEnd reveals the finished views, so a cancelled animation leaves the
			// "creating" text showing.
			mViewBinding.mAnimLav.addAnimatorListener(object : Animator.AnimatorListener {
				override fun onAnimationStart(animation: Animator) {

				}

				override fun onAnimationEnd(animation: Animator) {
					mViewBinding.mCompleteFinishCl.visibility = View.VISIBLE
					mViewBinding.mReChooseTv.visibility = View.VISIBLE
					mViewBinding.mStartNowTv.visibility = View.VISIBLE
					mViewBinding.mCreatingTv.visibility = View.GONE
				}

				override fun onAnimationCancel(animation: Animator) {
				}

				override fun onAnimationRepeat(animation: Animator) {
				}
			})
			mViewBinding.mAnimLav.playAnimation()
		} else {
			// The composition loads asynchronously. Setting the frame to endFrame shows the final
			// still image without playing it.
			LottieCompositionFactory.fromRawRes(this, R.raw.anim_create_plan)
				.addListener { composition ->
					mViewBinding.mAnimLav.setComposition(composition)
					mViewBinding.mAnimLav.frame = composition.endFrame.toInt()
				}
			mViewBinding.mCompleteFinishCl.visibility = View.VISIBLE
			mViewBinding.mReChooseTv.visibility = View.VISIBLE
			mViewBinding.mCreatingTv.visibility = View.GONE
			mViewBinding.mStartNowTv.visibility = View.VISIBLE
		}
		//播放按钮动画
		val scaleAnim = ScaleAnimation(
			0.8f, 1.0f, 0.8f, 1.0f,
			Animation.RELATIVE_TO_SELF, 0.5F,
			Animation.RELATIVE_TO_SELF, 0.5f
		)
		scaleAnim.repeatCount = ValueAnimator.INFINITE
		scaleAnim.repeatMode = Animation.REVERSE
		scaleAnim.duration = 500
		mViewBinding.mStartNowTv.startAnimation(scaleAnim)

		// Tapping the animation does whatever the start button's click handler does.
		mViewBinding.mAnimLav.singleClick {
			mViewBinding.mStartNowTv.performClick()
		}

		// Also added in onResume on the audio path; onDestroy removes it once.
		PlayerManager.instance().addInteractivePlayerCallback(mPlayListener)
		// The resource strings are parsed as HTML, so markup inside them renders as styled text.
		mViewBinding.mLearnTV4.text = HtmlCompat.fromHtml(getString(R.string.learn_plan_text_4), HtmlCompat.FROM_HTML_MODE_LEGACY)
		mViewBinding.mLearnTV5.text = HtmlCompat.fromHtml(getString(R.string.learn_plan_text_5), HtmlCompat.FROM_HTML_MODE_LEGACY)
		mViewBinding.mLearnTV6.text = HtmlCompat.fromHtml(getString(R.string.learn_plan_text_6), HtmlCompat.FROM_HTML_MODE_LEGACY)
		mViewBinding.mTitle5Tv.text = HtmlCompat.fromHtml(getString(R.string.learn_plan_text_7), HtmlCompat.FROM_HTML_MODE_LEGACY)
		mViewBinding.mTitle7Tv.text = HtmlCompat.fromHtml(getString(R.string.learn_plan_text_8), HtmlCompat.FROM_HTML_MODE_LEGACY)
		mViewBinding.mTitle9Tv.text = HtmlCompat.fromHtml(getString(R.string.learn_plan_text_9), HtmlCompat.FROM_HTML_MODE_LEGACY)
		// The result arrives through learnPlanAllResp, which initObserver renders via
		// showLearnPlan.
		mViewModel.loadLearnPlan()
		mViewBinding.mVf.visibility = View.VISIBLE
		mViewBinding.mVf.isAutoStart = true
		mViewBinding.mVf.startFlipping()

	}

	override fun onResume() {
		super.onResume()
		if (mPlayAudio)
			return
		val list = ActivityUtils.getActivityList()
		if (list.isEmpty())
			return
		try {
			// With only one activity in the list, list[1] throws, and the catch returns without
			// registering anything.
			if (list[1] !is LearnAddActivity)
				return
			// Missing key reads as true. The value is handed to the closure attached below.
			val firstTime =
				MMKV.defaultMMKV().decodeBool("PLAY_AUDIO_WHEN_PLAN_CREATE_FOR_FIRST", true)
			mPlayAudio = true
			mViewBinding.mAnimLav.addAnimatorListener(LearnPlanCreatedActivityOnResumeClosure(firstTime, this))
		} catch (e: Exception) {
			e.printStackTrace()
			return
		}
		PlayerManager.instance().addInteractivePlayerCallback(mPlayListener)
	}

	override fun initObserver() {
		super.initObserver()
		with(mViewModel) {
			audioText.observe(this@LearnPlanCreatedActivity) {
				// Empty text is ignored, so earlier text stays visible.
				if (it.isEmpty())
					return@observe
				// The 500 ms fade-in starts on the view before its new text is set.
				AlphaAnimation(0F, 1F).apply {
					duration = 500
					mViewBinding.mPoet1Tv.startAnimation(this)
				}
				mViewBinding.mPoet1Tv.text = it
				mViewBinding.mPoet1Tv.visibility = View.VISIBLE
			}
			learnPlanAllResp.observe(this@LearnPlanCreatedActivity) {
				// Null responses are skipped.
				showLearnPlan(it ?: return@observe)
			}
		}

	}

	private  fun showLearnPlan(it: LearnPlanResp) {
		mViewBinding.mLearnTV1.text =
			HtmlCompat.fromHtml(
				getString(R.string.learn_plan_text_1, it.studyDayCount.toString()),
				HtmlCompat.FROM_HTML_MODE_LEGACY
			)
		mViewBinding.mLearnTV2.text =
			HtmlCompat.fromHtml(
				getString(R.string.learn_plan_text_2, it.everydayStudyCount.toString()),
				HtmlCompat.FROM_HTML_MODE_LEGACY
			)

		// Joins the poem titles with commas and then cuts the trailing comma. For titles A and B,
		// the buffer holds "A,B," (length 4), and substring(0, 3) gives "A,B".
		var sb = java.lang.StringBuffer()
		val list = it.poetry
		if (!list.isNullOrEmpty()) {
			list.forEach { info ->
				sb = sb.append(info.title + ",")
			}
			val str = sb.toString().substring(0, sb.length - 1)
			mViewBinding.mLearnTV3.text =
				HtmlCompat.fromHtml(
					getString(R.string.learn_plan_text_3, str),
					HtmlCompat.FROM_HTML_MODE_LEGACY
				)
		} else {
			// Nothing in this method sets it visible again, so a later non-empty plan would stay
			// hidden.
			mViewBinding.mLearnTV3.visibility = View.GONE
		}
	}

	//配置viewModel
	override fun viewModel(): LearnVM {
		return mViewModel
	}

	override fun statusBarColor(): Int {
		return ContextCompat.getColor(this, R.color.transparent)
	}

	/**
	 * Since isBaseOnWidth returns false, AutoSize scales this screen so its height equals 812 dp.
	 */
	override fun getSizeInDp(): Float {
		return 812f
	}

	override fun isBaseOnWidth(): Boolean {
		return false
	}

	override fun isLightMode(): Boolean {
		return true
	}

	override fun transparentNavBar(): Boolean {
		return false
	}

	override fun onDestroy() {
		super.onDestroy()
		PlayerManager.instance().removeInteractivePlayerCallback(mPlayListener)
	}

	companion object {
		/**
		 * Intent extra key read in initView; a false value skips the creation animation.
		 */
		const val SHOW_ANIM = "SHOW_ANIM"
	}

}
