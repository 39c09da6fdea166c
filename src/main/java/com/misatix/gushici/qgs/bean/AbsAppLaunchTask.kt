/*
 * Base for suspendable launch steps, each named by its runtime class.
 */
package com.misatix.gushici.qgs.bean

abstract class AbsAppLaunchTask {
    var isSuccess = false

    fun taskName(): String = javaClass.simpleName

    abstract suspend fun execute()
}
