/*
 * Maps a list index to a key by passing the element at that index to key.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments.view

class SelectItemKeyMapper(
    private val key: (Any?) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
