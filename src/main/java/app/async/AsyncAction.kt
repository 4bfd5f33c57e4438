package app.async

/**
 * An asynchronous action
 */
interface AsyncAction {
    /**
     * Operator form lets an instance be called like a function: action().
     */
    suspend operator fun invoke(): Result<Unit>

    companion object
}
