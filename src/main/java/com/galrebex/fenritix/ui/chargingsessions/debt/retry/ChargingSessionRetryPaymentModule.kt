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
    // Everything bound here is resolved through the scope of
    // ChargingSessionsRetryPaymentDestination.
    return parchScope<ChargingSessionsRetryPaymentDestination> {
        navigation {
            RetryPaymentNavigation(
                screenCloser = get(),
                navigationController = get(),
            )
        }
        // Mapped state always starts from RetryPaymentContract.DEFAULT.
        viewDataMapper { coroutineScope ->
            createRetryPaymentState(initialState = RetryPaymentContract.DEFAULT)
        }
        orchestrator {
            // The destination is resolved from this scope so its retryPaymentRequested and payerId
            // reach the orchestrator as plain values.
            val destination = get<ChargingSessionsRetryPaymentDestination>()
            ChargingSessionsRetryPaymentViewOrchestrator.instance(
                actions = get(),
                navigation = get(),
                mainScope = get(),
                useCase = get(),
                retryPaymentRequested = destination.retryPaymentRequested,
                payerId = destination.payerId,
            )
        }
    }
}
