/*
 * Shows a user profile (avatar, nickname, gender, location, birthday, email and bound QQ/WeChat
 * accounts) and opens a DialogX CustomDialog editor for each field when its title row is tapped.
 * Profile data reach the screen two ways: the view model's userDetail LiveData, observed in
 * initObserver, and UserDetail events posted on EventBus; both paths end in showUserInfo. An
 * avatar change goes from a picker dialog to the gallery or camera launcher, then through
 * cropImage into UCrop. The cropped file that comes back in onActivityResult is displayed and
 * handed to updateAvatar. EventBus registration in initView is paired with unregistration in
 * onDestroy.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.aigestudio.wheelpicker.model.Province
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.tencent.mmkv.MMKV
import com.yalantis.ucrop.UCrop
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.UserDetail
import com.misatix.gushici.qgs.databinding.ActivityDetailEditBinding
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.FontUtil
import com.misatix.gushici.qgs.view.widget.CustomWheelPicker
import com.misatix.gushici.qgs.vm.DetailEditVM
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.ObjectInputStream
import java.util.Calendar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hilt generates the Hilt_DetailEditActivity superclass from this annotation; its type argument
 * ties the base screen to DetailEditVM, which viewModel() returns.
 */
@AndroidEntryPoint
class DetailEditActivity : Hilt_DetailEditActivity<DetailEditVM>() {
    /**
     * Assigned only in contentView(), so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: ActivityDetailEditBinding
    /**
     * Created lazily on first access and scoped to this activity, so it survives configuration
     * changes.
     */
    val mViewModel: DetailEditVM by viewModels()

    override fun contentView(): View {
        mViewBinding = ActivityDetailEditBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun isLightMode(): Boolean = true
    override fun transparentNavBar(): Boolean = true
    override fun initView(savedInstanceState: Bundle?) {
        // Registering the same subscriber twice makes EventBus throw, so this must stay paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        // Pushes the title bar down by the status bar height so it is not drawn underneath it.
        BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.mTitleBar)
        mViewBinding.mTitleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        // Each title row opens its own editor; the avatar row opens a picker that then leads to
        // the gallery or the camera.
        mViewBinding.mNicknameTitleTv.singleClick { showNicknameEditorDialog() }
        mViewBinding.mGenderTitleTv.singleClick { showGenderEditorDialog() }
        mViewBinding.mLocationTitleTv.singleClick { showLocationEditorDialog() }
        mViewBinding.mBirthdayTitleTv.singleClick { showBirthdayDialog() }
        mViewBinding.mEmailTitleTv.singleClick { showEmailEditorDialog() }
        mViewBinding.mAvatarTitleTv.singleClick { showPickerImageDialog() }
        // The loaded profile reaches the views through the userDetail observer set up in
        // initObserver, not through a return value.
        mViewModel.loadUserDetail()
    }

