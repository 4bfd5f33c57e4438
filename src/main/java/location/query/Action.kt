/*
 * Declares a no-argument callback that a lambda can implement and callers invoke directly.
 */
package location.query

fun interface Action {
    operator fun invoke()

    companion object
}
