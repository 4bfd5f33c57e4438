/*
 * Suspending action that callers run with function-call syntax through invoke.
 */
package analytics2

interface SuspendAction {
    suspend operator fun invoke()

    companion object
}