    /**
     * Camera output target; startTakePhoto creates it and takePhotoLauncher's parseResult reads it
     * back to find the photo.
     */
    private var tempOutputPhoto: File? = null
    /**
     * Holds the last cropped avatar file that onActivityResult displayed and sent to the view
     * model.
     */
    private var cropFile: File? = null
    /**
     * Set by cropImage to a cache-dir path named by the current time in milliseconds.
     */
    private var tempCropPhoto: File? = null
    /**
     * UCrop's start(this) returns here under UCrop.REQUEST_CROP. If data is null, or UCrop finds
     * no output Uri in it, nothing changes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            UCrop.REQUEST_CROP -> {
                data?.let {
                    UCrop.getOutput(it)?.let { uri ->
                        var cp = UriUtils.uri2File(uri)
                        if (cp == null || !cp.exists())
                            cp = UriUtils.uri2File(uri)
                        cp?.apply {
                            // Only an existing file is shown and uploaded, so a Uri that cannot be
                            // resolved to a real file is dropped.
                            if (exists()) {
                                this@DetailEditActivity.cropFile = cp

                                // Shows the local crop right away, using the same CenterCrop and 8
                                // px rounded-corner transform as showUserInfo so both renderings
                                // match.
                                Glide.with(this@DetailEditActivity)
                                    .load(cropFile)
                                    .transform(CenterCrop(), RoundedCorners(8))
                                    .into(this@DetailEditActivity.mViewBinding.mAvatarIv)
                                // Hands the absolute file path to the view model, which owns the
                                // upload.
                                this@DetailEditActivity.mViewModel.updateAvatar(this.absolutePath)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Crops to a square of at most 500×500, so a 2000×1500 photo ends as a square no larger than
     * 500 px per side. The destination file in externalCacheDir is named by the current time, and
     * the result comes back through onActivityResult.
     */
    private fun cropImage(result: Uri) {
        val destinationUri = Uri.fromFile(File(externalCacheDir.toString() + "/" + System.currentTimeMillis() + ".jpg"))
        tempCropPhoto = File(externalCacheDir.toString() + "/" + System.currentTimeMillis() + ".jpg")
        UCrop.of(result, destinationUri)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(500, 500)
            .start(this)
    }


