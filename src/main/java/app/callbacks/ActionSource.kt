/*
 * Same shape as ActionProvider: a no-argument invoke plus an empty companion.
 */
package app.callbacks

fun interface ActionSource {
    companion object {}

    operator fun invoke()
}
