/*
 * Builds three checklists of pick scopes (dynasties, authors and classifications) for the user to
 * choose from, and saves the chosen ids to the server. loadScopeData reads each list from the
 * local database, falls back to network menus when a list is empty, marks the entries already
 * saved on the server as checked, sorts them by id and posts them. choosePoemScope then reads the
 * checked flags back from that same LiveData, so it depends on loadScopeData having posted first
 * and on the UI toggling isChecked on those objects in place.
 */
package com.misatix.gushici.qgs.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.misatix.gushici.qgs.R
import com.misatix.gushici.qgs.base.App
import com.misatix.gushici.qgs.bean.BaseParams
import com.misatix.gushici.qgs.bean.JustSuccess
import com.misatix.gushici.qgs.bean.PickScope
import com.misatix.gushici.qgs.bean.req.MiniModulePickScopeReq
import com.misatix.gushici.qgs.bean.resp.AuthorResp
import com.misatix.gushici.qgs.bean.resp.ClassifyResp
import com.misatix.gushici.qgs.bean.resp.MiniModulePickScopeResp
import com.misatix.gushici.qgs.db.DB
import com.misatix.gushici.qgs.exception.RequestLogicException
import com.misatix.gushici.qgs.injection.qualifiers.AppIoScope
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.view.base.BaseViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rxhttp.tryAwait
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

class PickScopeVM @Inject constructor() : BaseViewModel() {
    @Inject
    @AppIoScope
    lateinit var mAppCoroutineScope: CoroutineScope

    @Inject
    lateinit var mCoreRepository: CoreRepository

    private val _mDynastyData = MutableLiveData<List<PickScope>>()
    val dynastyData: LiveData<List<PickScope>> = _mDynastyData

    private val _mAuthorData = MutableLiveData<List<PickScope>>()
    val authorData: LiveData<List<PickScope>> = _mAuthorData

    private val _mClassifyData = MutableLiveData<List<PickScope>>()
    val classifyData: LiveData<List<PickScope>> = _mClassifyData

    private val _pickScopeSaveResult = MutableLiveData<Boolean>()
    val pickScopeSaveResult: LiveData<Boolean> = _pickScopeSaveResult

    /**
     * The tab titles follow the type codes given to PickScope below: 1 is dynasty, 2 is author and
     * 3 is classification.
     */
    val typeTitle: List<String> =
        mutableListOf(
            App.mAppContext.getString(R.string.dynasty),
            App.mAppContext.getString(R.string.author),
            App.mAppContext.getString(R.string.c_class),
        )