    /**
     * Non-cancelable, so the back key and taps outside do not close it; only the Done and close
     * listeners dismiss it.
     */
    private fun showNicknameEditorDialog() {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_nickname_edit) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val mNicknameEt = v.findViewById<EditText>(R.id.mNicknameEt)
                val mDoneTv = v.findViewById<TextView>(R.id.mDoneTv)
                val mCloseIv = v.findViewById<ImageView>(R.id.mCloseIv)
                // The Done listener gets the text field, the activity and the dialog, so it can
                // read the input and close the dialog; the close listener gets only the dialog.
                mDoneTv.singleClick(listener = DetailEditActivityShowNicknameEditorDialogOnBindClosure1x1(mNicknameEt, this@DetailEditActivity, dialog))
                mCloseIv.singleClick(listener = DetailEditActivityShowNicknameEditorDialogOnBindClosure1x2(dialog))
                // Prefills from the view model's current value, and only when the nickname is
                // non-empty.
                mViewModel.userDetail.value?.nickname?.takeIf { !TextUtils.isEmpty(it) }?.let {
                    mNicknameEt.setText(it)
                }
            }
        }).setCancelable(false)
            .setEnterAnimDuration(100L)
            .setExitAnimDuration(100L)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }


    /**
     * Builds a two-wheel province/city picker from a bundled asset. Both wheels list names in the
     * same order as provinceList and its city lists, so a wheel position indexes those lists
     * directly.
     */
    private fun showLocationEditorDialog() {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_location_edit) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val mProvince = v.findViewById<CustomWheelPicker>(R.id.mProvinceWap)
                val mCity = v.findViewById<CustomWheelPicker>(R.id.mCityWap)
                val mDoneTv = v.findViewById<TextView>(R.id.mDoneTv)
                val mCloseIv = v.findViewById<ImageView>(R.id.mCloseIv)
                mProvince.typeface = FontUtil.createFont("FONT_3_4")
                mCity.typeface = FontUtil.createFont("FONT_3_4")
                // The asset must hold a Java-serialized List of Province; it is read again on the
                // UI thread every time this dialog binds.
                val inputStream = assets.open("RegionJsonData.dat")
                val objectInputStream = ObjectInputStream(inputStream)
                val provinceList = objectInputStream.readObject() as List<Province>
                objectInputStream.close()
                // Refill the city wheel whenever another province is selected
                mProvince.setOnItemSelectedListener { picker, data, position ->
                    val cityList = provinceList[position].city
                    val listCity = mutableListOf<String>()
                    cityList.forEach {
                        listCity.addAll(listOf(it.name))
                    }
                    mCity.setData(listCity)
                }
                val listProvince = mutableListOf<String>()
                for (index in provinceList.indices) {
                    listProvince.addAll(listOf(provinceList[index].name))
                }
                mProvince.setData(listProvince)
                // The city wheel starts with the first province's cities, which requires
                // provinceList to be non-empty.
                val cityList = provinceList[0].city
                val listCity = mutableListOf<String>()
                cityList.forEach {
                    listCity.addAll(listOf(it.name))
                }
                mCity.setData(listCity)
                // The Done listener gets provinceList and both wheels so it can turn the selected
                // positions back into Province data.
                mDoneTv.singleClick(listener = DetailEditActivityShowLocationEditorDialogOnBindClosure1x4(provinceList, mProvince, mCity, this@DetailEditActivity, dialog))
                mCloseIv.singleClick(listener = DetailEditActivityShowLocationEditorDialogOnBindClosure1x5(dialog))
                // Preselect the stored province and city once the wheels are laid out
                Handler(Looper.getMainLooper()).postDelayed({
                    // Reads the profile cached in MMKV under KEY_USER_DETAIL rather than the view
                    // model's value; without a cached profile the default selection stays.
                    val userDetail = MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)
                    userDetail ?: return@postDelayed
                    if (!TextUtils.isEmpty(userDetail.provinceName)) {
                        // Matching is by exact name. For example, a stored province found at index
                        // 5 selects position 5 and loads provinceList[5]'s cities; a name that is
                        // not found (-1) leaves both wheels unchanged.
                        val indexProvince = mProvince.data.indexOf(userDetail.provinceName)
                        if (indexProvince != -1) {
                            mProvince.setSelectedItemPosition(indexProvince, true)
                            val cityList = provinceList[indexProvince].city
                            val listCity = mutableListOf<String>()
                            cityList.forEach {
                                listCity.addAll(listOf(it.name))
                            }
                            // Refills the cities directly instead of waiting for the selection
                            // listener, so the indexOf below searches the stored province's cities
                            // and not the first province's.
                            mCity.setData(listCity)
                            if (!TextUtils.isEmpty(userDetail.cityName)) {
                                val indexCity = mCity.data.indexOf(userDetail.cityName)
                                if (indexCity != -1) {
                                    mCity.setSelectedItemPosition(indexCity, true)
                                }
                            }
                        }
                    }
                }, 300L)
            }
        }).setEnterAnimDuration(100L)
            .setExitAnimDuration(100L)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    /**
     * Unlike the nickname editor, this one prefills from the MMKV cache rather than the view
     * model, and only with a non-empty email.
     */
    private fun showEmailEditorDialog() {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_email_edit) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val mEmailEt = v.findViewById<EditText>(R.id.mEmailEt)
                val mDoneTv = v.findViewById<TextView>(R.id.mDoneTv)
                val mCloseIv = v.findViewById<ImageView>(R.id.mCloseIv)
                mDoneTv.singleClick(listener = DetailEditActivityShowEmailEditorDialogOnBindClosure1x1(mEmailEt, this@DetailEditActivity, dialog))
                mCloseIv.singleClick(listener = DetailEditActivityShowEmailEditorDialogOnBindClosure1x2(dialog))
                MMKV.defaultMMKV().decodeParcelable("KEY_USER_DETAIL", UserDetail::class.java)?.email?.takeIf {
                    !TextUtils.isEmpty(
                        it
                    )
                }?.let {
                    mEmailEt.setText(it)
                }
            }
        }).setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }


    /**
     * The two checkboxes are made mutually exclusive: checking one unchecks the other, but
     * unchecking one does not check the other, so both can end up unchecked.
     */
    private fun showGenderEditorDialog() {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_gender_edit) {
            override fun onBind(dialog: CustomDialog, v: View) {
                val mMaleTv = v.findViewById<CheckBox>(R.id.mMaleTv)
                val mFemaleTv = v.findViewById<CheckBox>(R.id.mFeMaleTv)
                val mDoneTv = v.findViewById<TextView>(R.id.mDoneTv)
                val mCloseIv = v.findViewById<ImageView>(R.id.mCloseIv)
                mMaleTv.setOnCheckedChangeListener { button, isChecked ->
                    if (isChecked) {
                        mFemaleTv.isChecked = false
                    }
                }
                mFemaleTv.setOnCheckedChangeListener { button, isChecked ->
                    if (isChecked) {
                        mMaleTv.isChecked = false
                    }
                }
                // The Done listener receives only the male checkbox along with the activity and
                // the dialog.
                mDoneTv.singleClick(listener = DetailEditActivityShowGenderEditorDialogOnBindClosure1x3(this@DetailEditActivity, mMaleTv, dialog))
                mCloseIv.singleClick(listener = DetailEditActivityShowGenderEditorDialogOnBindClosure1x4(dialog))
                // Any sex value other than "男", including an empty one, preselects the female box;
                // with no loaded profile, neither box is checked.
                mViewModel.userDetail.value?.apply {
                    if (sex == "男") {
                        mMaleTv.isChecked = true
                    } else {
                        mFemaleTv.isChecked = true
                    }
                }
            }
        }).setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    override fun initObserver() {
        super.initObserver()
        // Tied to this activity's lifecycle; each new profile value redraws every field through
        // showUserInfo.
        mViewModel.userDetail.observe(this) { userDetail ->
            showUserInfo(userDetail)
        }
    }

    /**
     * Empty birthday and email fields show "未填写" in c_808080, and filled ones show their value in
     * c_333333.
     */
    private fun showUserInfo(userInfo: UserDetail) {
        Glide.with(this)
            .load(userInfo.avatarUrl)
            .transform(CenterCrop(), RoundedCorners(8))
            .into(mViewBinding.mAvatarIv)
        mViewBinding.mNicknameTv.text = userInfo.nickname
        mViewBinding.mGenderTv.text = userInfo.sex
        mViewBinding.mBirthdayTv.text = if (TextUtils.isEmpty(userInfo.birthday)) "未填写" else userInfo.birthday
        mViewBinding.mBirthdayTv.setTextColor(
            ContextCompat.getColor(
                this,
                if (TextUtils.isEmpty(userInfo.birthday)) R.color.c_808080 else R.color.c_333333
            )
        )
        val location = "${userInfo.provinceName} ${userInfo.cityName}"
        mViewBinding.mLocationTv.text = if (TextUtils.isEmpty(location)) "未填写" else location
        mViewBinding.mLocationTv.setTextColor(
            ContextCompat.getColor(
                this,
                if (TextUtils.isEmpty(location)) R.color.c_808080 else R.color.c_333333
            )
        )
        mViewBinding.mEmailTv.text = if (TextUtils.isEmpty(userInfo.email)) "未填写" else userInfo.email
        mViewBinding.mEmailTv.setTextColor(
            ContextCompat.getColor(
                this,
                if (TextUtils.isEmpty(userInfo.email)) R.color.c_808080 else R.color.c_333333
            )
        )
        // The QQ and WeChat rows are visible only when the bound account has a non-empty nickname;
        // otherwise they are GONE and take no space.
        if (!TextUtils.isEmpty(userInfo.thirdDetail.qq.nickname)) {
            mViewBinding.mQQTitleTv.visibility = View.VISIBLE
            mViewBinding.mBindedQQTv.visibility = View.VISIBLE
        } else {
            mViewBinding.mQQTitleTv.visibility = View.GONE
            mViewBinding.mBindedQQTv.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(userInfo.thirdDetail.wx.nickname)) {
            mViewBinding.mWechatTitleTv.visibility = View.VISIBLE
            mViewBinding.mBindedWxTv.visibility = View.VISIBLE
        } else {
            mViewBinding.mWechatTitleTv.visibility = View.GONE
            mViewBinding.mBindedWxTv.visibility = View.GONE
        }
    }

    /**
     * Years count down from the current one: in year Y the list runs from "Y年" to "(Y−99)年", 100
     * entries. Months run from "1月" to "12月". Both lists go to the dialog closure along with the
     * activity.
     */
    private fun showBirthdayDialog() {
        val yearList = ArrayList<String>()
        val year = Calendar.getInstance()[Calendar.YEAR]
        repeat(100) {
            yearList.add("${year - it}年")
        }
        val monthList = ArrayList<String>()
        repeat(12) {
            monthList.add("${it + 1}月")
        }
        CustomDialog.show(DetailEditActivityShowBirthdayDialogClosure3(yearList, monthList, this))
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    /**
     * Registered while the activity is being constructed, as registerForActivityResult requires
     * before STARTED. A null Uri, for example from a cancelled pick, is ignored.
     */
    private val choosePhotoLauncher =
        registerForActivityResult(DetailEditActivityChoosePhotoLauncherClosure()) { uri ->
            uri?.let {
                cropImage(uri)
            }
        }

    private val takePhotoLauncher =
        registerForActivityResult(object : ActivityResultContract<Intent, String>() {

            override fun createIntent(context: Context, input: Intent): Intent {
                // Sets the app-wide skipHotLaunchAd flag before handing the camera intent back
                // unchanged for launch.
                App.mAppContext.skipHotLaunchAd = true
                return input
            }

            // The result comes from the file, not from the returned intent. The camera writes to
            // tempOutputPhoto through EXTRA_OUTPUT, so its path is returned only if that file
            // exists; otherwise an empty string is returned, which the callback skips.
            override fun parseResult(resultCode: Int, intent: Intent?): String {

                tempOutputPhoto?.let {
                    if (it.exists()) return it.absolutePath
                }
                return ""
            }

        }) { path ->
            if (!path.isNullOrEmpty()) {
                // Wraps the photo in a content Uri under "<package>.fileprovider" for UCrop.
                // FileProvider throws IllegalArgumentException if the path lies outside the
                // provider's configured paths.
                val uri = FileProvider.getUriForFile(this@DetailEditActivity, "$packageName.fileprovider", File(path))
                cropImage(uri)
            }
        }


    private var pickDialog: CustomDialog? = null
    fun startChoosePhoto() {
        Intent(Intent.ACTION_PICK, null).apply {
            setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            choosePhotoLauncher.launch(this)
        }
        pickDialog?.dismiss()
    }

    fun startTakePhoto() {
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            // A fresh cache file per capture, so an earlier photo is never reused for a later one.
            tempOutputPhoto = File("$cacheDir/" + "${System.currentTimeMillis()}.jpg")

            putExtra(
                MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(
                    this@DetailEditActivity, packageName + ".fileprovider",
                    tempOutputPhoto!!
                )
            )
            // Launching goes through takePhotoLauncher's createIntent, which sets the
            // skipHotLaunchAd flag first.
            takePhotoLauncher.launch(this)
        }
        pickDialog?.dismiss()
    }

    private fun showPickerImageDialog() {
        // Kept in pickDialog so startChoosePhoto and startTakePhoto can dismiss it after
        // launching.
        pickDialog = CustomDialog.show(DetailEditActivityShowPickerImageDialogClosure(this))
            .setEnterAnimDuration(100L)
            .setFullScreen(true)
            .setExitAnimDuration(100)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(ContextCompat.getColor(this, R.color.c_bf27292b))
    }

    override fun viewModel(): DetailEditVM = mViewModel

    override fun statusBarColor(): Int = ContextCompat.getColor(this, R.color.white)

    /**
     * Delivered on the main thread, so any UserDetail posted on the default bus redraws the views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserDetailUpdated(userDetail: UserDetail) {
        showUserInfo(userDetail)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters after super.onDestroy so that a destroyed activity stops receiving profile
        // events.
        EventBus.getDefault().unregister(this)
    }
}
