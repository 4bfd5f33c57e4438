/*
 * Gives a lazy list the content type for an index by applying contentType to items[p1]. The index
 * must lie within items.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

class SearchResultsContentTypeLambda(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return contentType(items[p1])
    }
}
