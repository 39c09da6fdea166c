/*
 * Payment configuration that holds the protocol selection state as an integer value.
 */
package com.misatix.gushici.qgs.utils

data class CommonConfigPayConfig(
    val pay_ptotocol_select_state: CommonConfigValueInt
)
