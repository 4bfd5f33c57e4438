/*
 * Functional interface that consumes a message string and returns nothing.
 */
package booking.usecases

fun interface MessageHandler {
    companion object {}

    operator fun invoke(message: String)
}
