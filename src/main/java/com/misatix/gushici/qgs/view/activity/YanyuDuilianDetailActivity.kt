/*
 * Shows one proverb or couplet passed in through the launching Intent, with a line break after
 * each punctuation mark, and offers favoriting, error reporting and image sharing. initView reads
 * the item (finishing if it is absent), wires the buttons and asks the view model for details.
 * initObserver reacts to the LiveData that those requests fill in. Sharing runs in two steps:
 * without cached share data the click only loads the QR code, and the shareResp observer then
 * opens the dialog.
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
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.bean.FixInfo
import com.misatix.gushici.qgs.bean.LoginEvent
import com.misatix.gushici.qgs.bean.YanyuDuiLian
import com.misatix.gushici.qgs.bean.resp.ShareResp
import com.misatix.gushici.qgs.databinding.ActivityYanyuDuilianDetailBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.vm.YanyuDuilianDetailVM
import com.misatix.gushici.qgs.vm.common.CommonVM
import com.misatix.gushici.qgs.vm.common.UserVM
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern

@AndroidEntryPoint
class YanyuDuilianDetailActivity : Hilt_YanyuDuilianDetailActivity<YanyuDuilianDetailVM>() {

    companion object {

        const val KEY_YANYU_DUILIAN = "YanyuDuiLian"

    }

    /**
     * Activity-scoped view model that loads the item's details. viewModel() also hands this
     * instance to the base class.
     */
    private val mViewModel by viewModels<YanyuDuilianDetailVM>()
    private val mUserVM by viewModels<UserVM>()

    internal val mCommonViewModel by viewModels<CommonVM>()

    lateinit var mViewBinding: ActivityYanyuDuilianDetailBinding
    /**
     * Assigned in initView only after the extra is found, so every click handler and the share
     * dialog can read it safely; reading it earlier would throw.
     */
    lateinit var mYanyuDuiLian: YanyuDuiLian


    override fun contentView(): View {
        mViewBinding = ActivityYanyuDuilianDetailBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        val yanyuDuiLian = intent.getParcelableExtra<YanyuDuiLian>(KEY_YANYU_DUILIAN)
        // A missing extra closes the screen before any listener is attached or any request is
        // sent.
        if (yanyuDuiLian == null) {
            finish()
            return
        }
        mYanyuDuiLian = yanyuDuiLian
        mViewBinding.mBackIv.singleClick { finish() }
        val sentence = getFormatContent(yanyuDuiLian)
        mViewBinding.mContentTv.text = sentence
        mViewBinding.mFavoriteIv.singleClick {
            // Guests are sent to the login screen and nothing is favorited; the click has to be
            // repeated after logging in.
            if (!mUserVM.isLogin()) {
                val intent = Intent(this, LoginActivity::class.java)
                intent.putExtra("LOGIN_EVENT", LoginEvent(true, "收藏诗词_登录", false))
                startActivity(intent)
                return@singleClick
            }
            // The new favorite state comes back through favoriteState, which updates the icon and
            // shows a message.
            mCommonViewModel.favorite(yanyuDuiLian.id, "sentence")
        }
        mViewBinding.mFixIv.singleClick {
            // carrierId 3 is reported as "proverb"; any other value is reported as
            // "antithetical_couplet".
            val type = if (mYanyuDuiLian.carrierId == 3) "proverb" else "antithetical_couplet"
            val fixInfo = FixInfo(mYanyuDuiLian.id, mYanyuDuiLian.content, "", "sentence", type)
            val intent = Intent(this, FixActivity::class.java)
            intent.putExtra("FIX_INFO", fixInfo)
            startActivity(intent)
        }
        mViewBinding.mShareIv.singleClick {
            val shareResp = mCommonViewModel.shareResp.value
            // A first click with no share data only starts loading. The shareResp observer opens
            // the dialog once the data arrives.
            if (shareResp == null) {
                mCommonViewModel.loadQrCodePic()
                return@singleClick
            }
            showShareDialog(shareResp)
        }
        mViewModel.getYanyuDuilianDetail(mYanyuDuiLian.id)
    }

    // Puts a line break after every punctuation mark
    private fun getFormatContent(yanyuDuiLian: YanyuDuiLian): String {
        // Newlines are added one at a time, so each earlier insertion shifts the later positions
        // by one; adding index corrects for that. For example, "春风，细雨。" has marks at 2 and 5. The
        // first split is at 3, and the second at 5+1+1=7, giving "春风，\n细雨。\n". Any exception falls
        // back to the raw content.
        return try {
            val p = Pattern.compile("\\p{P}")
            val matcher = p.matcher(yanyuDuiLian.content)
            val list = mutableListOf<Int>()
            while (matcher.find()) {
                list.add(matcher.start())
            }
            var sentence = yanyuDuiLian.content
            list.forEachIndexed { index, i ->
                val before = sentence.substring(0, i + 1 + index)
                val after = sentence.substring(i + 1 + index)
                sentence = "$before\n$after"
            }
            sentence
        } catch (e: Exception) {
            yanyuDuiLian.content
        }
    }

    private fun showShareDialog(shareResp: ShareResp) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_poem_share) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val mContentCl = v.findViewById<ConstraintLayout>(R.id.mContentCl)
                val mTitleTv = v.findViewById<TextView>(R.id.mTitleTv)
                val mContentTv = v.findViewById<TextView>(R.id.mContentTv)
                val mDynastyTv = v.findViewById<TextView>(R.id.mDynastyTv)
                val mWeChatTv = v.findViewById<ImageView>(R.id.mWechatTv)
                val mMomentTv = v.findViewById<ImageView>(R.id.mMomentTv)
                val mQQTv = v.findViewById<ImageView>(R.id.mQQTv)
                val mQZoneTv = v.findViewById<ImageView>(R.id.mQZoneTv)
                val mCloseIv = v.findViewById<ImageView>(R.id.mCloseIv)
                val mQrCodeIv = v.findViewById<ImageView>(R.id.imageView)
                Glide.with(this@YanyuDuilianDetailActivity)
                    .load(shareResp.qrCode.qrCode)
                    .error(R.drawable.ic_web_qr_code)
                    .into(mQrCodeIv)
                mTitleTv.text = mYanyuDuiLian.content
                val mingJuDetail = mViewModel.poemMingJuDetail.value
                // Before the detail request finishes, the dialog uses the item's own desc as its
                // subtitle.
                val subTitle = mingJuDetail?.sentence?.subTitle ?: mYanyuDuiLian.desc
                mContentTv.text = subTitle
                // This item has no dynasty, so the shared poem layout hides that field.
                mDynastyTv.visibility = View.GONE
                mWeChatTv.singleClick {
                    // Renders the dialog's content card to a bitmap, so the shared image matches
                    // what is on screen, including the QR code.
                    val bitmap = ImageUtils.view2Bitmap(mContentCl)
                    mCommonViewModel.shareToWechat(this@YanyuDuilianDetailActivity, bitmap)
                    dialog.dismiss()
                }
                mMomentTv.singleClick {
                    val bitmap = ImageUtils.view2Bitmap(mContentCl)
                    mCommonViewModel.shareToMoment(this@YanyuDuilianDetailActivity, bitmap)
                    dialog.dismiss()
                }
                mQQTv.singleClick {
                    // The QQ, QZone and close buttons hand their click to separate callable
                    // objects that are given the dialog, the content card and this activity.
                    YanyuDuilianDetailActivityShowShareDialogOnBindClosure1x3(dialog, mContentCl, this@YanyuDuilianDetailActivity).invoke(it)
                }
                mQZoneTv.singleClick {
                    YanyuDuilianDetailActivityShowShareDialogOnBindClosure1x4(mContentCl, this@YanyuDuilianDetailActivity, dialog).invoke(it)
                }
                mCloseIv.singleClick {
                    YanyuDuilianDetailActivityShowShareDialogOnBindClosure1x5(dialog).invoke(it)
                }
            }
        })
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    override fun initObserver() {
        super.initObserver()
        // Every new shareResp value opens a dialog. This is how the first share click finishes
        // after loadQrCodePic.
        mCommonViewModel.shareResp.observe(this) {
            showShareDialog(it)
        }
        mCommonViewModel.favoriteState.observe(this) {
            // A collection value of 1 means favorited. Any other value shows the empty icon and
            // the cancel message.
            mViewBinding.mFavoriteIv.setImageResource(if (it.collection == 1) R.drawable.ic_favorited else R.drawable.ic_favorite)
            mLoading.showMsg(if (it.collection == 1) getString(R.string.favorite_success) else getString(R.string.cancel_favorite))
        }
        mViewModel.poemMingJuDetail.observe(this) {
            mViewBinding.mDescTv.text = it.sentence.subTitle
            // Sets the initial favorite icon from the server data, without showing a message.
            mViewBinding.mFavoriteIv.setImageResource(if (it.collection == 1) R.drawable.ic_favorited else R.drawable.ic_favorite)
        }
    }

    override fun viewModel(): YanyuDuilianDetailVM {
        return mViewModel
    }

    /**
     * Returns false to the base class's bar-initialisation hook.
     */
    override fun autoInitBar(): Boolean {
        return false
    }

    override fun transparentNavBar(): Boolean {
        return true
    }

}
