/*
 * Holds an observable list that data-binding observers can watch. The add and addAll methods
 * forward straight to listData, an ObservableArrayList that notifies its registered callbacks on
 * each insert.
 */
package com.misatix.gushici.qgs.vm

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import com.misatix.gushici.qgs.view.base.BaseViewModel
import java.util.function.Predicate

class BaseListDataVM<T> : BaseViewModel() {
    val listData: ObservableList<T> = ObservableArrayList<T>()

        /**
         * Removes every element the filter accepts.
         */
        fun removeIf(filter: Predicate<in T>) {
            listData.removeIf(filter)
        }

    fun add(element: T) {
        listData.add(element)
    }

    fun add(index: Int, element: T) {
        listData.add(index, element)
    }

    fun addAll(elements: Collection<T>) {
        listData.addAll(elements)
    }

    fun addAll(index: Int, elements: Collection<T>) {
        listData.addAll(index, elements)
    }
}
