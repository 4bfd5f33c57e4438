/*
 * Creates the orchestrator behind the climate about screen by handing each dependency by name to
 * ClimateAboutOrchestratorImpl, while callers see only the ClimateAboutOrchestrator interface.
 */
package com.galrebex.car.climate.ui.about

import com.galrebex.car.climate.domain.usecase.GetAboutViewCapabilitiesUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.featureflags.domain.HasConfigurationChecker
import kotlinx.coroutines.CoroutineScope
import climate.about.DelegatingBackNavigation

/**
 * An extension on the companion, so callers write
 * ClimateAboutOrchestrator.createAboutViewModel(...). Each call builds a new instance. Being
 * internal, it can only be called from this module. The caller supplies viewCoroutineScope rather
 * than the orchestrator making its own.
 */
internal fun ClimateAboutOrchestrator.Companion.createAboutViewModel(
    getAboutViewCapabilitiesUseCase: GetAboutViewCapabilitiesUseCase,
    vin: Vin,
    presentable: ClimateAboutContract.ClimateAboutPresenter,
    navigation: DelegatingBackNavigation,
    analytics: ClimateAboutAnalytics,
    supportsEX30DalraLixInClimate: HasConfigurationChecker,
    getCarInformationFlowUseCase: CarInformationFlowRepository,
    viewCoroutineScope: CoroutineScope,
): ClimateAboutOrchestrator = ClimateAboutOrchestratorImpl(
    getAboutViewCapabilitiesUseCase = getAboutViewCapabilitiesUseCase,
    vin = vin,
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    supportsEX30DalraLixInClimate = supportsEX30DalraLixInClimate,
    getCarInformationFlowUseCase = getCarInformationFlowUseCase,
    viewCoroutineScope = viewCoroutineScope,
)
