package com.galrebex.subscriptions.ui.navigation

import androidx.compose.runtime.Composable
import com.galrebex.subscriptions.ui.serviceplan.offer.view.ServicePlanOfferComposeView
import org.koin.core.scope.Scope

/**
 * Bottom sheet content that renders the service plan offer screen from [scope].
 */
internal class ServicePlanOfferContent(
    val scope: Scope,
) {
    /**
     * Must be called from composition; it only delegates to the view built from [scope].
     */
    @Composable
    fun renderServicePlanOffer() {
        scope.ServicePlanOfferComposeView()
    }
}
