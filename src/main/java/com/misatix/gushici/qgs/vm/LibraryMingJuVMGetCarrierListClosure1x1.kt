/*
 * Receives a Carrier through the Callback base and posts its sentence carriers to the view model's
 * carrier list.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.Carrier
import com.misatix.gushici.qgs.business.Callback

class LibraryMingJuVMGetCarrierListClosure1x1(private val vm: LibraryMingJuVM) : Callback<Carrier>(vm) {

    override fun success(data: Carrier) {
        // toMutableList always builds a new list, so observers get a copy.
        vm._poemCarrierListData.postValue(data.sentenceCarrier.toMutableList())
    }

}
