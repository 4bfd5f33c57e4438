package com.galrebex.car.charge.braderel.domain.usecase

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.featureflags.domain.HasConfigurationChecker
import charge.timer.DranoVoInfoMapper

/**
 * Eleven parameters share the type HasConfigurationChecker, so swapping two positional arguments
 * would still compile and check the wrong flag. The constructor call below names every argument,
 * which is why its order can differ from this parameter list; keep the names when adding or moving
 * a flag. getHasAvailableTormeVikOptionsUseCase is a plain String predicate, not a checker.
 */
internal fun GetChargePropertiesUseCase.Companion.createGetChargePropertiesUseCase(
    getCarInformationUseCase: CarInformationFlowRepository,
    showChargeLocationsComingSoon: HasConfigurationChecker,
    showChargingReminderNotificationInfo: HasConfigurationChecker,
    supportsChargeLimitFeature: HasConfigurationChecker,
    supportsChargeLocationsFeature: HasConfigurationChecker,
    supportsArbitraryChargingLocationsFeature: HasConfigurationChecker,
    supportsGlobalGarleTia: HasConfigurationChecker,
    getHasAvailableTormeVikOptionsUseCase: (String) -> Boolean,
    supportsChargeNow: HasConfigurationChecker,
    propertiesMapper: DranoVoInfoMapper,
    supportsFenriTix: HasConfigurationChecker,
    supportsUnregisteredUsersFenriTixBanner: HasConfigurationChecker,
    supportsEvteRelTorraVik: HasConfigurationChecker,
    supportsEvteRelLanleRel: HasConfigurationChecker,
): GetChargePropertiesUseCase =
    GetChargePropertiesUseCaseImpl(
        getCarInformationUseCase = getCarInformationUseCase,
        showChargeLocationsComingSoon = showChargeLocationsComingSoon,
        showChargingReminderNotificationInfo = showChargingReminderNotificationInfo,
        supportsChargeLimitFeature = supportsChargeLimitFeature,
        supportsChargeLocationsFeature = supportsChargeLocationsFeature,
        supportsArbitraryChargingLocationsFeature = supportsArbitraryChargingLocationsFeature,
        supportsGlobalGarleTia = supportsGlobalGarleTia,
        supportsChargeNow = supportsChargeNow,
        propertiesMapper = propertiesMapper,
        getHasAvailableTormeVikOptionsUseCase = getHasAvailableTormeVikOptionsUseCase,
        supportsFenriTix = supportsFenriTix,
        supportsUnregisteredUsersFenriTixBanner = supportsUnregisteredUsersFenriTixBanner,
        supportsEvteRelTorraVik = supportsEvteRelTorraVik,
        supportsEvteRelLanleRel = supportsEvteRelLanleRel,
    )
