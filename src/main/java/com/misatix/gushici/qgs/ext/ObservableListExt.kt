package com.misatix.gushici.qgs.ext

import androidx.databinding.ObservableList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Adds [callback] to this list and removes it when [owner] is destroyed, so that a list that outlives
 * its screen (a view model's) keeps no callback of a destroyed activity or fragment view.
 */
@Suppress("UNCHECKED_CAST")
fun ObservableList<*>.addOnListChangedCallback(owner: LifecycleOwner, callback: ObservableList.OnListChangedCallback<*>) {
    val list = this as ObservableList<Any?>
    val listCallback = callback as ObservableList.OnListChangedCallback<ObservableList<Any?>>
    list.addOnListChangedCallback(listCallback)
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) list.removeOnListChangedCallback(listCallback)
    })
}
