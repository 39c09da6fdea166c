/*
 * Builds the VIP guide view from three caption strings and a click handler, passing null for the
 * fourth argument.
 */
package com.misatix.gushici.qgs.view.fragment

import com.misatix.gushici.qgs.view.widget.VipGuideBindView

class RecordDetailFragmentShowOpenVipDialogClosure internal constructor(
    title: String, subTitle1: String, subTitle2: String, clickHandler: RecordDetailFragmentShowOpenVipDialogClosure2
) : VipGuideBindView(title, subTitle1, subTitle2, null, clickHandler)
