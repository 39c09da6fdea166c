/*
 * Wraps a read-only list of SubType items as its only content.
 */
package com.misatix.gushici.qgs.bean

class ClassSubType(
        val content: List<SubType>
)
