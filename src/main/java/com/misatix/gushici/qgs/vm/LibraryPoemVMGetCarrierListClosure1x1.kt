/*
 * Receives a Carrier through the Callback base and posts its poetry carriers to the view model's
 * carrier list.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.Carrier
import com.misatix.gushici.qgs.business.Callback

class LibraryPoemVMGetCarrierListClosure1x1(private val vm: LibraryPoemVM) : Callback<Carrier>(vm) {

    override fun success(data: Carrier) {
        // Posted as received, with no copy made here.
        vm._poemCarrierListData.postValue(data.poetryCarrier)
    }

}
