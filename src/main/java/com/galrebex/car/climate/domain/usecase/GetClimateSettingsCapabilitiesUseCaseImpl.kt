/*
 * Supplies climate settings capabilities per vehicle as a StateFlow mapped from the
 * car-information stream. The first request for a VIN builds the flow and caches it, so later
 * callers for that VIN share one upstream collection in this class's own scope. Null
 * car-information values are skipped. Until a mapped value arrives, subscribers see a placeholder:
 * all five flags false, the values 27 and 17, and a left driver side.
 */
package com.galrebex.car.climate.domain.usecase

import dorvivel.CarInformationMapper
import app.climate.state.ClimateSettingsCapabilities
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.DriverSide
import com.galrebex.car.information.domain.entity.Vin
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Maps the [CarInformation] flow into [ClimateSettingsCapabilities],
 * keeping one shared [StateFlow] per [Vin].
 *
 * @property getCarInformation source of the [CarInformation] flow
 * @property capabilityMapper maps [CarInformation] to [ClimateSettingsCapabilities]
 */
internal class GetClimateSettingsCapabilitiesUseCaseImpl(
    private val getCarInformation: CarInformationFlowRepository,
    private val capabilityMapper: CarInformationMapper,
    ioDispatcher: CoroutineDispatcher,
) : GetClimateSettingsCapabilitiesUseCase {

    /**
     * SupervisorJob stops a failure in one VIN's upstream from cancelling the scope and the other
     * VINs' shared flows. Nothing here cancels the scope.
     */
    private val scope = CoroutineScope(ioDispatcher + SupervisorJob())
    /**
     * Entries are never removed, so the map holds one StateFlow per distinct VIN ever requested.
     */
    private val capabilityFlows =
        ConcurrentHashMap<Vin, StateFlow<ClimateSettingsCapabilities>>()

    /**
     * Get capabilities as StateFlow for [vin], cached in [capabilityFlows].
     */
    override fun getClimateSettingsCapabilities(vin: Vin): StateFlow<ClimateSettingsCapabilities> =
        capabilityFlows.getOrPut(vin) {
            // getOrPut on a concurrent map may run this builder twice under a race, but only one
            // result is stored and returned.
            createCapabilitiesFlow(vin)
        }

    /**
     * WhileSubscribed begins collecting on the first subscriber and stops when the last one
     * leaves. The last value is kept, so a later subscriber sees it rather than the placeholder.
     */
    private fun createCapabilitiesFlow(
        vin: Vin,
    ): StateFlow<ClimateSettingsCapabilities> =
        getCarInformation
            .observeCarInformation(vin)
            .filterNotNull()
            .map { capabilityMapper.mapCarInformation(it) }
            .stateIn(
                scope = scope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = ClimateSettingsCapabilities(
                    false,
                    false,
                    false,
                    false,
                    false,
                    27,
                    17,
                    DriverSide.LEFT,
                ),
            )
}
