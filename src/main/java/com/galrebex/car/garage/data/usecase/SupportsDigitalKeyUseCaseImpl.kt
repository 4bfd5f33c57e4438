package com.galrebex.car.garage.data.usecase

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.DigitalKeyType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import kotlinx.coroutines.flow.firstOrNull
import vehicle2.VehicleFeatureCheck

/**
 * Checks if the given [vin] support digital key. Digital key should be flagged in
 * [HasConfigurationChecker]
 * and the type of digital key should be [DigitalKeyType.CCC]
 *
 * @property supportsDigitalKeyFromConfig is a flag to check if the car can support digital key.
 */
class SupportsDigitalKeyUseCaseImpl(
    private val supportsDigitalKeyFromConfig: HasConfigurationChecker,
    private val getCarInformationFlowUseCase: CarInformationFlowRepository,
) : VehicleFeatureCheck {

    override suspend fun checkVinFeature(vin: Vin, withFeatureFlag: Boolean): Result<Boolean> {
        return runCatching {
            // Only the first emission is used; a flow that completes empty gives null instead of
            // throwing.
            val carInfo = getCarInformationFlowUseCase.observeCarInformation(vin).firstOrNull()
            // False when no car information was emitted or the key type is not CCC; the
            // configuration flag is checked only when withFeatureFlag is true.
            carInfo != null &&
                carInfo.digitalKeyType == DigitalKeyType.CCC &&
                (supportsDigitalKeyFromConfig() || !withFeatureFlag)
        }
    }
}
