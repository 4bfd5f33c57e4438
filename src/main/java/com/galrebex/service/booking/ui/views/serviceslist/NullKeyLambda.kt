/*
 * Key function that returns null for every input, including null.
 */
package com.galrebex.service.booking.ui.views.serviceslist

internal object NullKeyLambda : (Any?) -> Nothing? {
    override fun invoke(value: Any?): Nothing? = null
}
