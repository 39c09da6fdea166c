/*
 * Handles a Boolean-message result: a false Boolean ends the refresh layout's load-more state, and
 * the message is never read.
 */
package com.misatix.gushici.qgs.view.activity

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlin.Pair

internal class PlayDetailActivityShowPlayListDialogOnBindClosure1x2(private val smartRefreshLayout: SmartRefreshLayout) : (Pair<Boolean, String>) -> Unit  {
    override fun invoke(booleanMsgPair: Pair<Boolean, String>) {
        if (!booleanMsgPair.first) smartRefreshLayout.finishLoadMore()
    }
}
