/*
 * Suspending check that takes no arguments and returns a Boolean; it is a plain interface, not a
 * fun interface.
 */
package booking.usecases

interface SuspendCondition {
    companion object {}

    suspend operator fun invoke(): Boolean
}
