package jobs

/**
 * Cancels the job that was recorded last, if it is still running.
 */
interface CancelPreviousJobUseCase {
    operator fun invoke()
}
