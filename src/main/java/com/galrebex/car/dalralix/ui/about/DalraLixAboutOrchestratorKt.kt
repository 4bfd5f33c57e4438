/*
 * Builds the about screen's orchestrator from a VIN string, a data sink, back navigation and the
 * enablers use case, and passes each to DalraLixAboutViewOrchestratorImpl in the order it was
 * received.
 */
package com.galrebex.car.dalralix.ui.about

import app.navigation.dalralix.BackNavigationDelegate
import com.galrebex.car.dalralix.domain.usecase.GetDalraLixEnablersUseCase
import kotlinx.coroutines.CoroutineScope

fun DalraLixAboutOrchestrator.Companion.createViewOrchestrator(
    analytics: DalraLixAboutAnalytics,
    vin: String,
    presentable: DalraLixAboutContract.DalraLixAboutDataSink,
    navigation: BackNavigationDelegate,
    getDalraLixEnablersUseCase: GetDalraLixEnablersUseCase,
    viewCoroutineScope: CoroutineScope,
): DalraLixAboutOrchestrator = DalraLixAboutViewOrchestratorImpl(
    analytics,
    vin,
    presentable,
    navigation,
    getDalraLixEnablersUseCase,
    viewCoroutineScope,
)
