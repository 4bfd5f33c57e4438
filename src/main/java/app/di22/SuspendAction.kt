/*
 * Suspending counterpart of Action, called from a coroutine with no arguments.
 */
package app.di22

fun interface SuspendAction {
    suspend operator fun invoke()
}
