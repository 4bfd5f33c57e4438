/*
 * Turns a per-result content-type function into the index form a lazy list uses by reading
 * items[index], which throws for an index out of range.
 */
package com.galrebex.root.tabs.map.sheets.search.ui

import app.navigation.poi.SearchResult

class SearchResultsIndexedContentType(
    private val contentType: Function1<SearchResult, Nothing?> ,
    private val items: List<SearchResult>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? =
        contentType.invoke(items[index])
}
