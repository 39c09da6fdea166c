/*
 * Declares no properties or methods, so an instance carries no data.
 */
package com.misatix.gushici.qgs.event

class VipStatusChangedEvent // 用户是否是vip状态改变事件
