/*
 * Same index-to-content-type mapping as ContentTypeLambda, with its own contentType and items; the
 * value must be a Number holding a valid index.
 */
package com.galrebex.service.booking.ui.views.serviceslist

internal class SecondContentTypeLambda(
    val contentType: (Any?) -> Any?,
    val items: List<Any?>,
) : (Any?) -> Any? {

    override fun invoke(
        value: Any?,
    ): Any? {
        return this((value as Number).toInt(),)
    }

    operator fun invoke(
        value: Int,
    ): Any? {
        return contentType(items[value])
    }
}
