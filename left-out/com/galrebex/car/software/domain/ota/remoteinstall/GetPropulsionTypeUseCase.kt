package com.galrebex.car.software.domain.ota.remoteinstall

import com.galrebex.vocmosdk.api.entities.CarInformation

/**
 * Maps the car information to its [PropulsionType].
 *
 * The [PropulsionType] could be ICE, BEV or PHEV; if the data is missing or null we fall back to
 * [PropulsionType.UNKNOWN].
 *
 */
internal fun toPropulsionType(carInformation: CarInformation?) = determinePropulsionType(carInformation = carInformation)

/**
 * Builds the propulsion type use case on top of [getCarInformationUseCase].
 */
fun AppointmentSummaryNavigation.PropulsionTypeUseCaseBuilder.buildPropulsionTypeUseCase(
    getCarInformationUseCase: suspend (String) -> Result<CarInformation>,
): AppointmentSummaryNavigation = object :
    AppointmentSummaryNavigation {
    // Failures from getCarInformationUseCase pass through unchanged. A success always holds a
    // non-null CarInformation, so this path never yields UNKNOWN.
    override suspend fun invoke(vin: String): Result<PropulsionType> =
        getCarInformationUseCase(vin).map { toPropulsionType(it) }
}

/**
 * Determines the [PropulsionType] based on the car's information.
 */
internal fun determinePropulsionType(carInformation: CarInformation?): PropulsionType = when {
    carInformation == null -> PropulsionType.UNKNOWN
    // Order matters: the hybrid check must come before the electric-only check, or every PHEV
    // would map to BEV.
    carInformation.hasCombustionEngine && carInformation.hasElectricMotor -> PropulsionType.PHEV
    // A car with neither flag set falls through to ICE, not UNKNOWN.
    carInformation.hasElectricMotor -> PropulsionType.BEV
    else -> PropulsionType.ICE
}
