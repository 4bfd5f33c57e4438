/*
 * Maps a lazy-list index to the content type of the element of items at that index, using the
 * stored contentType.
 */
package com.galrebex.service.booking.ui.views.serviceslist

internal class ContentTypeLambda(
    val contentType: (Any?) -> Any?,
    val items: List<Any?>,
) : (Any?) -> Any? {

    override fun invoke(
        value: Any?,
    ): Any? {
        // this(Int) picks the Int overload, so the call does not recurse. A null or non-number
        // value throws, and 2.7 becomes index 2.
        return this((value as Number).toInt(),)
    }

    operator fun invoke(
        value: Int,
    ): Any? {
        return contentType(items[value])
    }
}
