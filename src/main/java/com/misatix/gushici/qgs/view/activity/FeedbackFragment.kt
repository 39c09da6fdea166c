/*
 * Runs a feedback form: a text box with a live "n/300" counter, up to three picture slots filled
 * from the camera or the gallery, and a submit button that passes the text and picture paths to
 * the activity-scoped FeedbackVM. Each slot is a FeedbackBean that ties a thumbnail, an add icon
 * and a close icon to an optional file path. A tap on an empty slot opens a picker dialog. The
 * picker's launchers write the resulting file path into the slot held in waitSetFilePath.
 * checkImageState then redraws all three slots from their paths. Deleting a picture shifts the
 * rest forward, so filled slots always sit at the front, and the layout code depends on that. When
 * the view model reports a successful commit, the screen closes the same way the title bar's back
 * button does.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.provider.MediaStore
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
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
import com.misatix.gushici.qgs.databinding.FragmentFeedbackBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.FontUtil
import com.misatix.gushici.qgs.utils.TitleTextCreator
import com.misatix.gushici.qgs.vm.FeedbackVM
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment<FeedbackVM>() {

    lateinit var mViewBinding: FragmentFeedbackBinding
    /**
     * The view model is scoped to the host activity, so it is shared with whatever else the
     * activity hosts. It supplies the title and any prefilled feedback text.
     */
    private val mViewModel by activityViewModels<FeedbackVM>()

    /**
     * The dialog is kept so that startChoosePhoto and startTakePhoto can dismiss it after
     * launching their intents.
     */
    private var pickDialog: CustomDialog? = null
    /**
     * Set by startTakePhoto before the camera launches, and read back in parseResult to decide the
     * result.
     */
    private var tempOutputPhoto: File? = null
    private var tempCropPhoto: File? = null
    /**
     * Launchers are registered as property initializers because registerForActivityResult must run
     * before the fragment is started.
     */
    private val takePhotoLauncher =
        registerForActivityResult(object : ActivityResultContract<Intent, String>() {
            override fun createIntent(context: Context, input: Intent): Intent {
                // Set right before the camera opens, so that returning from the camera app is
                // flagged through skipHotLaunchAd.
                App.mAppContext.skipHotLaunchAd = true
                return input
            }

            // Success is judged only by whether the file at tempOutputPhoto exists, giving its
            // absolute path or an empty string; resultCode and the returned intent are not read.
            override fun parseResult(resultCode: Int, intent: Intent?): String {
                val photo = tempOutputPhoto
                if (photo != null && photo.exists()) {
                    val absolutePath = photo.absolutePath
                    return absolutePath
                }
                return ""
            }

        }) {
            if (TextUtils.isEmpty(it)) return@registerForActivityResult
            if (!FileUtils.isFileExists(it)) return@registerForActivityResult
            // The photo is stored in the slot recorded in waitSetFilePath; if none is recorded,
            // the photo is dropped.
            val data = waitSetFilePath ?: return@registerForActivityResult
            data.picPath = it
            checkImageState()
        }

    private val choosePhotoLauncher =
        registerForActivityResult(FeedbackFragmentChoosePhotoLauncherClosure()) {
            if (it == null) return@registerForActivityResult
            // Each pick is copied into a new cache file named by the current millisecond. The slot
            // keeps a path to this local copy rather than the returned value itself.
            val file =
                File(requireContext().cacheDir.toString() + "/" + System.currentTimeMillis() + ".jpg")
            mViewModel.uri2File(it, file)
            // The copy is accepted only if uri2File actually produced the file.
            if (!FileUtils.isFileExists(file)) return@registerForActivityResult
            val data = waitSetFilePath ?: return@registerForActivityResult
            data.picPath = file.absolutePath
            checkImageState()
        }

    /**
     * Holds the three slots in on-screen order. Filled slots are kept packed at the front (indexes
     * 0..count-1).
     */
    private val feedbackData = mutableListOf<FeedbackBean>()
    /**
     * The slot that a pending camera or gallery result will fill.
     */
    var waitSetFilePath: FeedbackBean? = null

    override fun contentView(): View {
        mViewBinding = FragmentFeedbackBinding.inflate(layoutInflater)

        return mViewBinding.root
    }

    override fun initView(view: View) {
        BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.mTitleBar)
        mViewBinding.mTitleBar.titleView.run {
            typeface = FontUtil.createFont("FONT_3_4")
        }
        mViewBinding.mStyledTitleContainerLl.run {
            val textViews = TitleTextCreator.createTitleText(view.context, mViewModel.title)
            // Each styled title character is added at wrap_content size (-2). Every view after the
            // first gets a 5-pixel start margin.
            textViews.forEachIndexed { index, textView ->
                val layoutParams = LinearLayout.LayoutParams(-2, -2)
                layoutParams.marginStart = if (index == 0) 0 else 5
                addView(textView, layoutParams)
            }
        }

        mViewBinding.mTitleBar.setTitle(mViewModel.title)
        mViewBinding.mTitleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                // Pops this fragment when it is not the only back-stack entry; otherwise it
                // finishes the whole activity. initObserver repeats this rule after a successful
                // commit.
                if (parentFragmentManager.backStackEntryCount > 1) {
                    parentFragmentManager.popBackStack()
                } else {
                    activity?.finish()
                }
            }
        })

        mViewBinding.mFeedbackEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The count is taken from the field's full text, not from s.
                mViewBinding.mContentLengthTv.text =
                    "${mViewBinding.mFeedbackEt.text.toString().length}/300"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // The list is cleared first so that a second initView call does not append three more
        // slots and break the index-based layout in checkImageState.
        feedbackData.clear()
        feedbackData.add(
            FeedbackBean(
                mViewBinding.mPicOneIv,
                mViewBinding.mPicOneAddIv,
                mViewBinding.mPicOneCloseIv,
                null
            )
        )
        feedbackData.add(
            FeedbackBean(
                mViewBinding.mPicTwoIv,
                mViewBinding.mPicTwoAddIv,
                mViewBinding.mPicTwoCloseIv,
                null
            )
        )
        feedbackData.add(
            FeedbackBean(
                mViewBinding.mPicThreeIv,
                mViewBinding.mPicThreeAddIv,
                mViewBinding.mPicThreeCloseIv,
                null
            )
        )

        // Draws the empty state (only slot 0 visible, showing its add icon) before any handler can
        // run.
        checkImageState()
        // All three close icons share delPic, which finds its slot by matching the clicked view
        // against each bean's closeView.
        mViewBinding.mPicOneCloseIv.singleClick {
            delPic(it)
        }

        mViewBinding.mPicTwoCloseIv.singleClick {
            delPic(it)
        }

        mViewBinding.mPicThreeCloseIv.singleClick {
            delPic(it)
        }

        // The picker opens only for a slot without a picture, so tapping a thumbnail that already
        // holds one does nothing. Only the first empty slot is ever visible, which keeps new
        // pictures packed at the front.
        mViewBinding.mPicOneIv.singleClick { iv ->
            val data = feedbackData.firstOrNull { it.imageView == iv }
            if (data != null && TextUtils.isEmpty(data.picPath)) {
                showPickerImageDialog(data)
            }
        }
        mViewBinding.mPicTwoIv.singleClick { iv ->
            val data = feedbackData.firstOrNull { it.imageView == iv }
            if (data != null && TextUtils.isEmpty(data.picPath)) {
                showPickerImageDialog(data)
            }
        }
        mViewBinding.mPicThreeIv.singleClick { iv ->
            val data = feedbackData.firstOrNull { it.imageView == iv }
            if (data != null && TextUtils.isEmpty(data.picPath)) {
                showPickerImageDialog(data)
            }
        }
        mViewBinding.mCommitTv.singleClick {
            val feedbackContent = mViewBinding.mFeedbackEt.text.toString()
            // Pictures are optional, but text is required; empty text shows a message and nothing
            // is sent.
            if (TextUtils.isEmpty(feedbackContent)) {
                mLoading.showMsg(getString(R.string.please_enter_feedback_content))
                return@singleClick
            }
            // Paths are collected in slot order and empty slots are skipped. For example, slots
            // [a, b, null] produce [a, b].
            val picArray = feedbackData.mapNotNull { if (TextUtils.isEmpty(it.picPath)) null else it.picPath!! }
            mViewModel.commitFeedback(feedbackContent, picArray)

        }

        mViewBinding.mFeedbackEt.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    // Losing focus hides the soft keyboard through the host activity.
                    KeyboardUtils.hideSoftInput(activity)
                }
            }
        // Prefills the text when the view model already holds feedback info. Pictures are not
        // restored.
        val feedbackBean = mViewModel.mFeedbackInfo
        if (feedbackBean != null) {
            mViewBinding.mFeedbackEt.setText(feedbackBean.feedbackContent)
        }
    }

    private fun showPickerImageDialog(data: FeedbackBean) {
        // A context is needed for the mask color, so nothing is shown once the fragment is
        // detached.
        val context = this@FeedbackFragment.context ?: return
        pickDialog = CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_pic_picker) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val takePhotoTv = v.findViewById<TextView>(R.id.mTakePhotoTv)
                val galleryTv = v.findViewById<TextView>(R.id.mGalleryTv)
                // The camera and gallery handlers receive the tapped slot, so the result can be
                // tied to that slot.
                takePhotoTv.singleClick { FeedbackFragmentShowPickerImageDialogOnBindClosure1x1(this@FeedbackFragment, data).invoke(it) }
                galleryTv.singleClick { FeedbackFragmentShowPickerImageDialogOnBindClosure1x2(this@FeedbackFragment, data).invoke(it) }
            }
        })
            .setEnterAnimDuration(100)
            .setExitAnimDuration(100)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(
                ContextCompat.getColor(
                    context,
                    R.color.c_bf27292b
                )
            )
    }

    fun startChoosePhoto() {
        // Asks for any image from external media storage. The result arrives in
        // choosePhotoLauncher's callback.
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            "image/*"
        )
        choosePhotoLauncher.launch(intent)
        pickDialog?.dismiss()
    }

    fun startTakePhoto() {
        // Without a context, the temp file and FileProvider URI cannot be built, so the call
        // returns early.
        val context = this@FeedbackFragment.context ?: return
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // tempOutputPhoto must be assigned before launch, because parseResult reads it when the
        // camera returns.
        tempOutputPhoto =
            File(context.cacheDir.toString() + "/" + System.currentTimeMillis() + ".jpg")
        // The authority is the package name plus ".fileprovider". It must match the app's
        // FileProvider declaration, or getUriForFile throws.
        val authority = context.packageName + ".fileprovider"
        val uri = FileProvider.getUriForFile(context, authority, tempOutputPhoto!!)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        takePhotoLauncher.launch(intent)
        pickDialog?.dismiss()
    }

    // Removes the picture of the clicked slot and moves the remaining pictures to the front slots
    private fun delPic(closeView: ImageView) {
        val arr = mutableListOf<String>()
        feedbackData.forEach {
            if (it.closeView == closeView) {
                it.picPath = null
            } else {
                if (!TextUtils.isEmpty(it.picPath)) arr.add(it.picPath!!)
                it.picPath = null
            }
        }
        arr.forEachIndexed { index, s ->
            feedbackData[index].picPath = s
        }
        checkImageState()
    }

    private fun checkImageState() {
        // Returns without drawing when the fragment is detached, since Glide and the color lookup
        // both need it attached.
        val context = this@FeedbackFragment.context ?: return
        // Counts the slots with a non-empty path. The cases below assume those slots are
        // 0..count-1, which holds because delPic repacks the slots and only the first empty slot
        // can be tapped.
        val count = feedbackData.mapNotNull { if (TextUtils.isEmpty(it.picPath)) null else 1 }.size
        when (count) {
            // With no pictures, every slot gets the grey rounded placeholder and all close icons
            // are hidden. Only slot 0 and its add icon stay visible.
            0 -> {
                feedbackData.forEachIndexed { index, imageData ->
                    Glide.with(this)
                        .load(
                            ColorDrawable(
                                ContextCompat.getColor(
                                    context,
                                    R.color.c_ececea
                                )
                            )
                        )
                        .transform(
                            CenterCrop(),
                            RoundedCorners(SizeUtils.dp2px(4f))
                        )
                        .into(imageData.imageView)
                    imageData.closeView.visibility = View.GONE
                    if (index == 0) {
                        imageData.imageView.visibility = View.VISIBLE
                        imageData.addView.visibility = View.VISIBLE
                    } else {
                        imageData.imageView.visibility = View.GONE
                        imageData.addView.visibility = View.GONE
                    }
                }
            }

            // With one picture, slot 0 shows it with a close icon, slot 1 becomes the next add
            // target, and slot 2 is hidden behind a placeholder.
            1 -> {
                val imageData = feedbackData[0]
                imageData.picPath?.let {
                    Glide.with(this)
                        .load(File(it))
                        .transform(
                            CenterCrop(),
                            RoundedCorners(SizeUtils.dp2px(4f))
                        )
                        .into(imageData.imageView)
                }

                imageData.imageView.visibility = View.VISIBLE
                imageData.closeView.visibility = View.VISIBLE
                imageData.addView.visibility = View.GONE

                val imageDataTwo = feedbackData[1]
                imageDataTwo.imageView.visibility = View.VISIBLE
                imageDataTwo.addView.visibility = View.VISIBLE
                imageDataTwo.closeView.visibility = View.GONE
                Glide.with(this)
                    .load(
                        ColorDrawable(
                            ContextCompat.getColor(
                                context,
                                R.color.c_ececea
                            )
                        )
                    )
                    .transform(
                        CenterCrop(),
                        RoundedCorners(SizeUtils.dp2px(4f))
                    )
                    .into(imageDataTwo.imageView)

                val imageDataThree = feedbackData[2]
                imageDataThree.imageView.visibility = View.GONE
                imageDataThree.addView.visibility = View.GONE
                imageDataThree.closeView.visibility = View.GONE
                Glide.with(this)
                    .load(
                        ColorDrawable(
                            ContextCompat.getColor(
                                context,
                                R.color.c_ececea
                            )
                        )
                    )
                    .transform(
                        CenterCrop(),
                        RoundedCorners(SizeUtils.dp2px(4f))
                    )
                    .into(imageDataThree.imageView)
            }

            // With two pictures, slots 0 and 1 show them with close icons and slot 2 becomes the
            // add target.
            2 -> {
                val imageData = feedbackData[0]
                imageData.picPath?.let {
                    Glide.with(this)
                        .load(File(it))
                        .transform(
                            CenterCrop(),
                            RoundedCorners(SizeUtils.dp2px(4f))
                        )
                        .into(imageData.imageView)
                }

                imageData.imageView.visibility = View.VISIBLE
                imageData.closeView.visibility = View.VISIBLE
                imageData.addView.visibility = View.GONE

                val imageDataTwo = feedbackData[1]
                imageDataTwo.picPath?.let {
                    Glide.with(this)
                        .load(File(it))
                        .transform(
                            CenterCrop(),
                            RoundedCorners(SizeUtils.dp2px(4f))
                        )
                        .into(imageDataTwo.imageView)
                }
                imageDataTwo.imageView.visibility = View.VISIBLE
                imageDataTwo.closeView.visibility = View.VISIBLE
                imageDataTwo.addView.visibility = View.GONE

                val imageDataThree = feedbackData[2]
                imageDataThree.imageView.visibility = View.VISIBLE
                imageDataThree.addView.visibility = View.VISIBLE
                imageDataThree.closeView.visibility = View.GONE
                Glide.with(this)
                    .load(
                        ColorDrawable(
                            ContextCompat.getColor(
                                context,
                                R.color.c_ececea
                            )
                        )
                    )
                    .transform(
                        CenterCrop(),
                        RoundedCorners(SizeUtils.dp2px(4f))
                    )
                    .into(imageDataThree.imageView)
            }

            // With three pictures, all slots show their image and close icon and no add icon is
            // visible, so no further picture can be added until one is removed.
            3 -> {
                feedbackData.forEach { imageData ->
                    imageData.picPath?.let {
                        Glide.with(this)
                            .load(File(it))
                            .transform(
                                CenterCrop(),
                                RoundedCorners(SizeUtils.dp2px(4f))
                            )
                            .into(imageData.imageView)
                    }
                    imageData.imageView.visibility = View.VISIBLE
                    imageData.closeView.visibility = View.VISIBLE
                    imageData.addView.visibility = View.GONE
                }
            }
        }
    }

    override fun firstLoad() {

    }

    override fun initObserver() {
        super.initObserver()
        // The fragment itself is passed as the lifecycle owner. Only a true value navigates away,
        // using the same back-stack rule as the title bar.
        mViewModel.commitFeedbackState.observe(this) {
            if (it) {
                if (parentFragmentManager.backStackEntryCount > 1) {
                    parentFragmentManager.popBackStack()
                } else {
                    activity?.finish()
                }
            }
        }
    }

    /**
     * Returns the same activity-scoped instance that the fragment uses internally.
     */
    override fun viewModel(): FeedbackVM {
        return mViewModel
    }

    companion object {
        const val TITLE = "TITLE"
        const val FEEDBACK_INFO = "FEEDBACK_INFO"
    }

}
