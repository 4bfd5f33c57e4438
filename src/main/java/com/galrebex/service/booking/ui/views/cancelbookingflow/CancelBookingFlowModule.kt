/*
 * Builds the Koin module for the cancel-booking flow, scoped to CancelBookingFlowDestination. The
 * navigator wraps the shared NavigationController, and the orchestrator is assembled from that
 * navigator, a CoroutineScope and a cache-clearing action, all resolved from this scope.
 */
package com.galrebex.service.booking.ui.views.cancelbookingflow

import com.galrebex.navigation.destinations.servicebooking.CancelBookingFlowDestination
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationController
import org.koin.core.module.Module
import app.callbacks.ActionProvider as ClearRepositoriesCache
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope

fun createCancelBookingFlowModule(): Module =
    parchScope<CancelBookingFlowDestination> {
        navigation<CancelBookingFlowNavigator> {
            CancelBookingFlowNavigatorImpl(
                navigation = get<NavigationController>()
            )
        }
        orchestrator<CancelBookingFlowOrchestrator> {
            // Calls the companion invoke operator, so the internal implementation class stays
            // hidden behind the interface.
            CancelBookingFlowOrchestrator(
                navigation = get<CancelBookingFlowNavigator>(),
                viewCoroutineScope = get<CoroutineScope>(),
                clearRepositoriesCacheUseCase = get<ClearRepositoriesCache>()
            )
        }
    }
