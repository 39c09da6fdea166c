package com.misatix.gushici.qgs.utils

import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.StorageClass
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import com.misatix.gushici.qgs.bean.Oss
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException

/**
 * Stands in for the app's missing OssUtil: uploads local files to Aliyun OSS with the STS credentials of
 * /api/config/getAliOssSts (as CommonVM.uploadRecordToOss does) and hands back their urls.
 */
object OssUtil {

    /**
     * Uploads one file; the observer gets its url.
     */
    fun updateFile(path: String, oss: Oss, observer: Observer<String>) {
        Observable.fromCallable { upload(createClient(oss), path, oss) }
            .subscribeOn(Schedulers.io())
            .subscribe(observer)
    }

    /**
     * Uploads the files one after another; the observer gets their urls, in the same order.
     */
    fun updateFile(paths: List<String>, oss: Oss, observer: Observer<in MutableList<String>>) {
        Observable.fromCallable {
            val client = createClient(oss)
            paths.map { upload(client, it, oss) }.toMutableList()
        }
            .subscribeOn(Schedulers.io())
            .subscribe(observer)
    }

    private fun createClient(oss: Oss): OSSClient {
        val provider = OSSStsTokenCredentialProvider(oss.accessKey, oss.accessKeySecret, oss.securityToken)
        return OSSClient(Utils.getApp(), oss.endPoint, provider)
    }

    private fun upload(client: OSSClient, path: String, oss: Oss): String {
        val objectKey = oss.fileDir + FileUtils.getFileName(path)
        val put = PutObjectRequest(oss.bucketName, objectKey, path)
        val metadata = ObjectMetadata()
        metadata.setHeader("x-oss-storage-class", StorageClass.Standard.toString())
        metadata.setHeader("x-oss-object-acl", "private")
        put.setMetadata(metadata)
        val putResult = client.putObject(put)
        if (putResult.statusCode != 200) {
            throw IOException("upload failed: ${putResult.statusCode}")
        }
        return oss.resBaseUrl + objectKey
    }
}
