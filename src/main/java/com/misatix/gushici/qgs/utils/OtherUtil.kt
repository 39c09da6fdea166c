/*
 * Holds a device brand check, a lookup of stored config, and Android share helpers. Each share
 * method builds an ACTION_SEND intent and can limit it to one target package. It then starts the
 * intent through a chooser. Files go as a FileProvider content URI on Android 7.0 and later, and
 * as a file URI before that. shareBitmap first writes a PNG into the external cache dir, while
 * shareFile takes its MIME type from the file extension.
 */
package com.misatix.gushici.qgs.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.BindPhoneConfigBean
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

object OtherUtil {

    /**
     * 判断是否是鸿蒙系统
     */
    fun isHarmonyOSNEXT(): Boolean {
        return isHarmonyOSNEXT1()
    }
    private fun isHarmonyOSNEXT1(): Boolean {
        // True only when the brand is exactly HUAWEI or HONOR and DISPLAY starts with System. Both
        // comparisons are case-sensitive.
        val isHuawei = Build.BRAND == "HUAWEI" || Build.BRAND == "HONOR"
        return when {
            isHuawei && Build.DISPLAY.startsWith("System") -> true // NEXT判断方式
            else                                           -> false
        }
    }

     /**
      * Parses the JSON string stored under guide_bind_phone_config in the default MMKV instance
      * with Gson. Returns null when the key is missing or empty. A parse exception is not caught
      * here.
      */
     fun getGuideBindMobileConfig(): BindPhoneConfigBean? {
        var config: BindPhoneConfigBean? = null
        val configStr = MMKV.defaultMMKV().decodeString("guide_bind_phone_config", "")
        if (!TextUtils.isEmpty(configStr)) {
            config = Gson().fromJson(configStr, BindPhoneConfigBean::class.java)
        }
        return config
    }

    fun shareBitmap(context: Context, bitmap: Bitmap, packageName: String?) {
        val cachePath: File? = context.getExternalCacheDir()
        // Every call writes to the same file name, so each share overwrites the previous image.
        val file = File(cachePath, "shared_image.png")
        Log.d("asd_fgghg", "333333333333")
        try {
            // PNG is lossless, so the quality value 100 has no effect. use closes the stream even
            // if compress throws. An IOException stops the share with a toast.
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }
        } catch (e: IOException) {
            Log.e("打印", "分享失败", e)
            ToastUtils.showShort("分享失败")
            return
        }
        Log.d("asd_fgghg", "44444444444444")
        if (file.exists()) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            Log.d("asd_fgghg", "555555555555")
            //android7 适配
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android 7.0 the file goes out as a content URI. The provider authority is
                // this package name plus .fileprovider, and that provider's paths must cover the
                // external cache dir.
                shareIntent.putExtra(
                    Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                        context, context.packageName + ".fileprovider",
                        file
                    )
                )
            } else {
                val photoURI =
                    Uri.fromFile(file) //返回的是file:///storage/emulated/0/xxx/tim/IMG.png
                shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
            }
            shareIntent.setType("image/png")
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // 添加额外的 FLAG_GRANT_READ_URI_PERMISSION 以确保 Android 7.0+ 上的权限问题
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // With a null or empty packageName, the chooser lists every app that accepts
            // image/png.
            if (!packageName.isNullOrEmpty()) {
                shareIntent.setPackage(packageName) // 设置目标应用
            }
            Log.d("asd_fgghg", "6666666666666666")
            context.startActivity(Intent.createChooser(shareIntent, "分享文件"))
        } else {
            ToastUtils.showShort("分享失败")
        }
        file.deleteOnExit() // 删除缓存文件
    }

    /**
     * If the file does not exist, nothing happens and no toast is shown.
     */
    fun shareFile(context: Context, filePath: String, packageName: String?) {
        Log.d("打印", "shareFile:$filePath")
        val file = File(filePath)
        if (file.exists()) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            //android7 适配
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                shareIntent.putExtra(
                    Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                        context, App.mAppContext.getPackageName() + ".fileprovider",
                        file
                    )
                )
            } else {
                val photoURI =
                    UriUtils.file2Uri(file) //返回的是file:///storage/emulated/0/xxx/tim/IMG.png
                shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
            }
            shareIntent.setType(getMimeTypeFromUrl(file.absolutePath))
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            //添加额外的 FLAG_GRANT_READ_URI_PERMISSION 以确保 Android 7.0+ 上的权限问题
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // A null packageName clears any package limit, so the chooser lists every app that
            // matches.
            shareIntent.setPackage(packageName) // 设置目标应用
            context.startActivity(Intent.createChooser(shareIntent, "分享文件"))
        }
    }

    private fun getMimeTypeFromUrl(url: String): String? {
        var mimeType: String? = "*/*"
        val extension = FileUtils.getFileExtension(url)
        if (!TextUtils.isEmpty(extension)) {
            mimeType =
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
        }
        Log.i("打印", "系统定义的MIME类型为：$mimeType")
        return mimeType
    }

    /**
     * Null or empty text shows the failure toast instead of opening the chooser.
     */
    fun shareText(context: Context, text: String?, packageName: String?) {
        Log.d("打印", "shareText: $text")
        if (!text.isNullOrEmpty()) {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.setType("text/plain")
            shareIntent.putExtra(Intent.EXTRA_TEXT, text) // 设置要分享的文本内容
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (!packageName.isNullOrEmpty()) {
                shareIntent.setPackage(packageName) // 设置目标应用
            }
            context.startActivity(Intent.createChooser(shareIntent, "分享文本"))
        } else {
            ToastUtils.showShort("分享失败")
        }
    }

}
