/*
 * Pairs an id with an image resource id, and holds no logic.
 */
package com.misatix.gushici.qgs.bean

class Guide(val id: Int, val imgResId: Int)
