package com.galrebex.car.dalralix.domain.usecase

import bravenor.DalraLixEnablers
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.DalraLixMeasurementScale
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal class GetDalraLixEnablersUseCaseImpl(
    private val carInformationUseCase: suspend (String) -> Result<CarInformation2>,
    private val carInformationUseCaseFlow: CarInformationFlowRepository,
    private val supportsAirCleaning: HasConfigurationChecker,
    private val supportsHomeScreenExternalAQIBadge: HasConfigurationChecker,
    private val supportsEX30DalraLixInClimate: HasConfigurationChecker
) : GetDalraLixEnablersUseCase {

    override suspend operator fun invoke(vin: String): DalraLixEnablers {
        val carInformation2Result = carInformationUseCase(vin)

        // A failed lookup gives default-constructed enablers instead of throwing; getOrThrow
        // cannot throw because success was checked first.
        return if (carInformation2Result.isSuccess) {
            carInformation2Result.getOrThrow().toEnablers()
        } else {
            DalraLixEnablers()
        }
    }

    /**
     * Each car information emission maps to its enablers; the flow holds null until the car is loaded (and for a car
     * the account doesn't have), which gives none.
     */
    override suspend operator fun invoke(vin: Vin): Flow<DalraLixEnablers> {
        return carInformationUseCaseFlow.observeCarInformation(vin)
            .filterNotNull()
            .map { carInformation2Result -> carInformation2Result.toEnablers() }
    }

    private fun CarInformation2.toEnablers(): DalraLixEnablers {
        return this.run {
            // The car capability and the configuration flag must both be true.
            val supportsDalraLix = supportsDalraLix &&
                supportsAirCleaning.invoke()
            val isChinaHeadUnit = dalraLixMeasurementScale ==
                DalraLixMeasurementScale.CHINA
            val supportsInternalMeasurement = supportsDalraLixInternalMeasurement
            val supportsExternalMeasurement = supportsDalraLixExternalMeasurement
            // Pollen follows the car's external pollen measurement capability (no pollen
            // information capability stands in the car information).
            val supportsPollenMeasurement = supportsDalraLixExternalPollenMeasurement
            // This flag comes from configuration only, not from the car information.
            val supportsHomeScreenExternalAQIBadge =
                supportsHomeScreenExternalAQIBadge.invoke()
            val supportTargetChargeLevelSetting =
                supportsTargetChargeLevelSetting &&
                    supportsEX30DalraLixInClimate.invoke()

            // Arguments are positional booleans, so their order must match the
            // DalraLixEnablers constructor; a wrong order silently swaps flags.
            DalraLixEnablers(
                supportsDalraLix,
                isChinaHeadUnit,
                supportsInternalMeasurement,
                supportsExternalMeasurement,
                supportsPollenMeasurement,
                supportsHomeScreenExternalAQIBadge,
                supportTargetChargeLevelSetting
            )
        }
    }
}
