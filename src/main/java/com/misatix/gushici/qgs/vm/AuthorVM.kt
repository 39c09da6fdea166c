/*
 * Loads an author's detail page and flattens it into two observable lists: the page rows, and the
 * section anchors used to jump between them. authorDetail sends an encrypted request through the
 * repository. On success it posts the raw response to LiveData, rebuilds both lists from scratch
 * and fills each with a single addAll.
 */
package com.misatix.gushici.qgs.vm

import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.misatix.gushici.qgs.bean.AbsAuthorItem
import com.misatix.gushici.qgs.bean.AbsAuthorItem.MingJuTitleItem
import com.misatix.gushici.qgs.bean.AbsAuthorItem.RelatedMingJuMoreItem
import com.misatix.gushici.qgs.bean.AbsAuthorItem.RelatedPoemMoreItem
import com.misatix.gushici.qgs.bean.AbsAuthorItem.RelatedWorksTitleItem
import com.misatix.gushici.qgs.bean.AuthorDetailAnchor
import com.misatix.gushici.qgs.bean.req.AuthorDetailReq
import com.misatix.gushici.qgs.bean.resp.AuthorPageResp
import com.misatix.gushici.qgs.business.Callback
import com.misatix.gushici.qgs.repository.CoreRepository
import com.misatix.gushici.qgs.view.base.BaseViewModel

import javax.inject.Inject

import kotlin.math.min

import kotlinx.coroutines.launch

class AuthorVM @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var mCoreRepository: CoreRepository

    val authorDetailData = ObservableArrayList<AbsAuthorItem>()

    val authorDetailAnchorData = ObservableArrayList<AuthorDetailAnchor>()

    // 作者详情
    private val _authorDetail = MutableLiveData<AuthorPageResp>()
    val authorDetail: LiveData<AuthorPageResp> = _authorDetail

    fun authorDetail(id: Int) = viewModelScope.launch {

        val reqData = AuthorDetailReq(id)
        val authorDetailReq = reqData.encrypt()
        val callback = object : Callback<AuthorPageResp>(this@AuthorVM) {
            override fun success(data: AuthorPageResp) {
                _authorDetail.postValue(data)
                // Clearing first makes a repeated call replace the earlier results instead of
                // appending to them.
                if (authorDetailData.isNotEmpty()) {
                    authorDetailData.clear()
                }
                if (authorDetailAnchorData.isNotEmpty()) {
                    authorDetailAnchorData.clear()
                }
                val listData = ArrayList<AbsAuthorItem>()
                val anchorData = ArrayList<AuthorDetailAnchor>()
                // When there is no introduction, a first material titled "介绍" supplies it; every
                // material with that title is then dropped either way, so none becomes a career
                // section or anchor.
                if (TextUtils.isEmpty(data.author.introduction)) {
                    if (!data.materials.isEmpty()) {
                        if ("介绍" == data.materials[0].title) {
                            data.author.introduction = data.materials[0].content
                        }
                    }
                }

                data.materials.removeAll { "介绍" == it.title }

                // 作者模块
                listData.add(data.author)

                // 相关作品模块
                anchorData.add(AuthorDetailAnchor(0, "作者", 0))

                // Only the first five poems and sentences become rows, so 8 poems give rows 0 to
                // 4. toMutableList copies the list but not its items, so the names set below also
                // change the sentences in data.sentence.
                val poetry = if (data.poetry.isNotEmpty()) data.poetry.subList(
                    0,
                    min(5, data.poetry.size)
                ).toMutableList() else mutableListOf()
                val sentence = if (data.sentence.isNotEmpty()) data.sentence.subList(
                    0,
                    min(5, data.sentence.size)
                ).toMutableList() else mutableListOf()

                sentence.forEach {
                    it.authorName = data.author.name
                    it.dynastyName = data.author.dynasty.name
                }

                // The works title depends on the author's poetry count, not on whether any poems
                // came back.
                if (data.author.poetryCount > 0) {
                    listData.add(RelatedWorksTitleItem(data.author.poetryCount))
                }
                listData.addAll(poetry)
                if (poetry.isNotEmpty() || sentence.isNotEmpty()) {
                    anchorData.add(AuthorDetailAnchor(1, "相关作品", 0))
                }
                // A "more" row follows only when poems were cut, meaning more than five. It is
                // passed whether any sentences exist, just as the sentence "more" row is passed
                // whether any materials exist.
                if (data.poetry.size > 5) {
                    listData.add(RelatedPoemMoreItem(data.sentence.isNotEmpty()))
                }

                // 名句元素
                if (sentence.isNotEmpty()) {
                    listData.add(MingJuTitleItem(data.author.sentenceCount))
                    listData.addAll(sentence)
                    if (data.sentence.size > 5) {
                        listData.add(RelatedMingJuMoreItem(data.materials.isNotEmpty()))
                    }
                }

                // 作者生涯模块
                var index = listData.size
                // Each material adds one row and one anchor holding that row's index; for example,
                // with 9 rows already present, three materials get 9, 10 and 11.
                for (i in data.materials.indices) {
                    val materialItem = data.materials[i]
                    listData.add(materialItem)
                    anchorData.add(AuthorDetailAnchor(index, materialItem.title, 0))
                    index++
                }

                // 在相邻锚点之间插入分隔点
                val anchorSize = anchorData.size
                var childAdd = 0
                // Puts a separator (last argument 1) after each anchor except the last. childAdd
                // counts the earlier inserts, so each separator lands at 2i+1; for example,
                // [A,B,C] becomes [A,-,B,-,C].
                for (i in 0 until anchorSize) {
                    if (i != anchorSize - 1) {
                        val add = AuthorDetailAnchor(0, "", 1)
                        anchorData.add(childAdd + i + 1, add)
                        childAdd++
                    }
                }
                // 默认选中第一个锚点
                anchorData[0].isChecked = true

                authorDetailData.addAll(listData)
                authorDetailAnchorData.addAll(anchorData)
            }
        }
        mCoreRepository.authorDetail(authorDetailReq, callback)

    }

}
