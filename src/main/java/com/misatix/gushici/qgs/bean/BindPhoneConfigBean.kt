/*
 * Mutable settings holder: strings default to empty and both flags default to true.
 */
package com.misatix.gushici.qgs.bean

class BindPhoneConfigBean {

    var guideSwitch: String = ""

    var dialogContent: String = ""

    var loginHitTitile: String = ""

    var loginHitContent: String = ""

    var myItemText: String = ""

    var isShowClose: Boolean = true

    var isShowNoHit: Boolean = true
}
