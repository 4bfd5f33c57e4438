/*
 * Keeps an in-memory list of recent search queries as a read-only StateFlow. Callers append or
 * remove entries, and each change assigns a new list so that collectors see the update.
 */
package com.salesforce.android.smi.ui.internal.common.domain

import com.salesforce.android.smi.common.internal.util.SingletonHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RecentSearchHistoryRepository private constructor() {
    companion object : SingletonHolder<RecentSearchHistoryRepository, Unit>({
        RecentSearchHistoryRepository()
    })

    private val _recentQueries = MutableStateFlow<List<String>>(emptyList())
    val recentQueries: StateFlow<List<String>> = _recentQueries.asStateFlow()

    /**
     * Blank queries are dropped and duplicates are kept, so adding "a" twice gives ["a", "a"].
     */
    fun addRecentQuery(query: String) = query.takeIf { it.isNotBlank() }
        ?.let { _recentQueries.value = _recentQueries.value + it }

    fun removeRecentQuery(index: Int) {
        val currentList = _recentQueries.value.toMutableList()
        // Out-of-range indexes such as -1 leave the list unchanged.
        if (index in currentList.indices) {
            currentList.removeAt(index)
            _recentQueries.value = currentList
        }
    }
}
