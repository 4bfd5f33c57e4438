/*
 * Builds a new list where every element matching block becomes newValue.
 */
package app.collections

fun <T> List<T>.replaceIf(
    newValue: T,
    block: (T) -> Boolean
): List<T> = map { if (block(it)) newValue else it }
