/*
 * Shows one web page in a WebView that is built in code and placed in a container, not declared in
 * the layout. initView finishes at once if the URL extra is missing or empty. Otherwise it enables
 * JavaScript and DOM storage, keeps navigation inside the view, and copies each non-empty page
 * title into the title bar. Back presses walk the WebView's history before leaving, and onDestroy
 * detaches and destroys the view.
 */
package com.misatix.gushici.qgs.view.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.blankj.utilcode.util.BarUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.misatix.gushici.qgs.databinding.ActivityH5Binding
import com.misatix.gushici.qgs.utils.FontUtil
import com.misatix.gushici.qgs.view.base.BaseActivity

/**
 * 网页（协议、问卷等），URL 由 extra "URL" 传入；"WJDC" 标记来自问卷调查弹窗
 */
class H5Activity : BaseActivity() {

    /**
     * lateinit: set in contentView; reading it before that throws.
     */
    lateinit var mViewBinding: ActivityH5Binding

    /**
     * Stays null when initView finishes early for a missing URL, which onBackPressed and onDestroy
     * both allow for.
     */
    private var mWebView: WebView? = null

    override fun contentView(): View {
        mViewBinding = ActivityH5Binding.inflate(layoutInflater)
        return mViewBinding.root
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(mViewBinding.mTitleBar)
        mViewBinding.mTitleBar.titleView.typeface = FontUtil.createFont("FONT_3_4")
        mViewBinding.mTitleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar) {
                onBackPressed()
            }
        })
        val url = intent.getStringExtra(URL)
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        val webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // URL to another app.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                super.onReceivedTitle(view, title)
                // Empty titles are skipped, so the title bar keeps its previous text while a page
                // has none.
                if (!title.isNullOrEmpty()) mViewBinding.mTitleBar.setTitle(title)
            }
        }
        mViewBinding.mWebViewContainerFl.addView(
            webView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        mWebView = webView
        webView.loadUrl(url)
    }

    override fun isLightMode(): Boolean = true

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Copied to a local so the null check and the calls act on the same reference.
        val webView = mWebView
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Detached from its container before destroy; the field is then nulled so onBackPressed
        // falls back to the default behaviour.
        mWebView?.let {
            mViewBinding.mWebViewContainerFl.removeView(it)
            it.destroy()
        }
        mWebView = null
        super.onDestroy()
    }

    companion object {
        /**
         * Key of the string extra holding the page to load.
         */
        const val URL = "URL"
        const val WJDC = "WJDC"
        const val AGREEMENT_SUFFIX = "?from=app"
    }
}
