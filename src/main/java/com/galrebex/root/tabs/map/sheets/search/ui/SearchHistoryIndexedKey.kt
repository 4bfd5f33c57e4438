/*
 * Turns a per-keyword key function into an index lookup; the index must be within items.
 */
package com.galrebex.root.tabs.map.sheets.search.ui

class SearchHistoryIndexedKey(
    private val key: Function1<String, Any>,
    private val items: List<String>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any =
        key.invoke(items[index])
}