    /**
     * Runs on the IO dispatcher, which is why every result is published with postValue and not
     * setValue.
     */
    fun loadScopeData() = viewModelScope.launch(Dispatchers.IO) {
        val dynastyList = DB.instance().appDB.dynastyDao().allDynasty().map {
            PickScope(1, it.id, it.name, false)
        }.toMutableList()
        val authorList = DB.instance().appDB.authorDao().allAuthor().map {
            PickScope(2, it.id, it.name, false)
        }.toMutableList()
        // If either local list is empty, both lists are rebuilt from the network.
        if (dynastyList.isEmpty() || authorList.isEmpty()) {
            //也就是在第一次进来的时候获取网络数据
            val mRespFlow = RxHttp.postForm("/api/config/getAuthorMenu")
                .add("code", BaseParams().encrypt())
                .toAwaitResponse<AuthorResp>().tryAwait()
            mRespFlow?.let {
                // Clearing both lists keeps the entries of whichever list was not empty from
                // appearing twice.
                dynastyList.clear()
                authorList.clear()
                // Each group adds all of its authors plus one dynasty entry. For example, three
                // groups of two authors give six authors and three dynasties, and a null
                // dynastyName becomes an empty name.
                it.author.forEach {
                    it.authors.forEach {
                        authorList.add(PickScope(2, it.id, it.name, false))
                    }
                    dynastyList.add(PickScope(1, it.dynastyId, it.dynastyName ?: "", false))
                }
            } ?: run {
                showToastMsg(App.mAppContext.getString(R.string.network_error))
            }
        }
        val classifyList = DB.instance().appDB.classifyDetailDaoDao().allClassifyDetail().map {
            PickScope(3, it.id, it.name, false)
        }.toMutableList()
        // No clear is needed here because this branch only runs when the list is empty.
        if (classifyList.isEmpty()) {
            //也就是在第一次进来的时候获取网络数据
            val mRespFlow = RxHttp.postForm("/api/config/getClassifyMenu")
                .add("code", BaseParams().encrypt())
                .toAwaitResponse<ClassifyResp>().tryAwait()
            mRespFlow?.let {
                it.classify.forEach {
                    it.items.forEach {
                        classifyList.add(PickScope(3, it.id, it.name, false))
                    }
                }
            } ?: run {
                showToastMsg(App.mAppContext.getString(R.string.network_error))
            }
        }
        //拉取已保存的筛选数据，试图选中它
        val mRespFlow = RxHttp.postForm("/api/widget/getWidgetParam")
            .add("code", BaseParams().encrypt())
            .toAwaitResponse<MiniModulePickScopeResp>().tryAwait()
        // Saved ids arrive as strings and are parsed with toInt, which throws on a non-numeric
        // value. An id with no match is skipped, and only the first match for an id is checked.
        mRespFlow?.let {
            it.dynasty.forEach {
                val tempId = it.toInt()
                dynastyList.firstOrNull {
                    it.id == tempId
                }?.isChecked = true
            }
            it.author.forEach {
                val tempId = it.toInt()
                authorList.firstOrNull {
                    it.id == tempId
                }?.isChecked = true
            }
            it.classify.forEach {
                val tempId = it.toInt()
                classifyList.find {
                    it.id == tempId
                }?.isChecked = true
            }
        }
        // Sorting after checking keeps the flags, because they live on the sorted objects
        // themselves.
        if (dynastyList.size > 1) {
            dynastyList.sortBy { it.id }
        }
        if (authorList.size > 1) {
            authorList.sortBy { it.id }
        }
        if (classifyList.size > 1) {
            classifyList.sortBy { it.id }
        }
        _mDynastyData.postValue(dynastyList)
        _mAuthorData.postValue(authorList)
        _mClassifyData.postValue(classifyList)
    }

    fun choosePoemScope() = viewModelScope.launch(Dispatchers.IO) {
        showLoading()
        // If nothing was ever posted, the value is null and an empty id list is used. For example,
        // checked ids [3, 7] are sent as "3,7", and no checked ids are sent as an empty string.
        val dynasty = dynastyData.value?.filter { it.isChecked }?.map { it.id } ?: arrayListOf()
        val author = authorData.value?.filter { it.isChecked }?.map { it.id } ?: arrayListOf()
        val classify = classifyData.value?.filter { it.isChecked }?.map { it.id } ?: arrayListOf()
        val mRespFlow = RxHttp.postForm("/api/widget/saveWidgetParam")
            .add(
                "code",
                MiniModulePickScopeReq(
                    dynasty.joinToString(","),
                    author.joinToString(","),
                    classify.joinToString(",")
                ).encrypt()
            )
            .toAwait<JustSuccess>().tryAwait {
                // Shows a message only for these two exception kinds. Any other failure just
                // yields null without a message.
                when (it) {
                    is RequestLogicException -> showToastMsg(it.errorMsg)
                    is IOException -> showToastMsg(App.mAppContext.getString(R.string.network_error))
                }
            }
        // Runs after success and failure alike, because tryAwait returns null instead of throwing.
        hideLoading()
        // Only status 1 counts as saved. On any other outcome nothing is posted, so observers get
        // no false value.
        if (mRespFlow?.status == 1) {
            _pickScopeSaveResult.postValue(true)
        }
    }
}
