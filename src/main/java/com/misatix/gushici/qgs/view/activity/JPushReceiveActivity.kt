/*
 * Opens a detail screen from a push-notification intent. Its extras pick the target, and the
 * activity then closes itself.
 */
package com.misatix.gushici.qgs.view.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.misatix.gushici.qgs.bean.PoemDetailType

class JPushReceiveActivity : Activity() {
    companion object {
        //名句详情
        const val TYPE_MINGJU_DETAIL = "sentence_detail"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = getIntent()
        // A missing jump_type matches no branch, so nothing opens and the activity just finishes.
        val type = intent.getStringExtra("jump_type") ?: ""
        when (type) {
            TYPE_MINGJU_DETAIL -> {
                // A default of 0 stands for an absent id, so a missing sentence_id or content
                // aborts the open.
                val id = intent.getIntExtra("sentence_id", 0)
                val content = intent.getStringExtra("sentence_content")
                if (id == 0 || content.isNullOrEmpty()) return
                // Wraps the sentence id and its text into the detail descriptor, marked with the
                // "MINGJU" type.
                val poemType =
                    PoemDetailType(
                        id.toInt(),
                        0,
                        "MINGJU",
                        content
                    )
                val intent1 = Intent(this, PoemDetailActivity::class.java)
                intent1.putExtra("POEM_DETAIL_TYPE", poemType)
                startActivity(intent1)
            }
        }
        finish()
    }
}
