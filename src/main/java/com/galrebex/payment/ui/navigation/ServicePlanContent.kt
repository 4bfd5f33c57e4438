/*
 * Keeps a Koin scope and an animated visibility scope, and renders the service plan purchase view
 * with the Koin scope as its receiver.
 */
package com.galrebex.payment.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.payment.ui.serviceplan.view.ServicePlanPurchaseComposeView
import org.koin.core.scope.Scope

class ServicePlanContent(
    val scope: Scope,
    val animatedContentScope: AnimatedVisibilityScope,
    ) {
    @Composable
    fun renderContent() {
        scope.ServicePlanPurchaseComposeView()
    }
}
