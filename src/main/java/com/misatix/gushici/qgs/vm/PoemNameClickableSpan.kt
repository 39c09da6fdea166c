/*
 * Draws poem-name text in the link colour without an underline. On tap it posts a
 * PoemNameClickEvent carrying the response's poetryId on the default EventBus.
 */
package com.misatix.gushici.qgs.vm

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.misatix.gushici.qgs.bean.resp.MomentDetailResp
import com.misatix.gushici.qgs.event.PoemNameClickEvent

import org.greenrobot.eventbus.EventBus

class PoemNameClickableSpan(private val data: MomentDetailResp) : ClickableSpan() {
    override fun onClick(widget: View) {

        EventBus.getDefault().post(PoemNameClickEvent(data.poetryId))
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor;        //设置文字颜色
        ds.isUnderlineText = false;      //设置下划线
    }
}
