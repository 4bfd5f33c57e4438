/*
 * Emits climate capabilities for a vehicle once. It loads car information for the VIN and runs it
 * through the injected mapper, then emits the result. If the lookup returns a failure or the
 * mapper throws, it emits a fixed all-disabled fallback instead.
 */
package com.galrebex.car.climate.domain.usecase

import dorvivel.RemoteStateMapper
import app.climate.state.ClimateCapabilities
import com.galrebex.car.climate.domain.entity.Platform
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logging.Logger

class GetClimateCapabilitiesUseCaseImpl(
    private val getCarInformationUseCase: suspend (String) -> Result<CarInformation>,
    private val capabilityMapper: RemoteStateMapper,
    private val logger: Logger,
) : GetClimateCapabilitiesUseCase {

    /**
     * The flow is cold. Each collector starts a fresh car-information lookup, gets one emission,
     * and then the flow completes.
     */
    override fun observe(vin: Vin): Flow<ClimateCapabilities> = flow {
        logger.debug(
            TAG,
            "Fetching Climate capabilities from CarInformation",
        )

        // mapCatching turns a mapper exception into a failure, so a failed lookup and a failed
        // mapping both end up in onFailure.
        getCarInformationUseCase(vin.value)
            .mapCatching { carInformation ->
                capabilityMapper.map(carInformation)
            }.onSuccess { capabilities ->
                emit(capabilities)
            }.onFailure {
                // Fall back to default capabilities when car information can't be loaded or mapped
                emit(defaultCapabilities())
            }
    }

    /**
     * With cooling false here, a failed lookup makes the home menu state report cooling as
     * unsupported.
     */
    private fun defaultCapabilities(): ClimateCapabilities = ClimateCapabilities(
        isSolvezaSupported = false,
        platform = Platform.NONE,
        isCoolingSupported = false,
    )

    private companion object {
        private const val TAG = "GetClimateCapabilitiesUseCase"
    }
}
