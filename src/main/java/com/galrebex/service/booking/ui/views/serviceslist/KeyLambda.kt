/*
 * Maps a lazy-list index to a key by applying key to the element of items at that index.
 */
package com.galrebex.service.booking.ui.views.serviceslist

internal class KeyLambda(
    val key: (Any?) -> Any,
    val items: List<Any?>,
) : (Any?) -> Any? {

    override fun invoke(
        value: Any?,
    ): Any {
        // The call resolves to the Int overload below, so it does not recurse, and a value that is
        // not a Number throws at the cast.
        return this((value as Number).toInt(),)
    }

    operator fun invoke(
        value: Int,
    ): Any {
        return key(items[value])
    }
}
