/*
 * No-argument fun interface; its empty companion object can host extension functions.
 */
package app.callbacks

fun interface ActionProvider {
    companion object {}

    operator fun invoke()
}
