/*
 * Holds two lists of PlayListResp.Row that Gson reads from the hot_sound and recommend_sound keys.
 */
package com.misatix.gushici.qgs.bean

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.resp.PlayListResp

class HotPoemSound(@SerializedName("hot_sound")
                   val hotSound: List<PlayListResp.Row>,
                   @SerializedName("recommend_sound")
                   val recommendSound: List<PlayListResp.Row>)
