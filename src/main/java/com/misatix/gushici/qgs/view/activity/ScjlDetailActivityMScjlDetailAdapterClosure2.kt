/*
 * Each call builds a fresh ScjlDetailAdapter over a new, empty ArrayList, so no list is shared.
 */
package com.misatix.gushici.qgs.view.activity

import com.misatix.gushici.qgs.view.adapter.ScjlDetailAdapter

object ScjlDetailActivityMScjlDetailAdapterClosure2 : () -> ScjlDetailAdapter {
    override fun invoke(): ScjlDetailAdapter {
        return ScjlDetailAdapter(arrayListOf())
    }
}
