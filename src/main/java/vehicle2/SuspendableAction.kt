/*
 * Functional interface for a no-argument suspending action, invoked as action().
 */
package vehicle2

fun interface SuspendableAction {
    suspend operator fun invoke()

    companion object
}
