/*
 * Declares a setter that assigns one value to a string key through indexed-assignment syntax.
 */
package com.galrebex.cytevik.domain.usecase

internal fun interface CustomKeySetter {
    operator fun set(key: String, value: Any)

    companion object
}
