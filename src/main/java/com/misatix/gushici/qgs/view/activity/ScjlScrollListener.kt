package com.misatix.gushici.qgs.view.activity

import androidx.recyclerview.widget.RecyclerView

// Stands in for the app's ScjlScrollListener: the scroll listener type of ScjlDetailActivity's list; isAnimation is
// true while its tips bar slides, and the animator listeners (…AddListenerDefaultClosure4x1 / 4x2) clear it.
abstract class ScjlScrollListener : RecyclerView.OnScrollListener() {
    var isAnimation: Boolean = false
}
