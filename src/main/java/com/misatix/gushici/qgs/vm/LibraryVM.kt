/*
 * Fills two observable lists for a classification screen: the top-level type names, and for each
 * type its list of sub entries. Each loader first reads the local database. Only when that yields
 * no names does it ask CoreRepository.loadClassTypeData for the classify response over the
 * network. Both loaders walk the names in the same order, so when both come from one source,
 * position i in classSubTypeData holds the sub entries of the type at position i in classTypeData.
 * Remote failures clear the loading state and post a toast message through the base view model's
 * LiveData.
 */
package com.misatix.gushici.qgs.vm

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.ClassSubType
import com.misatix.gushici.qgs.bean.ClassType
import com.misatix.gushici.qgs.bean.SubType
import com.misatix.gushici.qgs.bean.resp.ClassifyResp
import com.misatix.gushici.qgs.business.RepositoryDataCallback
import com.misatix.gushici.qgs.db.DB
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.view.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.IOException
import javax.inject.Inject

class LibraryVM @Inject constructor() : BaseViewModel() {

    /**
     * Holds one ClassType per classify name, always built with 0 as its second argument.
     */
    val classTypeData = ObservableArrayList<ClassType>()

    /**
     * Holds one ClassSubType per classify name, in the same order as classTypeData.
     */
    val classSubTypeData = ObservableArrayList<ClassSubType>()

    /**
     * This is field-injected, so a loader called before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mCoreRepository: CoreRepository

    //分类标题数据
    /**
     * 1, 从本地数据库获取类型
     * 2, 本地没有则从接口获取类型
     */
    fun getClassTypeData() = viewModelScope.launch {
        //先从本地获取
        val classTypeList = mutableListOf<ClassType>()
        val data = DB.instance().appDB.classifyDetailDaoDao().getAllClassifyStr()
        for (str in data) {
            // Each name becomes a single ClassType; for example, names ["A","B"] give
            // [ClassType("A",0), ClassType("B",0)].
            classTypeList.addAll(mutableListOf(ClassType(str, 0)))
        }
        if (classTypeList.isNotEmpty()) {
            classTypeData.clear()
            classTypeData.addAll(classTypeList)
            // Returning here skips the network call whenever the database holds at least one name.
            return@launch
        }
        //从接口获取
        val encrypt = BaseParams().encrypt()
        mCoreRepository.loadClassTypeData(encrypt, object : RepositoryDataCallback<ClassifyResp> {
            override fun success(data: ClassifyResp) {
                if (classTypeData.isNotEmpty()) {
                    classTypeData.clear()
                }
                val remoteList = data.classify.map {
                    ClassType(it.name, 0)
                }
                // The list is replaced rather than appended, so repeated calls add no duplicates;
                // an empty classify response leaves it empty.
                classTypeData.clear()
                classTypeData.addAll(remoteList)
            }

            override fun onLogicError(logicException: RequestLogicException) {
                // postValue lets these callbacks report from whatever thread the repository uses,
                // and false in the pair marks loading as finished.
                _isLoading.postValue(false to "")
                _toastMsg.postValue(true to logicException.errorMsg)
            }

            override fun onNetworkError(exception: IOException) {
                _isLoading.postValue(false to "")
                _toastMsg.postValue(true to App.mAppContext.getString(R.string.network_error))
            }
        })
    }

    //古诗词标题数据
    /**
     * 1, 从本地数据库获取
     * 2, 本地没有则从接口获取
     */
    fun getClassSubTypeData() = viewModelScope.launch(Dispatchers.IO) {
        //先从本地获取
        val subList = mutableListOf<ClassSubType>()
        val dao = DB.instance().appDB.classifyDetailDaoDao()
        // This reuses the same names query as getClassTypeData, so the two lists line up by index.
        val data = dao.getAllClassifyStr()
        for (name in data) {
            val classifysList = mutableListOf<SubType>()
            // There is one extra query per name; a name with no details still adds a ClassSubType
            // with an empty list, which keeps the index alignment.
            val classifyDetail = dao.queryByClassifyName(name)
            for (detail in classifyDetail) {
                classifysList.addAll(
                    mutableListOf(
                        SubType(detail.name, detail.desc, detail.total, detail.id)
                    )
                )
            }
            val list = classifysList.toMutableList()
            subList.add(ClassSubType(list))
        }
        if (subList.isNotEmpty()) {
            // This coroutine runs on Dispatchers.IO, so the list mutation is handed to updateData
            // to run on the main thread.
            updateData(subList)
            return@launch
        }
        val encrypt = BaseParams().encrypt()
        //从接口获取
        mCoreRepository.loadClassTypeData(encrypt, object : RepositoryDataCallback<ClassifyResp> {
            override fun success(data: ClassifyResp) {
                if (classSubTypeData.isNotEmpty()) {
                    classSubTypeData.clear()
                }
                val remoteList = mutableListOf<ClassSubType>()
                // This mirrors the local build: each remote classify entry becomes one
                // ClassSubType made from its items' name, desc, total and id.
                data.classify.forEach {
                    val classifysList = mutableListOf<SubType>()
                    it.items.forEach { item ->
                        classifysList.addAll(
                            mutableListOf(
                                SubType(item.name, item.desc, item.total, item.id)
                            )
                        )
                    }
                    val list = classifysList.toMutableList()
                    remoteList.add(ClassSubType(list))
                }
                updateData(remoteList)
            }

            override fun onLogicError(logicException: RequestLogicException) {
                _isLoading.postValue(false to "")
                _toastMsg.postValue(true to logicException.errorMsg)
            }

            override fun onNetworkError(exception: IOException) {
                _isLoading.postValue(false to "")
                _toastMsg.postValue(true to App.mAppContext.getString(R.string.network_error))
            }
        })
    }

    /**
     * Clears and refills on Dispatchers.Main so that UI bound to the ObservableArrayList receives
     * change events on the main thread; the returned Job is not awaited by either caller.
     */
    private fun updateData(subList: List<ClassSubType>) =
        viewModelScope.launch(Dispatchers.Main) {
            classSubTypeData.clear()
            classSubTypeData.addAll(subList)
        }
}
