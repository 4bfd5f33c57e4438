/*
 * Builds the failure screen orchestrator by passing every argument unchanged to
 * CarSoftwareFailureOrchestratorImpl, so callers depend only on the interface.
 */
package com.galrebex.car.software.ui.softwarefailed

import com.galrebex.car.software.ui.softwarefailed.entity.CarSoftwareFailureType
import kotlinx.coroutines.CoroutineScope

/**
 * The module calls this with the view's failure type and resolved dependencies; the returned
 * object is built anew on each call.
 */
fun CarSoftwareFailureOrchestrator.Factory.createOrchestrator(
    carSoftwareFailureType: CarSoftwareFailureType,
    presentable: CarSoftwareFailureContract.Presenter,
    navigation: ViewNavigation,
    analytics: SoftwareFailureAnalytics,
    viewCoroutineScope: CoroutineScope,
): CarSoftwareFailureOrchestrator = CarSoftwareFailureOrchestratorImpl(
    carSoftwareFailureType = carSoftwareFailureType,
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
)
