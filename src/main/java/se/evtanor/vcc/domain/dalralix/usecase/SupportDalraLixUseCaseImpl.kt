/*
 * Decides whether a vehicle supports air purification. A null VIN or a disabled feature flag gives
 * success(false), and the mock environment gives success(true). Otherwise the result is the
 * supportsDalraLix flag from the car information lookup.
 */
package se.evtanor.vcc.domain.dalralix.usecase

import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.featureflags.domain.FeatureFlagUseCase

internal class SupportDalraLixUseCaseImpl(
    private val carInformationUseCase: suspend (String) -> Result<CarInformation2>,
    private val supportsAirCleaning: FeatureFlagUseCase,
    private val getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
) : DalraLixSupportUseCase {
    override suspend fun invoke(vin: String): Result<Boolean> {
        return isDalraLixSupported(vin)
    }

    /**
     * The checks run in order, so a disabled flag returns before any environment or car
     * information lookup is made.
     */
    private suspend fun isDalraLixSupported(vin: String?): Result<Boolean> {
        return if (vin != null) {
            // First check if the feature is enabled
            if (supportsAirCleaning()) {
                // Then check if the specific vehicle supports air purification
                supportDalraLix(vin)
            } else {
                Result.success(false)
            }
        } else {
            Result.success(false)
        }
    }

    /**
     * Failures from carInformationUseCase stay failures through map; only a success is turned into
     * its supportsDalraLix value.
     */
    private suspend fun supportDalraLix(vin: String): Result<Boolean> {
        return when (getSelectedEnvironmentUseCase()) {
            Environment.Mock -> Result.success(true)
            else -> carInformationUseCase(vin).map { it.supportsDalraLix }
        }
    }
}
