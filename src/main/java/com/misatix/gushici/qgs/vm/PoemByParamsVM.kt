package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.req.PoemReq
import javax.inject.Inject

class PoemByParamsVM @Inject constructor() : BaseSearchVM() {


    var poemReq: PoemReq = PoemReq(
        id = 0,
        keyword = "",
        style_id = "",
        category_id = "",
        dynasty_id = 0,
        source = "",
    )


    fun refreshPoem() {
        poemReq.page = 1
        loadMorePoem()
    }

    fun loadMorePoem() {
        loadPoemList(poemReq)
    }


}
