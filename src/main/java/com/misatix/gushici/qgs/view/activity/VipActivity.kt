/*
 * Hosts the VIP screen. It inflates its layout through view binding and hands the root to the base
 * class as the content view. It then places a VipFragment in the layout's container. The view
 * model comes from the activity-scoped viewModels() delegate, with Hilt injection enabled by the
 * annotation, and the base class reads it through viewModel(). Overrides set the status bar and
 * navigation bar styling.
 */
package com.misatix.gushici.qgs.view.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.ActivityVipBinding
import com.misatix.gushici.qgs.view.fragment.VipFragment
import com.misatix.gushici.qgs.vm.VipVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VipActivity : Hilt_VipActivity<VipVM>() {

    private val mViewModel: VipVM by viewModels()
    /**
     * Assigned only in contentView(), so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: ActivityVipBinding

    companion object {
        //1微信 2支付宝
        const val PAY_TYPE_WECHAT = 1
        const val PAY_TYPE_ALIPAY = 2

        const val OTHER_USER_INFO = "OTHER_USER_INFO"
        const val UPGRADE_REASON = "UPGRADE_REASON"

    }

    override fun contentView(): View {
        mViewBinding = ActivityVipBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        val vipFragment = VipFragment()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.mVipFv,vipFragment)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    override fun viewModel(): VipVM {
        return mViewModel
    }

    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.transparent)
    }

    override fun isLightMode(): Boolean {
        return true
    }

    override fun transparentNavBar(): Boolean {
        return true
    }
}
