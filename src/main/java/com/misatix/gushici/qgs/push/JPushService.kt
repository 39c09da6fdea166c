/*
 * Declares an empty class with no constructor parameters or members.
 */
package com.misatix.gushici.qgs.push

class JPushService
