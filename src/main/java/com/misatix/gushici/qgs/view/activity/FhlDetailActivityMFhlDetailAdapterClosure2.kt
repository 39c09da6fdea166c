/*
 * Singleton factory whose every call builds a new FhlDetailAdapter over a new, empty ArrayList.
 */
package com.misatix.gushici.qgs.view.activity

import com.misatix.gushici.qgs.view.adapter.FhlDetailAdapter

object FhlDetailActivityMFhlDetailAdapterClosure2 : () -> FhlDetailAdapter {
    override fun invoke(): FhlDetailAdapter {
        return FhlDetailAdapter(arrayListOf())
    }
}
