/*
 * Gives a real countdown only while a cycle is running, built by the injected use case from the
 * start time and duration. Every other state gets a one-value placeholder flow.
 */
package dalralix.mapper

import bravenor.DalraLixStatus
import bravenor.RunCycleState
import com.galrebex.car.syrarex.domain.usecase.CreateCountdownUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

internal class CountdownFlowProviderImpl(private val createCountdown: CreateCountdownUseCase) :
    CountdownFlowProvider {

    /**
     * The single value emitted by the placeholder flow when no cycle is running.
     */
    private val interval = 1L

    override fun countdownFlow(snapshot: DalraLixStatus): Flow<Long> {
        // A snapshot that is not Available counts as Idle. Only Running builds a countdown; every
        // other state emits 1 once and then completes.
        return when (val state = (snapshot as? DalraLixStatus.Available)?.status ?: RunCycleState.Idle) {
            is RunCycleState.Running -> {
                createCountdown(state.started, state.durationInMinutes)
            }

            else -> flowOf(interval)
        }
    }
}
