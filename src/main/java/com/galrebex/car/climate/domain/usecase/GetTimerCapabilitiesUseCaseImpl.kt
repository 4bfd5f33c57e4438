/*
 * Turns a vehicle's car-information stream into a stream of TimerCapabilities by observing the
 * repository for the Vin, skipping null emissions and passing each CarInformation through the
 * injected ClimateStatusMapper.
 */
package com.galrebex.car.climate.domain.usecase

import dorvivel.ClimateStatusMapper
import app.climate.state.TimerCapabilities
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import logging.Logger

internal class GetTimerCapabilitiesUseCaseImpl(
    private val getCarInformationFlowUseCase: CarInformationFlowRepository,
    private val capabilityMapper: ClimateStatusMapper,
    private val logger: Logger,
) : CarCapabilityUseCase {

    override fun carCapabilities(vin: Vin): Flow<TimerCapabilities> {
        // Logged once when the flow is built, not on each emission, because this runs before
        // anyone collects.
        logger.debug(TAG, "Fetching Timers capabilities from CarInformation")
        // A vehicle whose information stays null yields a flow that never emits.
        return getCarInformationFlowUseCase.observeCarInformation(vin)
            .filterNotNull()
            .map { info -> info.mapCapabilities() }
    }

    private fun CarInformation.mapCapabilities(): TimerCapabilities {
        return capabilityMapper.map(this)
    }

    companion object {
        private const val TAG = "GetTimerCapabilitiesUseCase"
    }
}
