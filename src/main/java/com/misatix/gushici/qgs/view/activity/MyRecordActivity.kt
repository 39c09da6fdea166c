/*
 * Shows the user's recordings in three pages (self-read, follow-read and recite), switched by a
 * radio group over a ViewPager2 that cannot be swiped. Intent extras can limit the list to one
 * poem id, where 0 means no limit, and can carry another user's info. Both go into MyRecordVM
 * before loading from the database for the local user. The title bar's right button clears the
 * poem limit and reloads. onNewIntent switches to a new poem id and tells each page that is
 * already added to load again.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.BarUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.ProtectListResp
import com.misatix.gushici.qgs.databinding.ActivityMyRecordBinding
import com.misatix.gushici.qgs.utils.FontUtil
import com.misatix.gushici.qgs.view.adapter.ViewPagerFragmentAdapter
import com.misatix.gushici.qgs.view.fragment.RecordDetailFragment
import com.misatix.gushici.qgs.vm.MyRecordVM
import com.misatix.gushici.qgs.vm.common.UserVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyRecordActivity : Hilt_MyRecordActivity<MyRecordVM>() {

  private val mViewModel: MyRecordVM by viewModels()
  private val mUserViewModel: UserVM by viewModels()

  private lateinit var mViewBinding: ActivityMyRecordBinding

  companion object {
    /**
     * Key for the record type to show first, which is one of the RECORD_TYPE_ values below; a
     * missing extra means the self-read page.
     */
    const val START_TYPE = "START_TYPE"
    const val EXTRA_KEY_SINGLE_POEM_ID = "SINGLE_POEM_ID"
    /**
     * These values are handed to each RecordDetailFragment and pick the first tab: 3 is page 0, 4
     * is page 1 and 5 is page 2.
     */
    const val RECORD_TYPE_SELF_RECORD = 3
    const val RECORD_TYPE_FOLLOW_RECORD = 4
    const val RECORD_TYPE_RECITE_RECORD = 5
  }

  /**
   * Kept as a field so onNewIntent can reach the same fragment instances.
   */
  var viewPagerAdapter: ViewPagerFragmentAdapter? = null

  override fun contentView(): View {
    mViewBinding = ActivityMyRecordBinding.inflate(layoutInflater)
    return mViewBinding.root
  }

  override fun viewModel(): MyRecordVM {
    return mViewModel
  }

  override fun initView(savedInstanceState: Bundle?) {
    //设置查询的poemId
    mViewModel.singlePoemId = intent.getIntExtra(EXTRA_KEY_SINGLE_POEM_ID, 0)
    //需要选中的type
    val startType = intent.getIntExtra(START_TYPE, RECORD_TYPE_SELF_RECORD)
    //设置他人用户信息
    mViewModel.otherUserInfo = intent.getParcelableExtra<ProtectListResp.Row>("OTHER_USER_INFO")
    //一、标题栏设置
    BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.mTitleBar)
    mViewBinding.mTitleBar.titleView.typeface = FontUtil.createFont("FONT_3_4")
    mViewBinding.mTitleBar.rightView.typeface = FontUtil.createFont("FONT_4_3")
    // Checking a radio button is the only way to change page, without animation: self-read is 0,
    // follow-read is 1 and recite is 2.
    mViewBinding.mTypeLl.setOnCheckedChangeListener { _, checkedId ->
      when (checkedId) {
        R.id.mFollowReadRb -> {
          mViewBinding.mFragmentContainerVp2.setCurrentItem(1, false)
        }
        R.id.mReciteRb -> {
          mViewBinding.mFragmentContainerVp2.setCurrentItem(2, false)
        }
        R.id.mSelfReadRb -> {
          mViewBinding.mFragmentContainerVp2.setCurrentItem(0, false)
        }
      }
    }

    // Posted, so it runs after initView returns, when the adapter set below is attached. Only a
    // button that is not yet checked is checked, since checking the current one fires no listener.
    // A start type other than 3, 4 or 5 leaves the selection as it is.
    mViewBinding.mTypeLl.post {
      when(startType){
        RECORD_TYPE_SELF_RECORD -> {
          if (mViewBinding.mTypeLl.checkedRadioButtonId != R.id.mSelfReadRb) {
            mViewBinding.mTypeLl.check(R.id.mSelfReadRb)
          }
        }
        RECORD_TYPE_FOLLOW_RECORD -> {
          if (mViewBinding.mTypeLl.checkedRadioButtonId != R.id.mFollowReadRb) {
            mViewBinding.mTypeLl.check(R.id.mFollowReadRb)
          }
        }
        RECORD_TYPE_RECITE_RECORD -> {
          if (mViewBinding.mTypeLl.checkedRadioButtonId != R.id.mReciteRb) {
            mViewBinding.mTypeLl.check(R.id.mReciteRb)
          }
        }
      }
    }
    //vp2适配
    val fragments = listOf(RecordDetailFragment(RECORD_TYPE_SELF_RECORD), RecordDetailFragment(RECORD_TYPE_FOLLOW_RECORD), RecordDetailFragment(RECORD_TYPE_RECITE_RECORD))
    viewPagerAdapter = ViewPagerFragmentAdapter(supportFragmentManager, fragments, lifecycle)
    mViewBinding.mFragmentContainerVp2.adapter = viewPagerAdapter
    // Swiping is off, so the pager cannot drift away from the checked radio button.
    mViewBinding.mFragmentContainerVp2.isUserInputEnabled = false

    // Nothing loads if there is no local user.
    mUserViewModel.localUserDetail()?.let {
      mViewModel.loadMyRecordFormDB(it.id)
    }

    mViewBinding.mTitleBar.setOnTitleBarListener(object : OnTitleBarListener {
      override fun onLeftClick(titleBar: TitleBar) {
        finish()
      }

      // Clears the poem limit and reloads all records. Only fragments already added get firstLoad,
      // then the button hides itself.
      override fun onRightClick(titleBar: TitleBar) {
        mViewModel.singlePoemId = 0
        mUserViewModel.localUserDetail()?.let { mViewModel.loadMyRecordFormDB(it.id) }
        fragments.forEach {
          if (it.isAdded) {
            it.firstLoad()
          }
        }
        mViewBinding.mTitleBar.rightView.visibility = View.INVISIBLE
      }

    })

    // The right button shows only while a poem limit is active, that is, a non-zero id.
    mViewBinding.mTitleBar.rightView.visibility = if (mViewModel.singlePoemId == 0) View.INVISIBLE else View.VISIBLE
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    intent?.let { i ->
      val singlePoemId = i.getIntExtra(EXTRA_KEY_SINGLE_POEM_ID, 0)
      // A missing id (0) or the same id leaves the current list unchanged, so there is no reload.
      if(singlePoemId==0 || singlePoemId == mViewModel.singlePoemId){
        return
      }
      mViewModel.singlePoemId = i.getIntExtra(EXTRA_KEY_SINGLE_POEM_ID, 0)
      mViewBinding.mTitleBar.rightView.visibility = if (mViewModel.singlePoemId == 0) View.INVISIBLE else View.VISIBLE
      val userDetail = mUserViewModel.localUserDetail()
      userDetail?.let { user ->
        mViewModel.loadMyRecordFormDB(user.id)
      }
      viewPagerAdapter?.fragments?.forEach {fragment ->
        if(fragment.isAdded && fragment is RecordDetailFragment){
          fragment.firstLoad()
        }
      }
    }
  }

  override fun statusBarColor() = ContextCompat.getColor(this, R.color.white)
  override fun isLightMode() = true
}
