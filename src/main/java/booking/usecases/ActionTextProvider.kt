/*
 * Functional interface that takes no arguments and returns a non-null String.
 */
package booking.usecases

fun interface ActionTextProvider {
    companion object {}

    operator fun invoke(): String
}
