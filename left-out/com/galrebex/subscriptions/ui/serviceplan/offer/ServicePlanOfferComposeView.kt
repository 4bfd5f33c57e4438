/*
 * Shows the offer content inside PaymentNavigation, sending back and next clicks to the
 * orchestrator, which the Scope overload resolves from Koin.
 */
package com.galrebex.subscriptions.ui.serviceplan.offer

import androidx.compose.runtime.Composable
import com.galrebex.volvoappui.PaymentNavigation
import org.koin.core.scope.Scope

@Composable
public fun ServicePlanOfferComposeView(orchestrator: ServicePlanOfferOrchestrator) {
    PaymentNavigation {
        // PaymentNavigation's lambda argument becomes the content's top padding.
        ServicePlanOfferContent(
            onBackClick = orchestrator::onBackPressed,
            onNextClick = orchestrator::onNextClick,
            topPadding = it,
        )
    }
}

@Suppress("unused")
@Composable
public fun Scope.ServicePlanOfferComposeView() {
    ServicePlanOfferComposeView(get())
}
