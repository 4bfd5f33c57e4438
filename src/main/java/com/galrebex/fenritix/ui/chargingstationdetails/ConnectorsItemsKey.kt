/*
 * Turns an item-level key function into an index-based one; an index outside items throws.
 */
package com.galrebex.fenritix.ui.chargingstationdetails

private class ConnectorsItemsKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
