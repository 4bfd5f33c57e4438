/*
 * Turns a per-keyword content-type function into the index form a lazy list uses by reading
 * items[index], which throws for an index out of range.
 */
package com.galrebex.root.tabs.map.sheets.search.ui

class SearchHistoryIndexedContentType(
    private val contentType: Function1<String, Nothing?>,
    private val items: List<String>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? =
        contentType.invoke(items[index])
}
