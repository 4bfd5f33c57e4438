/*
 * Callback with no arguments that a lambda can implement, invoked with call syntax.
 */
package app.callbacks

fun interface ClearTimeSlotsAction {
    operator fun invoke()
}
