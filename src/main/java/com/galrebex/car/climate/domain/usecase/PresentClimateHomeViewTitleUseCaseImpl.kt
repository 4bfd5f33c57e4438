package com.galrebex.car.climate.domain.usecase

import climate.timer6.resolveTitleState
import com.galrebex.car.climate.domain.entity.TitleState
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import java.time.Clock
import java.time.LocalDateTime

/**
 * Implementation of [PresentClimateHomeViewTitleUseCase].
 *
 * "Now" is taken from [clock].
 * Priority rules:
 *     1. RUNNING if [IsClimateRunningUseCase] emits true
 *     2. Otherwise the state is resolved from the calendar status at [clock] "now"
 */
class PresentClimateHomeViewTitleUseCaseImpl(
    private val isClimateRunning: IsClimateRunningUseCase,
    private val getCalendarStatusUseCase: GetCalendarStatusUseCase,
    private val clock: Clock,
) : PresentClimateHomeViewTitleUseCase {

    /**
     * Nothing is emitted until both streams have produced a value. While running, calendar
     * emissions still arrive but always map to RUNNING.
     */
    override fun observe(vin: Vin): Flow<TitleState> =
        combine(
            isClimateRunning.isClimateRunning(vin),
            getCalendarStatusUseCase.observe(vin),
        ) { running, calendarStatus ->
            if (running) {
                TitleState.RUNNING
            } else {
                // The clock is read only when an upstream emits, so the title does not change just
                // because time passes.
                val now = LocalDateTime.now(clock)
                resolveTitleState(calendarStatus, now)
            }
        }
}
