package com.galrebex.paymentcomponent.ui.navigation

import androidx.compose.animation.b_2
import androidx.compose.runtime.Composable
import com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.map.RetailerSelectionMapComposeViewFromScope
import org.koin.core.scope.Scope

/**
 * Compose content for the retailer selection map; the map view receives the given scope.
 */
internal class PaymentComponentNavigationGraphInlinedScreenContent(
    private val scope: Scope,
    private val visibilityScope: b_2
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        RetailerSelectionMapComposeViewFromScope(scope = scope)
    }
}
