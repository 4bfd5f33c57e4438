package se.evtanor.vcc.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Use Case implementation that executes only on provided [dispatcher] and returns [Result] of the work.
 */
abstract class SuspendableUseCase<ParameterT, ReturnT>(
    val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    /**
     * Executes the use case and returns the result.
     *
     * @param parameter Parameter for the use case.
     * @return [Result] of the use case.
     */
    suspend operator fun invoke(parameter: ParameterT): Result<ReturnT> =
        // Need to run catching outside the withContext to catch exceptions from used cases implementations
        runCatching {
            // withContext suspends the caller until doExecute finishes, then resumes it on its own
            // context with the value, so only the work itself runs on dispatcher.
            withContext(dispatcher) {
                doExecute(parameter)
            }
        }

    /**
     * Actual use case implementation.
     * Will be running on provided [dispatcher].
     */
    abstract suspend fun doExecute(parameter: ParameterT): ReturnT
}
