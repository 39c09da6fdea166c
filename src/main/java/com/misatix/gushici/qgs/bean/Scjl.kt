/*
 * Base class with an id and a number that any code can read but only Scjl itself can set.
 */
package com.misatix.gushici.qgs.bean

open class Scjl {
    var id = 0
        private set
    var number = 0
        private set
}
