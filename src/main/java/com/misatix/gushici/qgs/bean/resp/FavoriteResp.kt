/*
 * Holds the response's collection value and a mutable id that defaults to 0.
 */
package com.misatix.gushici.qgs.bean.resp

data class FavoriteResp(val collection: Int) {
    var id: Int = 0
}
