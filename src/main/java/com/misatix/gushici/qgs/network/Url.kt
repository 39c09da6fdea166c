package com.misatix.gushici.qgs.network

/**
 * Server address. The base URL is a setting (system property "gushici.baseUrl"), never a fixed host.
 */
object Url {

    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    val baseUrl: String
        get() = System.getProperty("gushici.baseUrl")?.takeIf { it.isNotBlank() } ?: DEFAULT_BASE_URL
}
