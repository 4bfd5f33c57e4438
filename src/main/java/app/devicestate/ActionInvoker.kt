/*
 * Abstracts a suspending, argument-free action that callers invoke with function-call syntax.
 */
package app.devicestate

interface ActionInvoker {
    suspend operator fun invoke()

    companion object
}
