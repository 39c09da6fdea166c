/*
 * Immutable response holder carrying a single non-null string, oaid_pem.
 */
package com.misatix.gushici.qgs.bean.resp

/**
 * As a data class, equals, hashCode, copy and toString derive from oaid_pem.
 */
data class PemDetailResp(
    val oaid_pem: String
)
