/*
 * Declares the Koin module for the retry-payment destination. It registers navigation, the view
 * state flows and the orchestrator inside a scope tied to ChargingSessionsRetryPaymentDestination.
 * Each definition resolves its collaborators from that scope, so they share the destination's
 * lifetime.
 */
package com.galrebex.fenritix.ui.chargingsessions.debt.retry

import com.galrebex.navigation.destinations.publicharging.history.ChargingSessionsRetryPaymentDestination
import org.koin.core.module.Module
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewDataMapper

/**
 * Dependencies scoped to the [ChargingSessionsRetryPaymentDestination].
 */
fun retryPaymentModule(): Module {
    return parchScope<ChargingSessionsRetryPaymentDestination> {
        navigation {
            // Both constructor arguments are resolved with get(), so creation fails if the scope
            // cannot provide either dependency.
            RetryPaymentNavigation(
                backNavigation = get(),
                navigation = get(),
            )
        }
        viewDataMapper { coroutineScope ->
            RetryPaymentContract.createRetryPaymentState()
        }
        orchestrator {
            // The destination is resolved from this scope so its sessionIds and vin reach the
            // orchestrator as plain values.
            val destination = get<ChargingSessionsRetryPaymentDestination>()
            // The factory gets the scope's presentable, navigation and view coroutine scope, along
            // with the session ids and vin read from the destination.
            ChargingSessionsRetryPaymentViewOrchestrator.createOrchestrator(
                presentable = get(),
                navigation = get(),
                viewCoroutineScope = get(),
                retryPaymentUseCase = get(),
                sessionsIds = destination.sessionIds,
                vin = destination.vin,
            )
        }
    }
}
