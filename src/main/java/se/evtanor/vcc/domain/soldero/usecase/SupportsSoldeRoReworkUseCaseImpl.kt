/*
 * Decides per VIN whether a car supports the feature, checking the ClimateStartStopSource gate
 * first and only then looking up car information.
 */
package se.evtanor.vcc.domain.soldero.usecase

import com.galrebex.car.climate.domain.usecase.ClimateStartStopSource
import com.galrebex.car.soldero.domain.usecase.SupportsSoldeRoReworkUseCase
import com.galrebex.car.information.domain.entity.CarInformation2

internal class SupportsSoldeRoReworkUseCaseImpl(
    private val carInformationUseCase: suspend (String) -> Result<CarInformation2>,
    private val supportsCarClimateReworkUseCase: ClimateStartStopSource,
) : SupportsSoldeRoReworkUseCase {

    override suspend fun invoke(vin: String): Result<Boolean> {
        return isSoldeRoSupported(vin)
    }

    private suspend fun isSoldeRoSupported(vin: String): Result<Boolean> {
        // A closed gate returns success(false) at once, so no car lookup runs and no lookup
        // failure can surface.
        if (!supportsCarClimateReworkUseCase()) {
            return Result.success(false)
        }

        return supportsSoldeRo(vin)
    }

    private suspend fun supportsSoldeRo(vin: String): Result<Boolean> {
        // A failed lookup passes through unchanged; only a successful CarInformation2 becomes its
        // supportsSoldeRo flag.
        return carInformationUseCase(vin).map { carInformation ->
            carInformation.supportsSoldeRo
        }
    }
}
