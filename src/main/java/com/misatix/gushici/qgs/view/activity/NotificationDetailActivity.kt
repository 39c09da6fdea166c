/*
 * Shows one notification's title and HTML body, then asks the view model to mark it read. The
 * notification arrives as a sticky EventBus event, which initView removes, so each posted event is
 * used at most once. contentView inflates the binding that initView later fills, so it has to run
 * first. With no event pending, the activity closes without building any UI.
 */
package com.misatix.gushici.qgs.view.activity

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.misatix.gushici.qgs.bean.NotificationResp
import com.misatix.gushici.qgs.databinding.ActivityNotificationDetailBinding
import com.misatix.gushici.qgs.utils.FontUtil
import com.misatix.gushici.qgs.view.base.BaseVmActivity
import com.misatix.gushici.qgs.vm.NotificationVM
import org.greenrobot.eventbus.EventBus

class NotificationDetailActivity : BaseVmActivity<NotificationVM>() {

    companion object {
        const val EXTRA_KEY_NOTIFICATION = "NOTIFICATION"
    }

    private lateinit var mViewBinding: ActivityNotificationDetailBinding

    private val mViewModel: NotificationVM by viewModels()

    override fun contentView(): View {
        mViewBinding = ActivityNotificationDetailBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun viewModel() = mViewModel

    override fun isLightMode() = true

    override fun transparentNavBar() = true

    override fun initView(savedInstanceState: Bundle?) {
        // The notification to show is handed over as a sticky event
        val data = EventBus.getDefault()
            .removeStickyEvent(NotificationResp.Row::class.java)
        // removeStickyEvent returns null when nothing was posted, or when an earlier initView
        // already took the event. In that case the activity finishes, and the return skips all
        // view setup that would read the missing data.
        data ?: run {
            this.finish()
            return
        }
        BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.mTitleBar)
        mViewBinding.mTitleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }

        })

        mViewBinding.mTitleBar.titleView.typeface = FontUtil.createFont("FONT_3_4")
        mViewBinding.mTitleTv.text = data.title
        // The body is parsed as HTML in legacy mode, so markup in the content is rendered instead
        // of shown as raw tags.
        mViewBinding.mContentTv.text =
            HtmlCompat.fromHtml(data.content, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // The read mark is sent by id only once data is known to be non-null and its views are
        // filled.
        mViewModel.read(data.id)
    }
}
