/*
 * Replaces the view model's book list with the response rows, publishes the response, then posts
 * that loading has finished.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.bean.resp.BooksResp
import com.misatix.gushici.qgs.business.Callback

class BooksVMLoadBookListClosure1x1(private val vm: BooksVM) :
    Callback<BooksResp>(vm) {
    override fun success(data: BooksResp) {
        vm.books.clear()
        vm.books.addAll(data.rows)
        vm._mBooksResp.postValue(data)
        vm._isLoading.postValue(false to "")
    }
}
