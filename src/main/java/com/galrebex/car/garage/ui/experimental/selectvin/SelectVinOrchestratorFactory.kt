/*
 * Builds the orchestrator as a SelectVinViewOrchestratorImpl, passing each argument through by
 * name, so callers see only the SelectVinOrchestrator interface.
 */
package com.galrebex.car.garage.ui.experimental.selectvin

import com.galrebex.car.garage.ui.experimental.selectvin.SelectVinContract.SelectVinActions
import kotlinx.coroutines.CoroutineScope
import app.norvivio.NorviVioSection
import app.flow.SuspendFlowProcessor as SendVinSelectedEventUseCase

/**
 * The VIN list loader is a plain suspend function returning Result, so a failure can reach the
 * orchestrator as a value, and the event sender is SuspendFlowProcessor under a local alias.
 */
fun SelectVinOrchestrator.OrchestratorCompanion.createOrchestrator(
    presentable: SelectVinActions,
    navigation: SelectVinNavigation,
    analytics: SelectVinAnalytics,
    viewCoroutineScope: CoroutineScope,
    getSelectableVinListUseCase: suspend () -> Result<List<NorviVioSection>>,
    sendVinSelectedEventUseCase: SendVinSelectedEventUseCase,
): SelectVinOrchestrator = SelectVinViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    getSelectableVinListUseCase = getSelectableVinListUseCase,
    sendVinSelectedEventUseCase = sendVinSelectedEventUseCase,
)
