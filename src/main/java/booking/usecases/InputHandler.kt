/*
 * Functional interface that consumes a user input string; its companion object comes after the
 * method.
 */
package booking.usecases

fun interface InputHandler {
    operator fun invoke(userInput: String)

    companion object
}
