/*
 * Hilt-provided view model with an empty injected constructor and no members beyond BaseViewModel.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.view.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class PhotoPreviewVM @Inject constructor(

) : BaseViewModel()
