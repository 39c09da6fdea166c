/*
 * Runs the search screen for authors, poems, famous lines and categories. A keyword reaches
 * search() from the keyboard's search or Enter key, the search icon, or a tapped history or hot
 * tag, and search() passes it to SearchVM. The view model owns the result list, page state, search
 * history and hot searches. The activity observes these: it rebuilds the tag groups and switches
 * among the start, results and no-results views through showPageState. Result rows live in one
 * list shared with SearchResultAdapter, and a tap on a row opens a screen chosen by the row's
 * subtype.
 */
package com.misatix.gushici.qgs.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import co.lujun.androidtagview.TagView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.misatix.gushici.qgs.bean.PoemDetailType
import com.misatix.gushici.qgs.bean.SearchResultResp
import com.misatix.gushici.qgs.bean.req.AuthorReq
import com.misatix.gushici.qgs.bean.req.MingJuReq
import com.misatix.gushici.qgs.bean.req.PoemReq
import com.misatix.gushici.qgs.databinding.ActivitySearchBinding
import com.misatix.gushici.qgs.ext.addOnListChangedCallback
import com.misatix.gushici.qgs.ext.singleClick
import com.misatix.gushici.qgs.utils.FontUtil
import com.misatix.gushici.qgs.view.adapter.AdapterChangedNotifier
import com.misatix.gushici.qgs.view.adapter.SearchResultAdapter
import com.misatix.gushici.qgs.vm.SearchVM
import dagger.hilt.android.AndroidEntryPoint

/**
 * 搜索（作者、诗文、名句、分类）
 */
