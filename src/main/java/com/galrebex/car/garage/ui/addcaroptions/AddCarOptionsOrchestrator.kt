package com.galrebex.car.garage.ui.addcaroptions

import app.orchestration.ViewOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * The add-car options screen's actions: add a car by its VIN or by an invite code.
 */
interface AddCarOptionsOrchestrator : ViewOrchestrator {
    fun onAddByVin()
    fun onAddByInvitation()

    companion object
}

internal fun AddCarOptionsOrchestrator.Companion.create(
    presentable: AddCarOptionsViewState.Presentable,
    navigation: AddCarOptionsNavigation,
    analyticsTracker: AddCarOptionsAnalytics,
    coroutineScope: CoroutineScope,
): AddCarOptionsOrchestrator = AddCarOptionsViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analyticsTracker,
    viewCoroutineScope = coroutineScope,
)
