/*
 * Single-method contract that turns an analytics value into a string, or into null when the type
 * is unsupported.
 */
package com.galrebex.analytics.data.kmp

fun interface ValueMapper {
    fun map(value: Any): String?

    companion object
}
