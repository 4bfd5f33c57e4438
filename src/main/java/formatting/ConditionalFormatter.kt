/*
 * Formatter variant that stores pairs of a predicate on T and a formatter.
 */
package formatting

import kotlin.Pair

class ConditionalFormatter<T>(val formatters: List<Pair<(T) -> Boolean, Formatter<T>>>) : Formatter<T>
