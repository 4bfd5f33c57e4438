/*
 * Single-method interface mapping a Vin to a Flow of ClimateNotification; its empty companion
 * carries factory extensions.
 */
package com.galrebex.car.climate.domain.usecase

import app.climate.state.ClimateNotification
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow

fun interface ObserveClimateStartStopUseCase {
    fun observeClimateStartStop(vin: Vin): Flow<ClimateNotification>
    companion object
}
