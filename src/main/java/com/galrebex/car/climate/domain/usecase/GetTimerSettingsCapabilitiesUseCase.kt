/*
 * Declares a per-vehicle flow of timer-settings capabilities; its empty companion is the hook for
 * the create factory extension.
 */
package com.galrebex.car.climate.domain.usecase

import app.climate.state.TimerSettingsCapabilities
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

/**
 * Get the timer settings capabilities.
 */
interface GetTimerSettingsCapabilitiesUseCase {
    fun timerSettingsCapabilities(vin: Vin): Flow<TimerSettingsCapabilities>

    companion object
}
