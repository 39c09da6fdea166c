/*
 * Repository callback that takes a PoemTagResp and posts its poetry tags to the view model's type
 * list.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.resp.PoemTagResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback

class LibraryPoemVMGetTypeListClosure1x1(private val vm: LibraryPoemVM) :
    RepositoryDataCallback<PoemTagResp> {

    override fun success(data: PoemTagResp) {
        // Posted as received, with no copy made here.
        vm._poemTypeListData.postValue(data.poetryTag)
    }

}
