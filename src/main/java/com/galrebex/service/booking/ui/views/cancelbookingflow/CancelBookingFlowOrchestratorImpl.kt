/*
 * Implements the orchestrator by turning each UI event into a navigator call, passing navigation
 * and the coroutine scope up to BaseViewOrchestrator.
 */
package com.galrebex.service.booking.ui.views.cancelbookingflow

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import app.callbacks.ActionProvider as ClearRepositoriesCache

internal class CancelBookingFlowOrchestratorImpl(
    navigation: CancelBookingFlowNavigator,
    clearRepositoriesCacheUseCase: ClearRepositoriesCache,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope,
),
    CancelBookingFlowOrchestrator {
    /**
     * Kept as properties because plain constructor parameters are not reachable from member
     * functions such as onUiEvent.
     */
    private val navigator = navigation
    private val clearRepositoriesCache = clearRepositoriesCacheUseCase

    override fun onUiEvent(event: CancelBookingFlowUiEvent) {
        // The when is exhaustive over the sealed event type, so a new event fails to compile until
        // it is handled here.
        when (event) {
            CancelBookingFlowUiEvent.Close -> navigator.close()
            CancelBookingFlowUiEvent.CancelBooking -> {
                // Clearing runs first, so it has finished before the flow leaves for the main
                // screen.
                clearRepositoriesCache()
                navigator.onBookingCancelled()
            }

            CancelBookingFlowUiEvent.KeepBooking -> navigator.keepBooking()
        }
    }
}
