/*
 * Shows a user's recording history as three pages: self-test, follow-read and recite. The pages
 * sit in a ViewPager2 that only the radio group can switch. initView copies the poem id and the
 * optional other-user row from the host activity's intent into MyRecordVM. It then links the radio
 * group to the pager, builds the pages and asks MyRecordVM to load the local user's records from
 * the database. The starting tab is checked in a posted block, so it runs after initView has
 * attached the adapter.
 */
package com.misatix.gushici.qgs.view.fragment

import android.view.View
import androidx.fragment.app.viewModels
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.resp.ProtectListResp
import com.misatix.gushici.qgs.databinding.FragmentMyRecordBinding
import com.misatix.gushici.qgs.view.adapter.ViewPagerFragmentAdapter
import com.misatix.gushici.qgs.view.base.BaseFragment
import com.misatix.gushici.qgs.vm.MyRecordVM
import com.misatix.gushici.qgs.vm.common.UserVM

class MyRecordFragment : BaseFragment<MyRecordVM>() {

    companion object {
        const val START_TYPE = "START_TYPE"
        /**
         * Record types 3 to 5 map to pager indexes by subtracting 3, so 3→0, 4→1 and 5→2, matching
         * the page order in listFragments.
         */
        const val RECORD_TYPE_SELF_RECORD = 3   //自测
        const val RECORD_TYPE_FOLLOW_RECORD = 4 //跟读
        const val RECORD_TYPE_RECITE_RECORD = 5 //背诵
        const val EXTRA_KEY_SINGLE_POEM_ID = "SINGLE_POEM_ID"
    }

    val mViewModel by viewModels<MyRecordVM>()
    private lateinit var mViewBinding: FragmentMyRecordBinding
    private val mUserViewModel by viewModels<UserVM>()
    /**
     * Null until initView assigns it.
     */
    var viewPagerAdapter: ViewPagerFragmentAdapter? = null

    override fun contentView(): View {
        mViewBinding = FragmentMyRecordBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(view: View) {
        // getIntExtra gives 0 when the extra is absent. The value is -1 only when there is no
        // activity or intent.
        val singlePoemId: Int = this.activity?.intent?.getIntExtra(EXTRA_KEY_SINGLE_POEM_ID, 0) ?: -1

        mViewModel.singlePoemId = singlePoemId

        // Falls back to the self-test type when the extra is missing. It is null when there is no
        // activity.
        val startTypeForMine: Int? = this.activity?.intent?.getIntExtra(START_TYPE, RECORD_TYPE_SELF_RECORD)
        val otherUserInfo =
            this.activity?.intent?.getParcelableExtra<ProtectListResp.Row>("OTHER_USER_INFO")

        mViewModel.otherUserInfo = otherUserInfo
        // Registered before the posted check below, so checking a button there also moves the
        // pager.
        mViewBinding.mTypeLl.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.mSelfReadRb -> {   //自测
                    // Passing false jumps straight to the page with no scroll animation.
                    mViewBinding.mFragmentContainerVp2.setCurrentItem(
                        RECORD_TYPE_SELF_RECORD - 3,
                        false
                    )
                }
                R.id.mFollowReadRb -> {   //跟读
                    mViewBinding.mFragmentContainerVp2.setCurrentItem(
                        RECORD_TYPE_FOLLOW_RECORD - 3,
                        false
                    )
                }
                R.id.mReciteRb -> {   //背诵
                    mViewBinding.mFragmentContainerVp2.setCurrentItem(
                        RECORD_TYPE_RECITE_RECORD - 3,
                        false
                    )
                }
            }
        }
        mViewBinding.mTypeLl.post {
            // A null start type, or any value other than 3, 4 or 5, leaves no button checked.
            when (startTypeForMine) {    //默认自测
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

        val listFragments = listOf(
            RecordDetailFragment(RECORD_TYPE_SELF_RECORD),
            RecordDetailFragment(RECORD_TYPE_FOLLOW_RECORD),
            RecordDetailFragment(RECORD_TYPE_RECITE_RECORD),
        )
        // Uses the child fragment manager and this fragment's lifecycle, so the pages are tied to
        // this fragment.
        viewPagerAdapter = ViewPagerFragmentAdapter(childFragmentManager, listFragments, lifecycle)
        mViewBinding.mFragmentContainerVp2.adapter = viewPagerAdapter
        // Swiping is off, so pages change only through the radio group.
        mViewBinding.mFragmentContainerVp2.isUserInputEnabled = false

        //当前本地账号各项信息
        val userInfo = mUserViewModel.localUserDetail()
        // When there is no local user detail, no records are loaded.
        userInfo?.apply {
            mViewModel.loadMyRecordFormDB(this.id)
        }

    }

    override fun viewModel(): MyRecordVM {
        return mViewModel
    }

    /**
     * Left empty; all setup happens in initView.
     */
    override fun firstLoad() {
    }


}
