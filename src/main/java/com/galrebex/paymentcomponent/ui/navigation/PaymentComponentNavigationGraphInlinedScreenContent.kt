/*
 * Composable screen body that renders the retailer selection map with the Koin scope as receiver.
 */
package com.galrebex.paymentcomponent.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.map.RetailerSelectionMapComposeView
import org.koin.core.scope.Scope

internal class PaymentComponentNavigationGraphInlinedScreenContent(
    private val scope: Scope,
    private val visibilityScope: AnimatedVisibilityScope
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Wrapping the call in with(scope) puts the Koin scope in receiver position for the view.
        with(scope) { RetailerSelectionMapComposeView() }
    }
}
