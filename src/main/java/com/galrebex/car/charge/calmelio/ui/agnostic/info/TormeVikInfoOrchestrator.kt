/*
 * Factory extension that wires the orchestrator implementation to its collaborators. It receives
 * only the writer side of the contract, so the orchestrator can push state but never reads it. The
 * use case is passed as a function from a VIN string to a flow of available options.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.info

import app.insights.AvailableTormeVikOptions
import app.navigation.help.HelpLinksNavigator
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

internal fun TormeVikInfoViewOrchestrator.Companion.createOrchestrator(
    presentable: TormeVikInfoContract.TormeVikInfoWriter,
    navigation: HelpLinksNavigator,
    analytics: TormeVikInfoAnalytics,
    vin: Vin,
    getAvailableTormeVikOptionsFlowUseCase: (String) -> StateFlow<AvailableTormeVikOptions?>,
    viewCoroutineScope: CoroutineScope
): TormeVikInfoViewOrchestrator {
    return TormeVikInfoViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        vin = vin,
        getAvailableTormeVikOptionsFlowUseCase = getAvailableTormeVikOptionsFlowUseCase,
        viewCoroutineScope = viewCoroutineScope,
    )
}
