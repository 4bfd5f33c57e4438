/*
 * Functional interface whose invoke takes no arguments and returns nothing.
 */
package dealer

fun interface DealerRefresher {
    operator fun invoke()

    companion object
}
