package app.devicestate

/**
 * Answers a single yes or no each time it is invoked.
 */
interface FlagProvider {
    operator fun invoke(): Boolean

    companion object
}
