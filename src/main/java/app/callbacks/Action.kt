/*
 * Callback with no arguments; operator invoke allows plain call syntax.
 */
package app.callbacks

fun interface Action {
    operator fun invoke()
}
