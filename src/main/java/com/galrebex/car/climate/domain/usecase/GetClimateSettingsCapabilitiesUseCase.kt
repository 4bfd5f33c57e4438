package com.galrebex.car.climate.domain.usecase

import app.climate.state.ClimateSettingsCapabilities
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.StateFlow

/**
 * Use case to get climate settings capabilities for a car.
 */
interface GetClimateSettingsCapabilitiesUseCase {
    companion object

    /**
     * StateFlow always holds a value, so new collectors get current capabilities immediately.
     */
    fun getClimateSettingsCapabilities(vin: Vin): StateFlow<ClimateSettingsCapabilities>
}
