/*
 * Builds a PropulsionTypeUseCase that looks up car details for a VIN and classifies the drivetrain
 * from the first value the details flow emits, returning any thrown error as a failed Result.
 */
package com.galrebex.car.software.domain.ota.schedule

import com.galrebex.car.information.domain.CarInformationUseCase
import com.galrebex.car.information.domain.entity.CarDetails
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

fun PropulsionTypeUseCase.Companion.build(
    getCarInformationUseCase: CarInformationUseCase,
): PropulsionTypeUseCase {
    return object : PropulsionTypeUseCase {
        override suspend operator fun invoke(vin: Vin): Result<PropulsionType> {
            return runCatching {
                // If the flow completes without emitting, first throws, and runCatching returns
                // that as a failure.
                getCarInformationUseCase(vin).distinctUntilChanged().map { it.propulsionType() }.first()
            }
        }
    }
}

fun CarDetails?.propulsionType(): PropulsionType {
    val details = this ?: return PropulsionType.UNKNOWN
    // Electric propulsion together with a combustion engine means a plug-in hybrid
    return if (details.hasCombustionEngine() && details.hasElectricMotor()) {
        PropulsionType.PHEV
    } else if (details.hasElectricMotor()) {
        PropulsionType.BEV
    } else {
        PropulsionType.ICE
    }
}
