/*
 * Same index-to-key mapping as KeyLambda, with its own key and items; a value that is not a Number
 * throws at the cast.
 */
package com.galrebex.service.booking.ui.views.serviceslist

internal class SecondKeyLambda(
    val key: (Any?) -> Any,
    val items: List<Any?>,
) : (Any?) -> Any? {

    override fun invoke(
        value: Any?,
    ): Any {
        return this((value as Number).toInt(),)
    }

    operator fun invoke(
        value: Int,
    ): Any {
        return key(items[value])
    }
}
