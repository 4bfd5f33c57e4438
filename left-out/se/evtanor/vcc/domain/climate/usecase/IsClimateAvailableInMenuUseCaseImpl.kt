/*
 * Decides whether climate control should appear in the menu for a given VIN. A flag source picks
 * the check: the legacy check accepts legacy or current climate support, and the other accepts
 * only current support. Both checks read car information through the injected suspend function.
 */
package se.evtanor.vcc.domain.climate.usecase

import com.galrebex.vocmosdk.api.entities.CarInformation
import com.galrebex.car.climate.domain.usecase.ClimateStartStopSource
import com.galrebex.car.climate.domain.usecase.IsClimateAvailableInMenuUseCase

class IsClimateAvailableInMenuUseCaseImpl(
    private val getSupportsCarClimateReworkUseCase: ClimateStartStopSource,
    private val getCarInformationUseCase: suspend (String) -> Result<CarInformation>
) : IsClimateAvailableInMenuUseCase {

    // A failed lookup counts as climate not available.
    override suspend operator fun invoke(vin: String) =
        isClimateAvailable(vin).getOrDefault(false)

    private suspend fun isClimateAvailable(vin: String): Result<Boolean> {
        // A false result from the source selects the legacy check, which accepts more cars.
        return if (!getSupportsCarClimateReworkUseCase()) {
            supportsClimateForLegacy(vin)
        } else {
            supportsClimate(vin)
        }
    }

    private suspend fun supportsClimate(vin: String): Result<Boolean> =
        getCarInformationUseCase.invoke(vin)
            .map { carInformation -> carInformation.isClimateSupported() }

    private suspend fun supportsClimateForLegacy(vin: String): Result<Boolean> =
        getCarInformationUseCase.invoke(vin).map { carInformation ->
            carInformation.isLegacyClimateSupported() || carInformation.isClimateSupported()
        }
}
