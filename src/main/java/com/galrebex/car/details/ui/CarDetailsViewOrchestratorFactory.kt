/*
 * Builds the car details orchestrator from its collaborators and returns it as the interface type,
 * so callers never depend on CarDetailsViewOrchestratorImpl. Both Koin modules call it, each
 * passing the Vin and presentable from its own source.
 */
package com.galrebex.car.details.ui

import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.features.car.details.CarDetailsFeatureConfiguration
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.settings.units.domain.entity.WeightUnit
import com.galrebex.usecase.GetCarNicknameUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The use cases arrive as plain function types. Car information, looked up by a String, and
 * feature configuration are suspending calls that return a Result. Weight unit and unit system are
 * Flows. The nickname use case keeps its own type, and the Vin is forwarded as currentVin.
 */
internal fun CarDetailsViewOrchestrator.Companion.createCarDetailsViewOrchestrator(
    vin: Vin,
    presentable: CarDetailsContract.CarDetailsActions,
    navigation: CarDetailsNavigation,
    analytics: CarDetailsAnalytics,
    viewCoroutineScope: CoroutineScope,
    getCarInformationUseCase: suspend (String) -> Result<CarInformation>,
    getCarDetailsConfiguration: suspend () -> Result<CarDetailsFeatureConfiguration>,
    getWeightUnitUseCase: () -> Flow<WeightUnit>,
    getCarPreferencesUseCase: GetCarNicknameUseCase,
    getDistanceVolumeUnitSystemUseCase: () -> Flow<UnitSystem>,
): CarDetailsViewOrchestrator =
    CarDetailsViewOrchestratorImpl(
        currentVin = vin,
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
        getCarInformationUseCase = getCarInformationUseCase,
        getCarDetailsConfiguration = getCarDetailsConfiguration,
        getWeightUnitUseCase = getWeightUnitUseCase,
        getCarPreferencesUseCase = getCarPreferencesUseCase,
        getDistanceVolumeUnitSystemUseCase = getDistanceVolumeUnitSystemUseCase,
    )
