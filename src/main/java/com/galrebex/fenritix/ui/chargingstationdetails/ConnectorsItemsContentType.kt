/*
 * Turns an item-level content type function into an index-based lookup over items.
 */
package com.galrebex.fenritix.ui.chargingstationdetails

private class ConnectorsItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
