package com.misatix.gushici.qgs.utils

import java.io.File

/**
 * Loads the MSA OAID certificate downloaded to the app's files dir.
 */
class FileDirCartLoader(private val path: String) : OAIDUtil.CertLoader {
    override fun loadCart(): String = File(path).readText()
}
