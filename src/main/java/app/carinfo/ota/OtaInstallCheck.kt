/*
 * Builds a VinPredicate that is true only when the car's current information says it supports
 * remote OTA install scheduling and the feature checker also passes.
 */
package app.carinfo.ota

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import information.vin.VinPredicate

object OtaInstallCheck {
    fun create(
        getCarInformationUseCase: CarInformationFlowRepository,
        supportsOtaRemoteInstallAndSchedule: HasConfigurationChecker,
    ): VinPredicate = object : VinPredicate {
        override suspend fun invoke(vin: Vin): Boolean {
            // The stream's present value is read once, with no collecting. A car with no
            // information yet gives null and so counts as unsupported.
            val carInfo = getCarInformationUseCase
                .observeCarInformation(vin)
                .value
            val carSupports = carInfo?.supportsRemoteOtaInstallSchedule == true
            val featureEnabled = supportsOtaRemoteInstallAndSchedule()
            return carSupports && featureEnabled
        }
    }
}
