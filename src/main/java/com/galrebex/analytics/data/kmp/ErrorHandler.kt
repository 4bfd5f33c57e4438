/*
 * Callback for values that a mapper cannot convert. The companion object gives factory extensions
 * a place to attach.
 */
package com.galrebex.analytics.data.kmp

fun interface ErrorHandler {
    fun handle(value: Any)

    companion object
}
