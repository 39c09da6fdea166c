/*
 * Runs a correction-feedback screen: it checks the FixInfo passed in the intent, collects a text
 * of feedback plus up to three pictures, and sends them through FixVM.commitFeedback. Each picture
 * slot is a FeedbackBean that ties an image view, an add icon and a close icon to an optional file
 * path, and checkImageState redraws all three slots from those paths. Tapping an empty slot opens
 * a picker dialog. A gallery pick or a camera shot then goes through cropPhotoLauncher, whose
 * callback writes the cropped file into the slot held in waitSetFilePath. Deleting a picture moves
 * the remaining paths toward the first slot, so filled slots stay ahead of empty ones.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.FeedbackBean
import com.misatix.gushici.qgs.bean.FixInfo
import com.misatix.gushici.qgs.databinding.ActivityFixBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.FontUtil
import com.misatix.gushici.qgs.vm.FixVM
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * 反馈
 */
@AndroidEntryPoint
class FixActivity : Hilt_FixActivity<FixVM>() {

    lateinit var mViewBinding: ActivityFixBinding
    private val mViewModel by viewModels<FixVM>()
    /**
     * Kept so that startChoosePhoto and startTakePhoto can dismiss the picker once they have
     * launched their intent.
     */
    private var pickDialog: CustomDialog? = null
    /**
     * The slot that receives the next cropped picture. If it is null when the crop result arrives,
     * the result is dropped.
     */
    internal var waitSetFilePath: FeedbackBean? = null
    /**
     * Set in the crop contract's createIntent and read back in its parseResult, so it links the
     * two halves of one crop launch.
     */
    private var tempCropPhoto: File? = null
    /**
     * Set by startTakePhoto before the camera opens. The take-photo contract reads it afterwards
     * to see whether the camera wrote the file.
     */
    private var tempOutputPhoto: File? = null
    /**
     * Three slots in fixed order, filled in initView. checkImageState and delPic index positions 0
     * to 2 directly, so the list must hold exactly three entries before they run.
     */
    private val feedbackData = mutableListOf<FeedbackBean>()

