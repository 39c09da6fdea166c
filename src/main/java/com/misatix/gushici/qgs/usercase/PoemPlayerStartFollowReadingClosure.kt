/*
 * Wraps a block that takes userLocalName and hands every call to it.
 */
package com.misatix.gushici.qgs.usercase

internal class PoemPlayerStartFollowReadingClosure(
    private val block: (userLocalName: String) -> Unit
) : (String) -> Unit by block
