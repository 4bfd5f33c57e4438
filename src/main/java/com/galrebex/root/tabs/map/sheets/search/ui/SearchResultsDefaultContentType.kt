/*
 * Content type for result rows: null for every result, so all rows share one type.
 */
package com.galrebex.root.tabs.map.sheets.search.ui

import app.navigation.poi.SearchResult

object SearchResultsDefaultContentType : Function1<SearchResult?, Nothing?> {
    override fun invoke(item: SearchResult?): Nothing? = null
}
