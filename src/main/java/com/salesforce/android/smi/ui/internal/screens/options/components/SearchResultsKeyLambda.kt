/*
 * Gives a lazy list the item key for an index by applying key to items[p1]. The index must lie
 * within items.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

class SearchResultsKeyLambda(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        return key(items[p1])
    }
}
