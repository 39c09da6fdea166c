/*
 * Search request that adds keyWord, sent as keyword, to what it inherits from BasePageReq.
 */
package com.misatix.gushici.qgs.bean.req

import com.google.gson.annotations.SerializedName
import com.misatix.gushici.qgs.bean.req.base.BasePageReq

class SoundSearchReq(
    @SerializedName("keyword")
    var keyWord: String  //搜索关键词

) : BasePageReq()
