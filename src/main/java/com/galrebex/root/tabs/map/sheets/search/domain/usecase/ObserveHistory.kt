/*
 * Declares a use case that returns a flow of search history lists, where each entry wraps one key.
 */
package com.galrebex.root.tabs.map.sheets.search.domain.usecase

import com.galrebex.root.tabs.map.sheets.search.domain.entity.MapSearchHistoryItem
import kotlinx.coroutines.flow.Flow

fun interface ObserveHistory {

    operator fun invoke(): Flow<List<MapSearchHistoryItem>>

    companion object
}
