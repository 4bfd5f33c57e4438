/*
 * A fun interface, so a lambda converts to an Action and is run with action().
 */
package push.listener

fun interface Action {
    operator fun invoke()

    companion object
}
