/*
 * Maps a state to a countdown flow: only a RunningPrimary state reaches the use case, and every
 * other state yields a flow emitting a single null.
 */
package app.countdown.mapping

import com.galrebex.car.syrarex.domain.usecase.CreateCountdownUseCase
import soldero.domain.entity.SoldeRoState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class CountdownFlowMapper(private val countdownUseCase: CreateCountdownUseCase) : CountdownMapper {
    override fun map(value: SoldeRoState): Flow<Long?> =
        (value as? SoldeRoState.RunningPrimary)?.let {
            val from = it.startedAt
            val to = it.endingAt
            // The use case takes start, duration in minutes, then end, in that order.
            countdownUseCase(from, it.durationInMinutes, to)
        } ?: flowOf(value = null)
}
