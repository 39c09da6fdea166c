/*
 * Fills an observable list of dynasties that a screen can bind to. loadDynastyList reads the local
 * database first and calls the repository only when that query returns nothing. A successful reply
 * is mapped to Dynasty rows, and errors are posted to the inherited toast LiveData as a pair whose
 * first value is true.
 */
package com.misatix.gushici.qgs.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.resp.AuthorResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.db.DB
import com.misatix.gushici.qgs.db.entity.Dynasty
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.view.base.BaseViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LibraryAuthorVM @Inject constructor() : BaseViewModel() {
    @Inject
    lateinit var mCoreRepository: CoreRepository

    /**
     * Each load clears the list before adding, so repeated calls replace the entries and never
     * append duplicates.
     */
    val dynastyList: ObservableArrayList<Dynasty> by lazy {
        ObservableArrayList()
    }

    fun loadDynastyList(): Job {
        return viewModelScope.launch {
            val dynastyList = DB.instance().appDB.dynastyDao().allDynasty()
            if (dynastyList.isNotEmpty()) {
                this@LibraryAuthorVM.dynastyList.clear()
                this@LibraryAuthorVM.dynastyList.addAll(dynastyList)
            } else {
                // Remote results are not written to the database here, so an empty table leads to
                // a request on every load.
                mCoreRepository.loadDynastyList(BaseParams().encrypt(),
                    object : RepositoryDataCallback<AuthorResp> {
                        override fun success(data: AuthorResp) {
                            // Builds one Dynasty per author entry, and a null name becomes an
                            // empty string.
                            val dynastyList = data.author.map { Dynasty(it.dynastyId, it.dynastyName ?: "", it.poemCount) }
                            this@LibraryAuthorVM.dynastyList.clear()
                            this@LibraryAuthorVM.dynastyList.addAll(dynastyList)
                        }

                        override fun onLogicError(logicException: RequestLogicException) {
                            // postValue can be called from any thread.
                            _toastMsg.postValue(true to logicException.errorMsg)
                        }

                        override fun onNetworkError(exception: IOException) {
                            _toastMsg.postValue(true to App.mAppContext.getString(R.string.network_error))
                        }
                    })
            }
        }
    }
}
