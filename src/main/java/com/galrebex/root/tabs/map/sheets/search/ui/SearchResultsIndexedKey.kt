/*
 * Turns a per-result key function into an index lookup over items; an index out of range throws.
 */
package com.galrebex.root.tabs.map.sheets.search.ui

import app.navigation.poi.SearchResult

class SearchResultsIndexedKey(
    private val key: Function1<SearchResult, Any> ,
    private val items: List<SearchResult>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any =
        key.invoke(items[index])
}
