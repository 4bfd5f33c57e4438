/*
 * Fun interface built from a lambda; provide() returns a non-null value of any type.
 */
package app.functiontypes

fun interface ValueProvider {
    fun provide(): Any

    companion object
}
