/*
 * Renders the service plan contract composable by calling it as an extension on the held Koin
 * scope.
 */
package com.galrebex.subscriptions.ui.navigation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.galrebex.subscriptions.ui.serviceplan.contract.ServicePlanContractComposeView
import org.koin.core.scope.Scope

internal class ScreenServicePlanContent(
    private val scope: Scope,
    private val animatedScope: AnimatedVisibilityScope,
) {
    @Composable
    fun renderContent() {
        scope.ServicePlanContractComposeView()
    }
}
