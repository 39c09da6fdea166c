/*
 * Shows the summary screen after a learning or review session, built from a sticky
 * LearnReviewFinishEvent that initView takes off EventBus. The activity closes at once if no such
 * event is posted. The event's mode picks learn or review texts and colours, and its poem list
 * fills a list capped at eight rows. Sharing goes through the view model: when no share response
 * is cached, the share click asks for one, and the observer on shareResp clicks share again so the
 * dialog opens once data arrives. The dialog repeats the same summary with a QR image, and its
 * share buttons act on the dialog's content layout.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.parseAsHtml
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.bean.resp.PoemDetailResp
import com.misatix.gushici.qgs.bean.resp.ShareResp
import com.misatix.gushici.qgs.databinding.ActivityLearnReviewFinishBinding
import com.misatix.gushici.qgs.event.LearnReviewFinishEvent
import com.misatix.gushici.qgs.ext.click
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.view.adapter.LearnFinishAdapter
import com.misatix.gushici.qgs.vm.LearnFinishedVM
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class LearnFinishedActivity : Hilt_LearnFinishedActivity<LearnFinishedVM>() {

    /**
     * Assigned in contentView; because it is lateinit, any use before that throws.
     */
    private lateinit var mViewBinding: ActivityLearnReviewFinishBinding
    val mViewModel: LearnFinishedVM by viewModels()
    override fun viewModel(): LearnFinishedVM = mViewModel

    override fun contentView(): View {
        mViewBinding = ActivityLearnReviewFinishBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // removeStickyEvent returns the event and also clears it, so the same result is shown only
        // once and a later instance finds nothing.
        val event = EventBus.getDefault().removeStickyEvent(LearnReviewFinishEvent::class.java)
        if (event == null) {
            finish()
            return
        }
        // The full count is kept for the texts and the more icon, while the list may be cut. For
        // example, 12 poems show 8 rows, yet the description says 12.
        val originSize = event.data.size
        val data = if (event.data.size > 8) {
            event.data.subList(0, 8)
        } else {
            event.data
        }
        // toMutableList copies the possibly cut subList view into a list the adapter owns.
        mViewBinding.mRlv.adapter = LearnFinishAdapter(data.toMutableList())
        // Mode 2 gets the learn-finished title, colour, count text and option label. Every other
        // mode value gets the review versions.
        if (event.mode == 2) {
            mViewBinding.mTitleTv.text = getString(R.string.learn_task_finished)
            mViewBinding.mTitleTv.setTextColor(getColor(R.color.c_ee8f9b))
            // The string resource is formatted with the full count and then parsed as HTML, so
            // markup inside the resource can style the number.
            mViewBinding.mDescTv.text = getString(
                R.string.today_learn_poem_count,
                originSize
            ).parseAsHtml()
            mViewBinding.mOptionTv.text = "复习巩固"
        } else {
            mViewBinding.mTitleTv.text = getString(R.string.review_task_finished)
            mViewBinding.mTitleTv.setTextColor(getColor(R.color.c_61aef2))
            mViewBinding.mDescTv.text = getString(
                R.string.today_review_poem_count,
                originSize
            ).parseAsHtml()
            mViewBinding.mOptionTv.text = "再次复习"
        }
        // Today's date is formatted with the device locale when the view is created.
        mViewBinding.mDateTv.text = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
        // isInvisible hides the icon but keeps its space. With 8 or fewer poems it is hidden; with
        // 9 or more it shows that rows were left out.
        mViewBinding.mMoreIv.isInvisible = originSize <= 8
        mViewBinding.mBackIv.singleClick { finish() }
        // This uses plain click rather than singleClick, so the observer's performClick can fire
        // it again right after the response arrives.
        mViewBinding.mShareTv.click {
            // 分享按钮，检测是否缓存分享二维码图，先缓存图片后分享 二维码与生成分享图都得使用
            val value = mViewModel.shareResp.value
            if(value==null){
                // The result arrives through the shareResp observer, which clicks this button
                // again and so reaches the else branch.
                mViewModel.loadQrCodePic()
            }else{
                // The dialog gets the capped list but the full count, matching the screen.
                showShareResultDialog(event.mode, data, originSize,value)
            }
        }
        // Both branches build the same intent, PoemDetailActivity with mode 3 and the event's
        // review params. The activity then finishes, so going back from the detail screen skips
        // this summary.
        mViewBinding.mOptionTv.singleClick {
            if (event.mode == 2) {
                startActivity(Intent(this@LearnFinishedActivity, PoemDetailActivity::class.java).apply {
                    putExtra(
                        "POEM_DETAIL_TYPE",
                        PoemDetailType(0, detailType = "POEM", mode = 3, doLearnReviewParams = event.doLearnReviewParams)
                    )
                })
            } else {
                startActivity(Intent(this@LearnFinishedActivity, PoemDetailActivity::class.java).apply {
                    putExtra(
                        "POEM_DETAIL_TYPE",
                        PoemDetailType(0, detailType = "POEM", mode = 3, doLearnReviewParams = event.doLearnReviewParams)
                    )
                })
            }
            finish()
        }
    }
    /**
    * 分享弹层
    */
    private fun showShareResultDialog(
        mode: Int,
        data: List<PoemDetailResp.Poetry>,
        originSize: Int,
        resp: ShareResp
    ) {
        // DialogX inflates the layout and calls onBind, where the views are looked up by id and
        // filled with the same rules as the screen.
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_learn_result_share) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val mContentCl = v.findViewById<ConstraintLayout>(R.id.mContentCl)
                val mTitleTv = v.findViewById<TextView>(R.id.mTitleTv)
                val mDescTv = v.findViewById<TextView>(R.id.mDescTv)
                val mDateTv = v.findViewById<TextView>(R.id.mDateTv)
                val mRlv = v.findViewById<RecyclerView>(R.id.mRlv)
                val mMoreIv = v.findViewById<ImageView>(R.id.mMoreIv)
                val mWechatTv = v.findViewById<ImageView>(R.id.mWechatTv)
                val mMomentTv = v.findViewById<ImageView>(R.id.mMomentTv)
                val mQQTv = v.findViewById<ImageView>(R.id.mQQTv)
                val mQZoneTv = v.findViewById<ImageView>(R.id.mQZoneTv)
                val mCloseIv = v.findViewById<ImageView>(R.id.mCloseIv)  //关闭dialog图标
                val imageView = v.findViewById<ImageView>(R.id.imageView)
                // Glide loads the QR address from the response and falls back to the bundled QR
                // drawable if loading fails.
                Glide.with(this@LearnFinishedActivity)
                    .load(resp.qrCode.qrCode)
                    .error(R.drawable.ic_web_qr_code)
                    .into(imageView)
                mRlv.adapter = LearnFinishAdapter(data.toMutableList())
                if (mode == 2) {
                    mTitleTv.text = getString(R.string.learn_task_finished)
                    mTitleTv.setTextColor(getColor(R.color.c_ee8f9b))
                    mDescTv.text = getString(
                        R.string.today_learn_poem_count,
                        originSize
                    ).parseAsHtml()
                } else {
                    mTitleTv.text = getString(R.string.review_task_finished)
                    mTitleTv.setTextColor(getColor(R.color.c_61aef2))
                    mDescTv.text = getString(
                        R.string.today_review_poem_count,
                        originSize
                    ).parseAsHtml()
                }
                mDateTv.text = TimeUtils.getNowString(
                    SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.getDefault()
                    )
                )
                // The same eight-row rule as the main screen applies here.
                mMoreIv.isInvisible = originSize <= 8
                mWechatTv.singleClick {
                    // view2Bitmap captures mContentCl as it is drawn at the moment of the tap, so
                    // a QR image that has not loaded yet is missing from the shared picture.
                    val bitmap = ImageUtils.view2Bitmap(mContentCl)
                    mViewModel.shareToWechat(this@LearnFinishedActivity, bitmap)
                    dialog.dismiss()
                }
                mMomentTv.singleClick {
                    // Each remaining button passes the content layout, this activity and the
                    // dialog to its own handler object and invokes it with the clicked view.
                    LearnFinishedActivityShowShareResultDialogOnBindClosure1x2(mContentCl, this@LearnFinishedActivity, dialog).invoke(it)
                }
                mQQTv.singleClick {
                    LearnFinishedActivityShowShareResultDialogOnBindClosure1x3(dialog, mContentCl, this@LearnFinishedActivity).invoke(it)
                }
                mQZoneTv.singleClick {
                    LearnFinishedActivityShowShareResultDialogOnBindClosure1x4(mContentCl, this@LearnFinishedActivity, dialog).invoke(it)
                }
                mCloseIv.singleClick {
                    LearnFinishedActivityShowShareResultDialogOnBindClosure1x5(dialog).invoke(it)
                }
            }
        }).setEnterAnimDuration(100L)
            .setExitAnimDuration(100L)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }



    override fun statusBarColor() = ContextCompat.getColor(this, R.color.transparent)

    override fun initObserver() {
        super.initObserver()
        // Every emission of shareResp, including a value already held when observing starts,
        // simulates a share tap that opens the dialog.
        mViewModel.shareResp.observe(this){
            mViewBinding.mShareTv.performClick()
        }
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        // Only for request codes 10103 and 10104, the nested Intent extra is pinned to the package
        // named here before launch. Other requests pass through unchanged.
        if (requestCode == 10103 || requestCode == 10104) {
            val extraIntent =
                intent.getParcelableExtra<Intent>("openSDK_LOG.AssistActivity.ExtraIntent")
            extraIntent?.setPackage("com.tencent.mobileqq")
        }
        super.startActivityForResult(intent, requestCode)
    }

    /**
     * Tells the base activity to use light-mode system bars over the transparent status bar set
     * above.
     */
    override fun isLightMode() = true

    override fun transparentNavBar() = true
}
