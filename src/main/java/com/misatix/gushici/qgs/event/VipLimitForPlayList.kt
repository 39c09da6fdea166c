/*
 * Holds two read-only strings: a login type and an upgrade reason.
 */
package com.misatix.gushici.qgs.event

class VipLimitForPlayList(val loginType: String, val upgradeVipReason: String)
