/*
 * Renders the contract content view from an orchestrator and view data that are either passed in
 * or resolved from a Koin scope.
 */
package com.galrebex.subscriptions.ui.serviceplan.contract

import androidx.compose.runtime.Composable
import org.koin.core.scope.Scope

@Composable
fun Scope.ServicePlanContractComposeView() = ServicePlanContractComposeView(
    get(),
    get()
)

@Composable
fun ServicePlanContractComposeView(
    orchestrator: ServicePlanContractOrchestrator,
    viewData: ServicePlanContractApi.ViewDataSource
) {
    ServicePlanContractContentView(
        viewData = viewData,
        orchestrator = orchestrator
    )
}
