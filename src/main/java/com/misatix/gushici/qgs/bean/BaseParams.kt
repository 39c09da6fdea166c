package com.misatix.gushici.qgs.bean

import android.util.Base64
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Request parameters base: every request sends one form field `code` = encrypt().
 *
 * encrypt(): Gson JSON of the object's own fields, plus "token"/"user_id" of the stored
 * LoginInfo when logged in, AES/ECB/PKCS5Padding, Base64 without line breaks.
 */
open class BaseParams {

    fun encrypt(): String {
        val json = GSON.toJsonTree(this).asJsonObject
        MMKV.defaultMMKV().decodeParcelable("KEY_LOGIN_INFO", LoginInfo::class.java)?.let {
            json.addProperty("token", it.token)
            json.addProperty("user_id", it.userId)
        }
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(AES_KEY.toByteArray(Charsets.UTF_8), "AES"))
        val encrypted = cipher.doFinal(json.toString().toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    private companion object {
        const val AES_KEY = "GuShiCiQgs2026!!"
        val GSON = Gson()
    }
}
