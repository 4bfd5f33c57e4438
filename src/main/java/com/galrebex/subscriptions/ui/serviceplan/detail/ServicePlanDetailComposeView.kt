/*
 * Shows the detail content in VolvoScaffold with the scaffold's inner padding, forwarding back
 * presses to the orchestrator; the Scope overload resolves that orchestrator from Koin.
 */
package com.galrebex.subscriptions.ui.serviceplan.detail

import androidx.compose.runtime.Composable
import com.galrebex.volvoappui.VolvoScaffold
import org.koin.core.scope.Scope

@Composable
public fun ServicePlanDetailComposeView(orchestrator: ServicePlanDetailOrchestrator) {
    VolvoScaffold {
        ServicePlanDetailContentView(innerPaddingValues = it, onBackPressed = { orchestrator.onBackPressed() })
    }
}

@Suppress("unused")
@Composable
public fun Scope.ServicePlanDetailComposeView() {
    ServicePlanDetailComposeView(get())
}
