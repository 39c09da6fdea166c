/*
 * Declares a view model with no members beyond its base class.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.view.base.BaseViewModel

class ClassifyMingJuDetailVM : BaseViewModel()
