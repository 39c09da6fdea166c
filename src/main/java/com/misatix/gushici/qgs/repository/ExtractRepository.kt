/*
 * Declares suspend calls for extract data, each taking a code String and answering through a
 * RepositoryDataCallback. getWriteDetail yields the nested ExtractResp.Write type, so its model is
 * declared inside ExtractResp.
 */
package com.misatix.gushici.qgs.repository

import com.misatix.gushici.qgs.bean.resp.ExtractResp
import com.misatix.gushici.qgs.bean.resp.MoreClassifyExtract
import com.misatix.gushici.qgs.bean.resp.MoreWriteResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback

interface ExtractRepository {

    suspend fun getExtract(code: String, callback: RepositoryDataCallback<ExtractResp>)

    suspend fun getMoreClassify(code: String, callback: RepositoryDataCallback<MoreClassifyExtract>)

    suspend fun getMoreWrite(code: String, callback: RepositoryDataCallback<MoreWriteResp>)

    suspend fun getWriteDetail(code: String, callback: RepositoryDataCallback<ExtractResp.Write>)
}
