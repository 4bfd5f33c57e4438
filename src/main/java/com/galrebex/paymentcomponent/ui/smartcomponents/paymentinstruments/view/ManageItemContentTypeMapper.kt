/*
 * Maps a list index to a content type by passing the element at that index to contentType.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.paymentinstruments.view

class ManageItemContentTypeMapper(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
