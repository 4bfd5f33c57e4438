/*
 * Builds the orchestrator as a BradeRelGuideViewOrchestratorImpl but exposes it only through the
 * BradeRelGuideOrchestrator interface, so callers see just the close action and the lifecycle
 * callbacks.
 */
package com.galrebex.braderel.ui.remotechargingguide

import com.galrebex.network.region.domain.Region
import com.galrebex.braderel.domain.usecase.SaveBradeRelGuideHasBeenShownUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Declared on the interface's companion, so the Koin module can call
 * BradeRelGuideOrchestrator.createOrchestrator. getSelectedRegionFlow is a provider rather than a
 * flow, so the implementation requests a new flow each time it starts.
 */
internal fun BradeRelGuideOrchestrator.Companion.createOrchestrator(
    presentable: BradeRelGuideContract.RegionSelectionListener,
    navigation: BradeRelGuideNavigation,
    analytics: BradeRelGuideAnalytics,
    viewCoroutineScope: CoroutineScope,
    getSelectedRegionFlow: () -> Flow<Region?>,
    saveGuideShownUseCase: SaveBradeRelGuideHasBeenShownUseCase,
): BradeRelGuideOrchestrator {
    return BradeRelGuideViewOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        analytics = analytics,
        viewCoroutineScope = viewCoroutineScope,
        getSelectedRegionFlow = getSelectedRegionFlow,
        saveGuideShownUseCase = saveGuideShownUseCase,
    )
}
