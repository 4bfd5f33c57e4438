/*
 * Functional interface mapping an input string to an output string, with an empty companion.
 */
package text.transform

fun interface TextTransform {
    operator fun invoke(input: String): String
    companion object
}
