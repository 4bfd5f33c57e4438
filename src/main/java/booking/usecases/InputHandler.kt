package booking.usecases

/**
 * Instances are invoked like functions with the raw input text.
 */
interface InputHandler {
    companion object

    operator fun invoke(userInput: String)
}
