/*
 * Keeps a list in a MutableStateFlow and, on every change, stores a new ListState built from a
 * copy. The state is null until setAll runs: until then data emits null, and add, updateWhere and
 * updateAll return without doing anything.
 */
package com.galrebex.vallevel.data.repository.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

internal class ListStateFlowImpl<T> : ListStateFlow<T> {
    private val state = MutableStateFlow<ListState<T>?>(null)
    override val data: Flow<List<T>?> = state.map { it?.list }

    override fun setAll(value: List<T>) {
        state.value = ListState(list = value.toMutableList())
    }

    override fun add(value: T) {
        val prev = state.value ?: return
        val list = prev.list.toMutableList()
        list.add(value)
        state.value = ListState(list)
    }

    override fun updateWhere(predicate: (T) -> Boolean, transform: (T) -> T) {
        val prev = state.value ?: return
        val list = prev.list.toMutableList()
        // Only the first match changes: for [a, b, a] with predicate it == a, index 0 is
        // transformed and index 2 is left as it was.
        val index = list.indexOfFirst(predicate)
        if (index == -1) {
            return
        }
        list[index] = transform(list[index])
        state.value = ListState(list)
    }

    // Drops every element for which transform returns true.
    override fun updateAll(transform: (T) -> Boolean) {
        val prev = state.value ?: return
        state.value = ListState(prev.list.filterNot(transform).toMutableList())
    }
}
