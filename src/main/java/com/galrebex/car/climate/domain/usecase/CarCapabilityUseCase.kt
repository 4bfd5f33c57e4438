/*
 * Declares a per-vehicle stream of timer capabilities; its empty companion hosts factory extension
 * functions.
 */
package com.galrebex.car.climate.domain.usecase

import app.climate.state.TimerCapabilities
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

interface CarCapabilityUseCase {
    fun carCapabilities(vin: Vin): Flow<TimerCapabilities>

    companion object
}
