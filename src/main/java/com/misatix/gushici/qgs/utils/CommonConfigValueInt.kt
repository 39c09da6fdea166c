/*
 * Wraps a single integer configuration value, such as a selection state.
 */
package com.misatix.gushici.qgs.utils

data class CommonConfigValueInt(
    val value: Int
)
