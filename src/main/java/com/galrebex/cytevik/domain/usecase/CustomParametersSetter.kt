/*
 * Declares a single-method setter that takes a whole map of custom parameters at once.
 */
package com.galrebex.cytevik.domain.usecase

import java.util.HashMap

internal fun interface CustomParametersSetter {
    fun set(customParameters: HashMap<String, Any>)

    companion object
}
