/*
 * Single-method Boolean check that a lambda can implement and callers invoke directly.
 */
package app.functiontypes

fun interface IsVisibleCheck {
    operator fun invoke(): Boolean

    companion object
}
