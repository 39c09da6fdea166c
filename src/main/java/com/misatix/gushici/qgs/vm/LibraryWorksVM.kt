/*
 * Declares an injectable subclass of BaseSearchVM that adds no members of its own.
 */
package com.misatix.gushici.qgs.vm

import javax.inject.Inject

class LibraryWorksVM @Inject constructor() : BaseSearchVM() {
}
