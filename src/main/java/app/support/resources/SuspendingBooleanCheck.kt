/*
 * Declares a suspend Boolean check that callers invoke like a function.
 */
package app.support.resources

interface SuspendingBooleanCheck {
    suspend operator fun invoke(): Boolean
}
