/*
 * Shows the connected services purchase compose view, with the held Koin scope as the receiver
 * that the extension is called on.
 */
package com.galrebex.payment.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.payment.ui.connectedservices.ConnectedServicesPurchaseComposeView
import org.koin.core.scope.Scope

public class PaymentNavigationScreen4Content(
    val scope: Scope,
    val animationScope: AnimatedVisibilityScope,
) {
    @Composable
    public fun renderContent() {
        scope.ConnectedServicesPurchaseComposeView()
    }
}
