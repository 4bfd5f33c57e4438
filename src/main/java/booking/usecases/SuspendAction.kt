/*
 * Suspending action that takes no arguments and returns no result; it is a plain interface, not a
 * fun interface.
 */
package booking.usecases

interface SuspendAction {
    companion object {}

    suspend operator fun invoke()
}
