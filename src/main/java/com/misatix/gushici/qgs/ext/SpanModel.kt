/*
 * Describes one styled substring for TextStyler; unlike TextStyler.addSpan, isUnderline defaults
 * to true here.
 */
package com.misatix.gushici.qgs.ext

data class SpanModel(
    val text: String,
    val color: Int ?= null,
    val isBold: Boolean = false,
    val isItalic: Boolean = false,
    val isUnderline: Boolean = true,
    val isStrikethrough: Boolean = false,
    val backgroundColor: Int ?= null,
    val textSize: Float ?= null,
    val iconRes: Int ?= null,
    val onClick: (() -> Unit) ?= null
)
