/*
 * Pages through poems that match the filters in poemReq, with the inherited loadPoemList doing
 * each fetch.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.req.PoemReq
import javax.inject.Inject

class PoemByParamsVM @Inject constructor() : BaseSearchVM() {


    var poemReq: PoemReq = PoemReq(0, "", "", "", 0, "")


    fun refreshPoem() {
        // Resetting to page 1 makes the next fetch start over.
        poemReq.page = 1
        loadMorePoem()
    }

    fun loadMorePoem() {
        loadPoemList(poemReq)
    }


}