@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity<SearchVM>() {

    /**
     * Set in contentView; initView and every listener read it, so reading it before contentView
     * has run throws UninitializedPropertyAccessException.
     */
    lateinit var mViewBinding: ActivitySearchBinding

    /**
     * The viewModels delegate creates the view model on first access, scopes it to this activity
     * and keeps it across configuration changes.
     */
    private val mViewModel by viewModels<SearchVM>()

    private lateinit var mAdapter: SearchResultAdapter

    override fun contentView(): View {
        mViewBinding = ActivitySearchBinding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Adds a top margin equal to the status bar height so the title bar is not drawn under the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.mTitleBar)
        mViewBinding.mTitleBar.titleView.typeface = FontUtil.createFont("FONT_3_4")
        mViewBinding.mTitleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                finish()
            }
        })
        // Both the IME search action and a hardware Enter key start a search. The event is null
        // for plain IME actions, hence the null check. Returning false for other actions leaves
        // them to default handling.
        mViewBinding.mSearchEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                search(v.text.toString().trim())
                true
            } else false
        }
        mViewBinding.mSearchEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows only while the box holds text; a null or empty Editable
                // hides it.
                mViewBinding.mClearIv.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        mViewBinding.mStartSearchIv.singleClick {
            search(mViewBinding.mSearchEt.text.toString().trim())
        }
        // Emptying the box also fires afterTextChanged, which hides this icon; the view model's
        // current search is reset as well.
        mViewBinding.mClearIv.singleClick {
            mViewBinding.mSearchEt.setText("")
            mViewModel.clearCurrentSearch()
        }
        mViewBinding.mDelSearchHistoryLl.singleClick {
            mViewModel.clearSearchHistoryRecord()
        }

        val typeface = FontUtil.createFont("FONT_4_3")
        mViewBinding.mHistoryTagCl.setTagTypeface(typeface)
        mViewBinding.mHotSearchTagCl.setTagTypeface(typeface)
        // Each tag group gets its own listener, but both send the tapped text through search().
        mViewBinding.mHistoryTagCl.setOnTagClickListener(TagSearchListener())
        mViewBinding.mHotSearchTagCl.setOnTagClickListener(TagSearchListener())

        // The adapter is built on the same list the view model fills. The callback registered with
        // this activity turns each list change into an adapter notification.
        mAdapter = SearchResultAdapter(mViewModel.searchResult)
        mViewModel.searchResult.addOnListChangedCallback(this, AdapterChangedNotifier(mAdapter))
        mViewBinding.mResultRlv.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            onResultClick(position)
        }

        // Shows the start page (state 1) right away; the history and hot-search observers fill its
        // tags when the loads deliver.
        showPageState(1)
        mViewModel.loadSearchHistory()
        mViewModel.loadHotSearch()
    }

    private inner class TagSearchListener : TagView.OnTagClickListener {
        override fun onTagClick(position: Int, text: String) {
            // Puts the tag text in the box and the cursor after it, so the box matches the keyword
            // being searched.
            mViewBinding.mSearchEt.setText(text)
            mViewBinding.mSearchEt.setSelection(text.length)
            search(text)
        }

        override fun onTagLongClick(position: Int, text: String) {
        }

        override fun onSelectedTagDrag(position: Int, text: String) {
        }

        override fun onTagCrossClick(position: Int) {
        }
    }

    /**
     * Hides the soft keyboard before searching so it does not cover the results. The keyword is
     * passed on as given; the box callers trim it, tag text is not trimmed.
     */
    private fun search(keyword: String) {
        KeyboardUtils.hideSoftInput(this)
        mViewModel.search(keyword)
    }

    private fun onResultClick(position: Int) {
        // Prefers the keyword the view model last searched over the box text, which may have been
        // edited since; the box is used only when that value is null.
        val keyword = mViewModel.currentKeyword.value ?: mViewBinding.mSearchEt.text.toString().trim()
        // The position indexes the shared result list. The More rows open a list screen filtered
        // by the keyword, the other handled rows open a detail screen by item id, and any other
        // subtype does nothing.
        when (val item = mViewModel.searchResult[position]) {
            is SearchResultResp.Author -> {
                startActivity(
                    Intent(this, AuthorDetailActivity::class.java)
                        .putExtra(AuthorDetailActivity.AUTHOR_ID, item.id)
                )
            }
            is SearchResultResp.AuthorMore -> {
                startActivity(
                    Intent(this, AuthorByParamsActivity::class.java)
                        .putExtra(AuthorByParamsActivity.PARAMS, AuthorReq(keyword))
                )
            }
            is SearchResultResp.Poetry -> {
                startActivity(
                    Intent(this, PoemDetailActivity::class.java)
                        .putExtra("POEM_DETAIL_TYPE", PoemDetailType(item.id, detailType = PoemDetailType.DETAIL_TYPE_POEM))
                )
            }
            is SearchResultResp.PoemMore -> {
                startActivity(
                    Intent(this, PoemByParamsActivity::class.java)
                        .putExtra(PoemByParamsActivity.PARAMS, PoemReq(keyword = keyword))
                )
            }
            is SearchResultResp.Sentence -> {
                // The line's content is read as HTML and flattened to plain text, so markup tags
                // are not passed on as mingJuContent.
                val content = HtmlCompat.fromHtml(item.content, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
                startActivity(
                    Intent(this, PoemDetailActivity::class.java)
                        .putExtra(
                            "POEM_DETAIL_TYPE",
                            PoemDetailType(item.id, detailType = PoemDetailType.DETAIL_TYPE_MINGJU, mingJuContent = content)
                        )
                )
            }
            is SearchResultResp.MingJuMore -> {
                startActivity(
                    Intent(this, MingJuByParamsActivity::class.java)
                        .putExtra(MingJuByParamsActivity.PARAMS, MingJuReq(keyword = keyword))
                )
            }
            is SearchResultResp.PoetryClassify -> {
                startActivity(
                    Intent(this, ClassifyDetailActivity::class.java)
                        .putExtra(ClassifyDetailActivity.CLASSIFY_ID, item.id)
                )
            }
            else -> {}
        }
    }

    /**
     * 1:开始页面  2:搜索结果页面  3:未搜索到结果页面
     */
    private fun showPageState(state: Int) {
        // For state 2, init and empty are both GONE and only the result list is shown. Any value
        // other than 1, 2 or 3 hides every section.
        val init = if (state == 1) View.VISIBLE else View.GONE
        val empty = if (state == 3) View.VISIBLE else View.GONE
        mViewBinding.mInitCl.visibility = init
        mViewBinding.mSearchHistoryTv.visibility = init
        mViewBinding.mDelSearchHistoryLl.visibility = init
        mViewBinding.mHistoryTagCl.visibility = init
        mViewBinding.mHotSearchTv.visibility = init
        mViewBinding.mHotSearchTagCl.visibility = init
        mViewBinding.mResultRlv.visibility = if (state == 2) View.VISIBLE else View.GONE
        mViewBinding.mErrorCl.visibility = empty
        mViewBinding.mEmptyIv.visibility = empty
        mViewBinding.mEmptyTv.visibility = empty
    }

    override fun initObserver() {
        super.initObserver()
        // Every page state the view model emits goes straight to showPageState.
        mViewModel.pageState.observe(this) {
            showPageState(it)
        }
        // Removes all tags before adding each record's keyWord, so each emission rebuilds the
        // group instead of appending duplicates.
        mViewModel.searchHistory.observe(this) { records ->
            mViewBinding.mHistoryTagCl.removeAllTags()
            records.forEach { mViewBinding.mHistoryTagCl.addTag(it.keyWord) }
        }
        mViewModel.hotSearch.observe(this) { hot ->
            mViewBinding.mHotSearchTagCl.removeAllTags()
            // Rebuilt the same way from the rows of the hot-search response.
            hot.rows.forEach { mViewBinding.mHotSearchTagCl.addTag(it.keyword) }
        }
    }

    override fun isLightMode(): Boolean {
        return true
    }

    /**
     * Hands the base class the same activity-scoped instance the delegate provides.
     */
    override fun viewModel(): SearchVM {
        return mViewModel
    }
}
