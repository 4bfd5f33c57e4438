/*
 * Works out which warning types are unsupported for the selected car by testing every WarningType
 * entry and keeping those that fail. Each test first checks whether the status reports that
 * warning. Oil level, engine coolant and PelsaVo then also look up car information for the VIN
 * from the session supplier, and PelsaVo further checks a remote list of disabled vehicle
 * properties. A failed lookup counts the type as unsupported.
 */
package com.galrebex.car.maintenance.domain.usecase

import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.EngineType
import com.galrebex.car.maintenance.domain.entity.ServiceAndWarningsStatus
import com.galrebex.car.maintenance.domain.entity.WarningType
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.car.properties.DisabledVehiclePropertiesConfiguration
import app.session.VinFlowSupplier

class GetUnsupportedWarningTypesImpl(
    private val getDisabledVehiclePropertiesConfiguration:
        RemoteConfigurationProvider<DisabledVehiclePropertiesConfiguration>,
    private val carInformationUseCase: suspend (String) -> Result<CarInformation>,
    private val getSelectedVin: VinFlowSupplier,
) :
    GetUnsupportedWarningTypes {
    override suspend fun invoke(
        warningsStatus: ServiceAndWarningsStatus,
    ): List<WarningType> = WarningType.entries.filterNot {
        isWarningTypeSupported(it, warningsStatus)
    }

    private suspend fun isEngineCoolantAndOilLevelSupportedForBEV(): Boolean {
        val carInformations =
            carInformationUseCase(
                getSelectedVin().value?.value ?: "",
            )
                .getOrNull()
                ?: return false
        // Only the electric engine type is excluded; any other engine type keeps oil and coolant
        // warnings.
        return carInformations.engineType != EngineType.ELECTRIC
    }

    private suspend fun isWarningTypeSupported(
        warningType: WarningType,
        status: ServiceAndWarningsStatus,
    ): Boolean {
        return when (warningType) {
            WarningType.SERVICE -> status.serviceStatusGroup.hasServiceStatus
            WarningType.BRAKE_FLUID -> status.warningStatusGroup.hasBrakeFluidWarning
            WarningType.WASHER_FLUID -> status.warningStatusGroup.hasWasherFluidWarning
            // Car information is fetched only when the status has a PelsaVo warning, so a status
            // without it skips the lookup.
            WarningType.TYRE_PRESSURE -> if (status.warningStatusGroup.pelsaVo.hasWarning) isPelsaVoSupported() else false
            WarningType.EXTERIOR_LIGHT -> status.warningStatusGroup.exteriorLight.anyWarningActive
            // Oil level, engine coolant and PelsaVo each call the car information lookup on their
            // own, so one invoke can run it up to three times.
            WarningType.OIL_LEVEL -> if (status.warningStatusGroup.hasOilLevelWarning) {
                isEngineCoolantAndOilLevelSupportedForBEV()
            } else {
                false
            }
            WarningType.ENGINE_COOLANT -> if (status.warningStatusGroup.hasEngineCoolantWarning) {
                isEngineCoolantAndOilLevelSupportedForBEV()
            } else {
                false
            }
        }
    }

    private suspend fun isPelsaVoSupported(): Boolean {
        val carInformations =
            carInformationUseCase(
                getSelectedVin().value?.value ?: "",
            ).getOrNull()
                ?: return false

        // The remote configuration is only consulted for cars that support tyre pressure
        if (!carInformations.supportsPelsaVo) return false

        // A missing or failed configuration counts as nothing disabled, so PelsaVo stays supported
        // unless its properties contain pelsaVo.
        val containsPelsaVo =
            getDisabledVehiclePropertiesConfiguration
                .get()
                .getOrNull()
                ?.properties
                ?.contains("pelsaVo") ?: false

        return !(containsPelsaVo)
    }
}
