/*
 * Repository callback that narrows a received author list to one dynasty and posts the result to
 * the view model.
 */
package com.misatix.gushici.qgs.vm

import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.db.entity.Author

class LibraryPoemVMGetAuthorListByDynastyIdClosure1x1(private val vm: LibraryPoemVM, private val dynastyId: Int) :
    RepositoryDataCallback<List<Author>> {

    override fun success(data: List<Author>) {
        val authorList = mutableListOf<Author>()
        for (author in data) {
            // Only authors whose dynastyId equals the constructor's dynastyId are kept; if none
            // match, an empty list is posted.
            if (author.dynastyId == dynastyId) {
                authorList.add(author)
            }
        }
        vm._authorListData.postValue(authorList)
    }

}