    override fun contentView(): View {
        mViewBinding = ActivityFixBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        val activityList = ActivityUtils.getActivityList()
        // Picks a login tag from the class of the entry at index 1 of ActivityUtils' activity
        // list, matched by simple class name. Any other class, or a list with fewer than two
        // entries, gives an empty tag.
        mViewModel.loginType = when (activityList.getOrNull(1)?.javaClass?.simpleName) {
            PoemDetailActivity::class.java.simpleName -> "诗词纠错_登录"
            AuthorDetailActivity::class.java.simpleName -> "作者信息纠错_登录"
            else -> ""
        }
        // A missing FixInfo closes the screen at once, before any view is wired.
        val info = intent.getParcelableExtra<FixInfo>(FIX_INFO)
        if (info == null) {
            finish()
            return
        }
        // relationId must be positive and authorName and type non-empty; otherwise the else branch
        // finishes. title is optional: author A with title B shows "A的《B》", and with an empty
        // title it shows just "A".
        if (info.relationId > 0 && info.authorName.isNotEmpty() && info.type.isNotEmpty()) {
            mViewBinding.mTitleTv.text = "${info.authorName}${if (info.title.isNotEmpty()) "的《${info.title}》" else ""}"
            BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.mTitleBar)
            mViewBinding.mTitleBar.titleView.typeface = FontUtil.createFont("FONT_3_4")
            mViewBinding.mTitleBar.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar?) {
                    finish()
                }
            })
            mViewBinding.mFeedbackEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Shows the current length over 300, for example "12/300". The watcher only
                    // displays the count and does not trim the text.
                    mViewBinding.mContentLengthTv.text = "${mViewBinding.mFeedbackEt.text.toString().length}/300"
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
            // Clears the list before adding, so running initView again still leaves exactly three
            // slots.
            feedbackData.run {
                clear()
                add(FeedbackBean(mViewBinding.mPicOneIv, mViewBinding.mPicOneAddIv, mViewBinding.mPicOneCloseIv, null))
                add(FeedbackBean(mViewBinding.mPicTwoIv, mViewBinding.mPicTwoAddIv, mViewBinding.mPicTwoCloseIv, null))
                add(FeedbackBean(mViewBinding.mPicThreeIv, mViewBinding.mPicThreeAddIv, mViewBinding.mPicThreeCloseIv, null))
            }
            // Draws the starting state with no paths: only slot one is visible, showing a grey
            // placeholder and its add icon.
            checkImageState()
            mViewBinding.mPicOneCloseIv
                .singleClick {
                    delPic(it)
                }
            mViewBinding.mPicTwoCloseIv
                .singleClick {
                    delPic(it)
                }
            mViewBinding.mPicThreeCloseIv
                .singleClick {
                    delPic(it)
                }
            mViewBinding.mPicOneIv.singleClick {
                // The slot is found by comparing the clicked view with each bean's imageView. A
                // slot that already holds a picture ignores the tap, so pictures are removed only
                // through the close icons.
                val data = feedbackData.find { feedbackBean -> feedbackBean.imageView == it } ?: return@singleClick
                if (TextUtils.isEmpty(data.picPath)) {
                    showPickerImageDialog(data)
                }
            }
            mViewBinding.mPicTwoIv.singleClick {
                val data = feedbackData.find { feedbackBean -> feedbackBean.imageView == it } ?: return@singleClick
                if (TextUtils.isEmpty(data.picPath)) {
                    showPickerImageDialog(data)
                }
            }
            mViewBinding.mPicThreeIv.singleClick {
                val data = feedbackData.find { feedbackBean -> feedbackBean.imageView == it } ?: return@singleClick
                if (TextUtils.isEmpty(data.picPath)) {
                    showPickerImageDialog(data)
                }
            }
            mViewBinding.mCommitTv.singleClick {
                // 提交
                val content = mViewBinding.mFeedbackEt.text.toString()
                // Empty text blocks submission with a message. Pictures alone are not enough.
                if (TextUtils.isEmpty(content)) {
                    mLoading.showMsg(getString(R.string.please_enter_feedback_content))
                    return@singleClick
                }
                // Only non-empty paths are sent, in slot order. Because filled slots come first,
                // the list order matches what the user sees.
                mViewModel.commitFeedback(content, feedbackData.filter { !TextUtils.isEmpty(it.picPath) }.map { it.picPath!! }.toMutableList(), info.type, info.relationId, info.contentType)
            }
            mViewBinding.mFeedbackEt.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Losing focus hides the soft keyboard, for example when the user taps another
                    // part of the screen.
                    KeyboardUtils.hideSoftInput(this)
                }
            }
        } else {
            finish()
        }
    }

    companion object {
        const val FIX_INFO = "FIX_INFO"
    }

    private fun showPickerImageDialog(data: FeedbackBean) {
        // The dialog wires its two entries to the listener classes, passing this activity and the
        // chosen slot. The reference is kept in pickDialog for later dismissal.
        pickDialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_pic_picker) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val takePhoto = v.findViewById<TextView>(R.id.mTakePhotoTv)
                val gallery = v.findViewById<TextView>(R.id.mGalleryTv)
                takePhoto.singleClick(listener = FixActivityShowPickerImageDialogOnBindClosure1x1(this@FixActivity, data))
                gallery.singleClick(listener = FixActivityShowPickerImageDialogOnBindClosure1x2(this@FixActivity, data))
            }
        })
                .setEnterAnimDuration(100)
                .setExitAnimDuration(100)
                .setAlign(CustomDialog.ALIGN.CENTER)
                .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    fun startChoosePhoto() {
        // ACTION_PICK on the external images URI lets the user choose one image.
        // choosePhotoLauncher receives the result and passes it on to the crop step.
        val intentFromGallery = Intent(Intent.ACTION_PICK, null)
        intentFromGallery.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        choosePhotoLauncher.launch(intentFromGallery)
        pickDialog?.dismiss()
    }

    fun startTakePhoto() {
        val intentFromCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        //为拍摄的图片指定一个存储的路径
        tempOutputPhoto = File("${cacheDir}/${System.currentTimeMillis()}.jpg")
        // The camera writes to a content URI from the FileProvider authority
        // "<package>.fileprovider" rather than to a raw file path.
        intentFromCamera.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this@FixActivity, "$packageName.fileprovider", tempOutputPhoto!!))
        takePhotoLauncher.launch(intentFromCamera)
        pickDialog?.dismiss()
    }

    /**
     * 裁剪照片
     */
    private val cropPhotoLauncher = registerForActivityResult(object : ActivityResultContract<Uri, File?>() {
        override fun createIntent(context: Context, input: Uri): Intent {
            // Sets the App flag skipHotLaunchAd before leaving for the external crop activity.
            App.mAppContext.skipHotLaunchAd = true
            // The crop output goes to a time-named file in the external cache directory. On
            // Android 11 and later the output URI comes from FixVM.buildUriOnAndroid10; earlier
            // versions use a plain file URI.
            tempCropPhoto = File("${context.externalCacheDir}/${System.currentTimeMillis()}.jpg")
            val outputUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                mViewModel.buildUriOnAndroid10(tempCropPhoto!!, this@FixActivity)
            } else Uri.fromFile(tempCropPhoto!!)
            // The extras ask for a square crop (aspect 1:1) scaled to 500 by 500 pixels and saved
            // as JPEG at outputUri. The read-permission flag lets the crop app open the input URI.
            val intent = Intent("com.android.camera.action.CROP").apply {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                setDataAndType(input, "image/*")
                putExtra("crop", true)
                putExtra("scale", true)
                putExtra("scaleUpIfNeeded", true)
                putExtra("aspectX", 1)
                putExtra("aspectY", 1)
                putExtra("outputX", 500)
                putExtra("outputY", 500)
                putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
                putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
            }
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): File? {
            // The result code is not checked. On Android 11 and later, returned data with a URI is
            // turned into a file through UriUtils. In every other case the else branch evaluates
            // to tempCropPhoto.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && intent != null && intent.data != null) {
                UriUtils.uri2File(intent.data)
            } else null ?: tempCropPhoto
        }
    }) {
        // Only a file that really exists updates the waiting slot, and the slots are then redrawn.
        if (it != null && it.exists()) {
            waitSetFilePath?.apply {
                picPath = it.absolutePath
                checkImageState()
            }
        }
    }

    /**
     * 选择照片
     */
    private val choosePhotoLauncher = registerForActivityResult(FixActivityChoosePhotoLauncherClosure()) {
        // A null result, for example after cancelling the picker, ends the flow without cropping.
        if (it == null) return@registerForActivityResult
        cropPhotoLauncher.launch(it)
    }

    /**
     * 拍照
     */
    private val takePhotoLauncher = registerForActivityResult(object : ActivityResultContract<Intent, String>() {
        override fun createIntent(context: Context, input: Intent): Intent {
            // Passes the camera intent through unchanged. Its only extra step is to set the same
            // skipHotLaunchAd flag as the crop contract.
            App.mAppContext.skipHotLaunchAd = true
            return input
        }

        override fun parseResult(resultCode: Int, intent: Intent?): String {
            // Success is judged only by whether the target file exists. If it does not, the result
            // is an empty string.
            return if (tempOutputPhoto != null && tempOutputPhoto!!.exists()) {
                tempOutputPhoto!!.absolutePath
            } else ""
        }
    }) {
        if (TextUtils.isEmpty(it)) {
            return@registerForActivityResult
        }
        // The shot is wrapped again in a FileProvider content URI before cropping, the same kind
        // of URI the camera received.
        val contentUri = FileProvider.getUriForFile(this, "$packageName.fileprovider", File(it))
        cropPhotoLauncher.launch(contentUri)
    }

    /**
     * Removes the picture whose close icon was tapped and moves the rest forward. Example: slots
     * hold a, b, c and b's close icon is tapped; the list becomes [a, c], every slot is cleared,
     * then slot 0 gets a and slot 1 gets c.
     */
    private fun delPic(v: ImageView) {
        // 移除当前图片，剩下的重新设置
        val list = mutableListOf<String>()
        feedbackData.forEach {
            if (it.closeView == v) {
                it.picPath = null
            } else {
                if (!TextUtils.isEmpty(it.picPath)) {
                    list.add(it.picPath!!)
                }
                it.picPath = null
            }
        }
        // Writes the kept paths back from index 0, so any gap closes and trailing slots stay null.
        list.forEachIndexed { index, s ->
            feedbackData[index].picPath = s
        }
        checkImageState()
    }

    private fun checkImageState() {
        // Chooses the layout from how many slots hold a path. The cases from 1 to 3 assume the
        // paths fill the list from index 0, which delPic keeps true.
        val imageList = feedbackData.filter { !TextUtils.isEmpty(it.picPath) }
        when (imageList.size) {
            0 -> {
                // With no pictures, each slot gets the grey rounded placeholder and loses its
                // close icon. Only slot 0 stays visible, with its add icon.
                feedbackData.forEachIndexed { index: Int, feedbackBean: FeedbackBean ->
                    Glide.with(this)
                            .load(ColorDrawable(ContextCompat.getColor(this, R.color.c_ececea)))
                            .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f)))
                            .into(feedbackBean.imageView)
                    feedbackBean.closeView.visibility = View.GONE
                    if (index == 0) {
                        feedbackBean.imageView.visibility = View.VISIBLE
                        feedbackBean.addView.visibility = View.VISIBLE
                    } else {
                        feedbackBean.imageView.visibility = View.GONE
                        feedbackBean.addView.visibility = View.GONE
                    }
                }
            }
            1 -> {
                // One picture: slot 0 shows it with a close icon, slot 1 becomes the visible empty
                // add slot, and slot 2 is hidden.
                feedbackData[0].run {
                    picPath?.let {
                        Glide.with(this@FixActivity)
                                .load(File(it))
                                .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f)))
                                .into(imageView)
                    }
                    imageView.visibility = View.VISIBLE
                    closeView.visibility = View.VISIBLE
                    addView.visibility = View.GONE
                }
                feedbackData[1].run {
                    imageView.visibility = View.VISIBLE
                    addView.visibility = View.VISIBLE
                    closeView.visibility = View.GONE

                    Glide.with(this@FixActivity)
                            .load(ColorDrawable(ContextCompat.getColor(this@FixActivity, R.color.c_ececea)))
                            .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f)))
                            .into(imageView)
                }

                feedbackData[2].run {
                    imageView.visibility = View.GONE
                    addView.visibility = View.GONE
                    closeView.visibility = View.GONE

                    Glide.with(this@FixActivity)
                            .load(ColorDrawable(ContextCompat.getColor(this@FixActivity, R.color.c_ececea)))
                            .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f)))
                            .into(imageView)
                }
            }
            2 -> {
                // Two pictures: slots 0 and 1 show their files with close icons, and slot 2 is the
                // visible add slot.
                feedbackData[0].run {
                    picPath?.let {
                        Glide.with(this@FixActivity)
                                .load(File(it))
                                .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f)))
                                .into(imageView)
                    }
                    imageView.visibility = View.VISIBLE
                    closeView.visibility = View.VISIBLE
                    addView.visibility = View.GONE
                }
                feedbackData[1].run {
                    picPath?.let {
                        Glide.with(this@FixActivity)
                                .load(File(it))
                                .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f)))
                                .into(imageView)
                    }
                    imageView.visibility = View.VISIBLE
                    closeView.visibility = View.VISIBLE
                    addView.visibility = View.GONE
                }
                feedbackData[2].run {
                    imageView.visibility = View.VISIBLE
                    addView.visibility = View.VISIBLE
                    closeView.visibility = View.GONE

                    Glide.with(this@FixActivity)
                            .load(ColorDrawable(ContextCompat.getColor(this@FixActivity, R.color.c_ececea)))
                            .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f)))
                            .into(imageView)
                }
            }
            3 -> {
                // All three slots are filled, so every add icon is hidden. The user must delete a
                // picture before adding another.
                feedbackData.forEach {
                    it.picPath?.let { path ->
                        Glide.with(this@FixActivity)
                                .load(File(path))
                                .transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(8f)))
                                .into(it.imageView)
                    }
                    it.imageView.visibility = View.VISIBLE
                    it.closeView.visibility = View.VISIBLE
                    it.addView.visibility = View.GONE
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Only a true value reacts, showing the success message and closing the screen. A false
        // value leaves the screen as it is.
        mViewModel.commitFeedbackState.observe(this) {
            if (it) {
                // 提交成功
                mLoading.showMsg(getString(R.string.feedback_success))
                finish()
            }
        }
    }

    override fun viewModel() = mViewModel

    override fun statusBarColor() = ContextCompat.getColor(this, R.color.c_e8e1d9)

    override fun isLightMode() = true
}
