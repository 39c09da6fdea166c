/*
 * Lets the user choose a home-screen widget style and asks the launcher to pin it. The binding is
 * inflated in contentView, and initView then wires each style image to addAppWidgetToDesk with
 * that style's provider class. The back and scope icons either close the screen or open
 * PickScopeActivity. The view model is only created and handed to the base class through
 * viewModel.
 */
package com.misatix.gushici.qgs.view.activity

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.databinding.ActivityMiniModuleBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.widget.mini.BigWidget
import com.misatix.gushici.qgs.view.widget.mini.MediumWidget1
import com.misatix.gushici.qgs.view.widget.mini.MediumWidget2
import com.misatix.gushici.qgs.view.widget.mini.SmallWidget1
import com.misatix.gushici.qgs.view.widget.mini.SmallWidget2
import com.misatix.gushici.qgs.view.widget.mini.SmallWidget3
import com.misatix.gushici.qgs.view.widget.mini.SmallWidget4
import com.misatix.gushici.qgs.view.widget.mini.SmallWidget5
import com.misatix.gushici.qgs.view.widget.mini.SmallWidget6
import com.misatix.gushici.qgs.vm.MiniModuleVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MiniModuleActivity : Hilt_MiniModuleActivity<MiniModuleVM>() {

    /**
     * Assigned only in contentView, so initView must run after it or this access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mViewBinding: ActivityMiniModuleBinding
    /**
     * The viewModels delegate creates the instance lazily on first access and scopes it to this
     * activity, so it survives configuration changes.
     */
    private val mViewModel by viewModels<MiniModuleVM>()

    override fun contentView(): View {
        mViewBinding = ActivityMiniModuleBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBinding.mBackIv.singleClick {
            finish()
        }
        mViewBinding.mChooseScopeIv.singleClick {
            startActivity(Intent(this, PickScopeActivity::class.java))
        }
        mViewBinding.mBigStyle1Iv.singleClick {
            addAppWidgetToDesk(BigWidget::class.java)
        }
        mViewBinding.mSmallStyle1Iv.singleClick {
            addAppWidgetToDesk(SmallWidget1::class.java)
        }
        mViewBinding.mSmallStyle2Iv.singleClick {
            addAppWidgetToDesk(SmallWidget2::class.java)
        }
        mViewBinding.mSmallStyle3Iv.singleClick {
            addAppWidgetToDesk(SmallWidget3::class.java)
        }
        mViewBinding.mSmallStyle4Iv.singleClick {
            addAppWidgetToDesk(SmallWidget4::class.java)
        }
        mViewBinding.mSmallStyle5Iv.singleClick {
            addAppWidgetToDesk(SmallWidget5::class.java)
        }
        mViewBinding.mSmallStyle6Iv.singleClick {
            addAppWidgetToDesk(SmallWidget6::class.java)
        }
        mViewBinding.mMediumStyle1Iv.singleClick {
            addAppWidgetToDesk(MediumWidget1::class.java)
        }
        mViewBinding.mMediumStyle2Iv.singleClick {
            addAppWidgetToDesk(MediumWidget2::class.java)
        }
    }

    /**
     * The AppWidgetProvider bound lets only widget receivers reach the ComponentName built below.
     */
    private fun <T: AppWidgetProvider> addAppWidgetToDesk(widget: Class<T>) {
        // At API level 26 (O) and below, no pin request is made; the user only gets a long
        // message.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            mLoading.showLongMsg("请回到桌面长按添加小组件")
        } else {
            val appWidgetManager = getSystemService(AppWidgetManager::class.java)
            //小部件的接收类
            val myProvider = ComponentName(this, widget)
            // If the launcher does not support pin requests, the method returns with no request
            // and no message.
            if (appWidgetManager.isRequestPinAppWidgetSupported) {
                // The null extras and null success callback mean this screen never learns whether
                // the user accepted, so the message below is shown right after the request either
                // way.
                appWidgetManager.requestPinAppWidget(myProvider, null, null)
                mLoading.showLongMsg("组件已添加至桌面，如果添加失败请在设置中开启权限")
            }
        }
    }

    override fun viewModel(): MiniModuleVM {
        return mViewModel
    }

    override fun statusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.transparent)
    }

    override fun transparentNavBar(): Boolean {
        return true
    }
}
