/*
 * Repository callback that takes a PoemTagResp and posts its sentence tags to the view model's
 * type list.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.resp.PoemTagResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback

class LibraryMingJuVMGetTypeListClosure1x1(private val vm: LibraryMingJuVM) :
    RepositoryDataCallback<PoemTagResp> {

    override fun success(data: PoemTagResp) {
        // The tags are copied into a new mutable list before posting.
        vm._poemTypeListData.postValue(data.sentenceTag.toMutableList())
    }

}
