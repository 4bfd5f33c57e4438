/*
 * Fun interface whose suspending invoke takes and returns nothing, so a lambda fits.
 */
package app.common.functional

fun interface SuspendAction {
    suspend operator fun invoke()

    companion object
}
