/*
 * Injectable view model that acts as an ExoPlayer Player.Listener and has its CoreRepository
 * injected after construction.
 */
package com.misatix.gushici.qgs.vm

import com.google.android.exoplayer2.Player
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.view.base.BaseViewModel

import javax.inject.Inject

class MiniModuleVM @Inject constructor() : BaseViewModel(), Player.Listener {
    @Inject
    lateinit var mCoreRepository: CoreRepository

}
