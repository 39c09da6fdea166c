/*
 * Holds a single user id; as a data class, equality compares that id.
 */
package com.misatix.gushici.qgs.bean

data class BindAgreementTag(val userId: Int)
