package com.misatix.gushici.qgs.business

import com.misatix.gushici.qgs.bean.JustSuccess

/**
 * Callback for requests whose answer carries no data.
 */
abstract class JustSuccessCallback : RepositoryDataCallback<JustSuccess> {

    override fun success(data: JustSuccess) {
        success()
    }

    abstract fun success()
}
