/*
 * Logs a Result's outcome to DebugLog with optional key-value extras and returns the same Result,
 * so calls can be chained.
 */
package app.logging2

import app.logging3.DebugLog

/**
 * The folded string grows like this: {a=1, b=2} gives "-- a:1", then "-- a:1 |b:2". An empty map
 * yields "".
 */
private fun Map<String, Any>.formatExtras(): String = entries.fold("") { acc, entry ->
    val delimiter = if (acc.isEmpty()) "-- " else "$acc |"
    val (key, value) = entry
    "$delimiter$key:$value"
}

internal fun <T> Result<T>.logResult(tag: String, action: String, extras: Map<String, Any> = emptyMap()) = apply {
    exceptionOrNull()?.let { throwable ->
        DebugLog.log(tag, "$action ERROR: ${throwable.message} ${extras.formatExtras()}")
    }
    if (isSuccess) {
        DebugLog.log(tag, "$action OK ${extras.formatExtras()} -> ${getOrNull()}")
    }
}
