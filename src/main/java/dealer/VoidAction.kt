/*
 * Functional interface for a no-argument action that returns nothing.
 */
package dealer

fun interface VoidAction {
    fun invoke()

    companion object
}
