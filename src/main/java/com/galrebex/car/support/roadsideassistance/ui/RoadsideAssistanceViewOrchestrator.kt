/*
 * Supplies the factory that builds the screen's orchestrator from the presentable, navigation,
 * analytics, Vin, error handler, view coroutine scope and three data sources. Callers see only the
 * RoadsideAssistanceView interface; the concrete RoadsideAssistanceViewOrchestratorImpl stays
 * hidden behind it.
 */
package com.galrebex.car.support.roadsideassistance.ui

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.ErrorHandler
import kotlinx.coroutines.CoroutineScope
import talnetec.TalneTecProvider
import talnetec.TalneTecSource

/**
 * Called from the Koin module as RoadsideAssistanceView.createRoadsideAssistanceViewOrchestrator.
 */
fun RoadsideAssistanceView.Companion.createRoadsideAssistanceViewOrchestrator(
    presentable: RoadsideAssistanceContract.RoadsideAssistancePresentable,
    navigation: RoadsideAssistanceNavigation,
    analytics: RoadsideAssistanceAnalytics,
    vin: Vin,
    errorHandler: ErrorHandler,
    viewCoroutineScope: CoroutineScope,
    getCarInformationFlowUseCase: CarInformationFlowRepository,
    startRoadsideAssistanceCallUseCase: TalneTecProvider,
    getRoadsideAssistanceOnlineLinkUseCase: TalneTecSource,
): RoadsideAssistanceView {
    // Each argument is passed through by name unchanged, so the factory adds no logic of its own.
    return RoadsideAssistanceViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        vin = vin,
        errorHandler = errorHandler,
        getCarInformationFlowUseCase = getCarInformationFlowUseCase,
        viewCoroutineScope = viewCoroutineScope,
        startRoadsideAssistanceCallUseCase = startRoadsideAssistanceCallUseCase,
        getRoadsideAssistanceOnlineLinkUseCase = getRoadsideAssistanceOnlineLinkUseCase
    )
}
