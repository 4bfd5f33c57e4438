/*
 * Wires the vehicle-data configuration use case from market and VIN solvers, an eligibility check,
 * the digital service booking remote configuration and a per-String maintenance status StateFlow.
 * Two helpers test whether a vehicle's remote control type is NONE.
 */
package se.evtanor.vcc.domain.servicebooking.modularisation

import carinformation2.LimitedCarInformation
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.servicebooking.DigitalServiceBookingConfiguration
import app.common.functional.EligibilityChecker
import kotlinx.coroutines.flow.StateFlow
import app.maintenance.model.MaintenanceStatus

fun createConfigureVehicleDataMod(
    solveVehicleMarketUseCase: SolveVehicleMarketUseCase,
    solveVehicleVinUseCase: SolveVehicleVinUseCase,
    checkVehicleFlagUseCase: EligibilityChecker,
    isDigitalServiceBookingEnabled: RemoteConfigurationProvider<DigitalServiceBookingConfiguration>,
    getServiceAndWarningsUseCase: (String) -> StateFlow<MaintenanceStatus>,
): ConfigureVehicleDataUseCase {
    // Each call builds a new ConfigureVehicleDataModUseCaseImpl, with the arguments passed by
    // position in declaration order.
    return ConfigureVehicleDataModUseCaseImpl(
        solveVehicleMarketUseCase,
        solveVehicleVinUseCase,
        checkVehicleFlagUseCase,
        isDigitalServiceBookingEnabled,
        getServiceAndWarningsUseCase,
    )
}

/**
 * True only for RemoteControlType.NONE, and every other value gives false.
 */
fun LimitedCarInformation.isVehicleRemoteControlNone(): Boolean =
    this.remoteControlType == RemoteControlType.NONE

/**
 * Makes the same NONE comparison as above, but for the full CarInformation2 rather than
 * LimitedCarInformation.
 */
fun CarInformation2.isRemoteControlNone(): Boolean =
    this.remoteControlType == RemoteControlType.NONE
