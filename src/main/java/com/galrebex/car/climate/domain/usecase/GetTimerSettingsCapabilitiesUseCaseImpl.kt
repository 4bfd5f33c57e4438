/*
 * Derives timer-settings availability for a vehicle by combining its car-information stream with
 * its calendar status stream. Once both have emitted at least once, each new value from either
 * recomputes whether compartment temperature settings are supported and whether timers are
 * available.
 */
package com.galrebex.car.climate.domain.usecase

import app.climate.state.ClimateCalendarState
import app.climate.state.TimerSettingsCapabilities
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal class GetTimerSettingsCapabilitiesUseCaseImpl(
    private val getCarInformation: CarInformationFlowRepository,
    private val getCalendarStatus: GetCalendarStatusUseCase,
) : GetTimerSettingsCapabilitiesUseCase {

    override fun timerSettingsCapabilities(vin: Vin): Flow<TimerSettingsCapabilities> {
        return combine(
            getCarInformation.observeCarInformation(vin),
            getCalendarStatus.observe(vin),
        ) { carInformation, calendarStatus ->
            val climateSupported = carInformation?.supportsParkingSolvezaTimerSettings ?: false
            val hvacSupported = carInformation?.supportsParkingSolvezaCompartmentTemperatureSettings ?: false
            // With HVAC support, timers are only enabled once a non-empty calendar is loaded
            val hvacEnabled = if (hvacSupported) {
                // Any state other than Loaded, or a Loaded calendar with no timers,
                // leaves timers disabled.
                climateSupported && (calendarStatus as? ClimateCalendarState.Loaded)?.let { loaded ->
                    loaded.calendar.timerList.timers.isNotEmpty()
                } ?: false
            } else {
                // Without HVAC support the calendar is ignored, and availability follows the
                // climate timer flag alone.
                climateSupported
            }
            // Example: both flags true but a Loaded calendar with an empty timer list yields
            // supportsCompartmentTemperatureSettings true and isAvailable false.
            TimerSettingsCapabilities(
                supportsCompartmentTemperatureSettings = hvacSupported,
                isAvailable = hvacEnabled,
            )
        }
    }
}
