// Stand-in for com.drake.statelayout.StateLayout (StateLayout, JitPack com.github.liangjingkanji:StateLayout).
// Kotlin because callers pass receiver lambdas (View.(Any?) -> Unit, StateLayout.(Any?) -> Unit).
// A FrameLayout that shows only the children of the current Status. Without the library's
// empty_layout/error_layout/loading_layout attrs, a child declares its state with android:tag
// "empty", "error" or "loading" (case-insensitive); every other child is content.
// Clicking a view whose id was given to setRetryIds (inside the empty/error child) shows loading
// and calls the onRefresh block.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var status: Status = Status.CONTENT

    private var retryIds: IntArray = IntArray(0)
    private var onEmpty: (View.(Any?) -> Unit)? = null
    private var onError: (View.(Any?) -> Unit)? = null
    private var onRefresh: (StateLayout.(Any?) -> Unit)? = null

    fun onEmpty(block: View.(Any?) -> Unit) = apply { onEmpty = block }

    fun onError(block: View.(Any?) -> Unit) = apply { onError = block }

    fun onRefresh(block: StateLayout.(Any?) -> Unit) = apply { onRefresh = block }

    fun setRetryIds(vararg ids: Int) = apply {
        retryIds = ids
        bindRetry()
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) = show(Status.EMPTY, tag)

    @JvmOverloads
    fun showError(tag: Any? = null) = show(Status.ERROR, tag)

    @JvmOverloads
    fun showContent(tag: Any? = null) = show(Status.CONTENT, tag)

    @JvmOverloads
    fun showLoading(tag: Any? = null, refresh: Boolean = true) {
        show(Status.LOADING, tag)
        if (refresh) onRefresh?.invoke(this, tag)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        child.visibility = if (stateOf(child) == status) View.VISIBLE else View.GONE
        bindRetry()
    }

    private fun show(target: Status, tag: Any?) {
        status = target
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val own = stateOf(child) == target
            child.visibility = if (own) View.VISIBLE else View.GONE
            if (own) {
                when (target) {
                    Status.EMPTY -> onEmpty?.invoke(child, tag)
                    Status.ERROR -> onError?.invoke(child, tag)
                    else -> Unit
                }
            }
        }
    }

    private fun bindRetry() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (stateOf(child) == Status.CONTENT) continue
            for (id in retryIds) {
                child.findViewById<View>(id)?.setOnClickListener { showLoading() }
            }
        }
    }

    private fun stateOf(child: View): Status =
        when ((child.tag as? CharSequence)?.toString()?.trim()?.lowercase()) {
            "empty" -> Status.EMPTY
            "error" -> Status.ERROR
            "loading" -> Status.LOADING
            else -> Status.CONTENT
        }
}
