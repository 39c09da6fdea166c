/*
 * Declares one suspend call that delivers a BooksResp through a RepositoryDataCallback.
 */
package com.misatix.gushici.qgs.repository

import com.misatix.gushici.qgs.bean.resp.BooksResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback

interface FakeRepository {
    suspend fun getBooks(code: String, callback: RepositoryDataCallback<BooksResp>)
}
