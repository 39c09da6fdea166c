package com.misatix.gushici.qgs.utils

import android.content.Context
import java.io.IOException

/**
 * Loads the MSA OAID certificate that ships in the app's assets; "" when there is none.
 */
class AssetsCartLoader(private val context: Context, private val fileName: String) : OAIDUtil.CertLoader {
    override fun loadCart(): String = try {
        context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        ""
    }
}
