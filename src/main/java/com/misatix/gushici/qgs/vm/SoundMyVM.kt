/*
 * Supplies a fixed list of three tab titles and holds no other state.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.view.base.BaseViewModel
import javax.inject.Inject

class SoundMyVM @Inject constructor() : BaseViewModel(){

    val typeTitle: List<String> = mutableListOf<String>("我的录音","诗单","收藏")


}
