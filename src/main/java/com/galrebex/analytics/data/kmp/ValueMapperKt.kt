package com.galrebex.analytics.data.kmp

import text.transform.TextTransform

/**
 * Creates a [ValueMapper] that applies filtering and normalization to supported primitive types.
 *
 * The mapper safely converts [Int], [Long], [Float], and [Double] values using their string representation,
 * and applies the provided [filter] to [String] values. Unsupported types are reported to the given
 * [errorHandler].
 *
 * @param filter A function applied to string parameter values to filter and normalize them.
 * @param errorHandler Handles reporting of unsupported parameter types.
 */
fun ValueMapper.Companion.createValueMapper(
    filter: TextTransform,
    errorHandler: ErrorHandler,
): ValueMapper = ValueMapper { value ->
    mapFilteredValue(
        filter = filter,
        errorHandler = errorHandler,
        value = value,
    )
}

/**
 * Numbers keep their toString form, e.g. 3L gives "3" and 2.5 gives "2.5". Strings are filtered
 * and then lowercased.
 */
private fun mapFilteredValue(filter: TextTransform, errorHandler: ErrorHandler, value: Any): String? {
    return when (value) {
        is Int, is Long, is Float, is Double -> value.toString()

        is String -> filter(value).lowercase()

        else -> {
            // If the handler throws, this returns nothing and the exception leaves map.
            errorHandler.handle(value)
            null
        }
    }
}
