package booking.usecases

/**
 * Returns a non-null string synchronously on each invoke.
 */
interface ActionTextProvider {
    companion object {}

    operator fun invoke(): String
}
