/*
 * Wraps one read-only integer pay state; its class body declares no members.
 */
package com.misatix.gushici.qgs.event

class WeChatPayStateEvent(val payState: Int) {

}
