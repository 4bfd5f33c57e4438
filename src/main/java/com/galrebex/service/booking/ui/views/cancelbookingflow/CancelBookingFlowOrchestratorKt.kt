/*
 * Adds an invoke operator to the orchestrator's companion so callers write
 * CancelBookingFlowOrchestrator(...) and get the internal implementation without naming it; it
 * only forwards its arguments.
 */
package com.galrebex.service.booking.ui.views.cancelbookingflow

import kotlinx.coroutines.CoroutineScope
import app.callbacks.ActionProvider as ClearRepositoriesCache

internal operator fun CancelBookingFlowOrchestrator.Companion.invoke(
    navigation: CancelBookingFlowNavigator,
    viewCoroutineScope: CoroutineScope,
    clearRepositoriesCacheUseCase: ClearRepositoriesCache,
): CancelBookingFlowOrchestrator =
    CancelBookingFlowOrchestratorImpl(
        navigation = navigation,
        viewCoroutineScope = viewCoroutineScope,
        clearRepositoriesCacheUseCase = clearRepositoriesCacheUseCase,
    )
