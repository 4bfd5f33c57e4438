/*
 * Content type for history rows: null for every keyword, so all rows share one type.
 */
package com.galrebex.root.tabs.map.sheets.search.ui

object SearchHistoryDefaultContentType : Function1<String?, Nothing?> {
    override fun invoke(item: String?): Nothing? = null
}
