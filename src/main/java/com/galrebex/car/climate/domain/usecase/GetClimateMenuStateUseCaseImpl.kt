/*
 * Builds the home-menu climate state for a vehicle from four per-VIN flows: running flag,
 * start/stop transition, capabilities and calendar status. Once all four have emitted, each new
 * value from any source recomputes a status and a cooling flag. Results equal to the previous one
 * are dropped. resolveClimateStatus picks the status by fixed priority and reads the injected
 * clock only when no transition or run is in progress.
 */
package com.galrebex.car.climate.domain.usecase

import app.climate.state.ClimateCalendarState
import app.climate.state.HomeMenuClimateState
import climate.timer6.isTimerActive
import com.galrebex.car.climate.domain.entity.ClimateTransition
import com.galrebex.car.climate.domain.entity.HomeMenuClimateStatus
import com.galrebex.car.information.domain.entity.Vin
import java.time.Clock
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Combines [IsClimateRunningUseCase], [ClimateTransitionUseCase],
 * [GetClimateCapabilitiesUseCase], and [GetCalendarStatusUseCase]
 * into a single [HomeMenuClimateState].
 *
 * Pure domain composition — no Android dependencies.
 */
internal class GetClimateMenuStateUseCaseImpl(
    private val isClimateRunning: IsClimateRunningUseCase,
    private val getClimateTransition: ClimateTransitionUseCase,
    private val getClimateCapabilities: GetClimateCapabilitiesUseCase,
    private val getCalendarStatusUseCase: GetCalendarStatusUseCase,
    private val clock: Clock,
) : GetClimateMenuStateUseCase {

    /**
     * combine waits for a first value from every source, so nothing is emitted until capabilities
     * and calendar status have both arrived. A null capabilities value counts as cooling
     * unsupported through the == true check.
     */
    override fun observeClimateMenuState(vin: Vin): Flow<HomeMenuClimateState> =
        combine(
            isClimateRunning.isClimateRunning(vin),
            getClimateTransition.climateTransitions(vin),
            getClimateCapabilities.observe(vin),
            getCalendarStatusUseCase.observe(vin),
        ) { isRunning, climateTransition, capabilities, calendarStatus ->
            HomeMenuClimateState(
                climateStatus = resolveClimateStatus(
                    transition = climateTransition,
                    isRunning = isRunning,
                    calendarStatus = calendarStatus,
                ),
                isCoolingSupported = capabilities?.isCoolingSupported == true,
            )
        }.distinctUntilChanged()

    private fun resolveClimateStatus(
        transition: ClimateTransition,
        isRunning: Boolean,
        calendarStatus: ClimateCalendarState,
    ): HomeMenuClimateStatus {
        // Order matters: a pending transition outranks the running flag. A car still reported as
        // running during a stop therefore shows STOPPING, not RUNNING.
        if (transition == ClimateTransition.STARTING) return HomeMenuClimateStatus.STARTING
        if (transition == ClimateTransition.STOPPING) return HomeMenuClimateStatus.STOPPING
        if (isRunning) return HomeMenuClimateStatus.RUNNING
        // The clock is read only when a source emits. If a timer becomes active while every input
        // stays the same, no new state is produced.
        val currentTime = LocalDateTime.now(clock)
        return if (isTimerActive(calendarStatus, currentTime))
            HomeMenuClimateStatus.TIMER_SET
        else
            HomeMenuClimateStatus.NOT_RUNNING
    }
}
