/*
 * Holds a page of PlayListResp.Row entries with a total count; page defaults to 0.
 */
package com.misatix.gushici.qgs.bean.resp

import java.util.ArrayList

class SoundListResp(
    var rows:ArrayList<PlayListResp.Row>,
    var total:Int,
    var page:Int = 0
)
