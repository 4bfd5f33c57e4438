/*
 * Functional interface returning Regex values keyed by string, with an empty companion.
 */
package text.transform

fun interface PatternRegistry {
    operator fun invoke(): Map<String, Regex>
    companion object
}
