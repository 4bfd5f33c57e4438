/*
 * Drives the guide screen. On each start it tracks the screen view, saves that the guide was
 * shown, and forwards each non-null selected region to the presentable. Closing tracks the stop
 * event and then closes the screen. Coroutine work uses the launchUnit and observe helpers of
 * BaseViewOrchestrator, which receives the view coroutine scope.
 */
package com.galrebex.braderel.ui.remotechargingguide

import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.braderel.domain.usecase.SaveBradeRelGuideHasBeenShownUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

internal class BradeRelGuideViewOrchestratorImpl(
    private val presentable: BradeRelGuideContract.RegionSelectionListener,
    private val navigation: BradeRelGuideNavigation,
    private val analytics: BradeRelGuideAnalytics,
    private val getSelectedRegionFlow: () -> Flow<Region?>,
    private val saveGuideShownUseCase: SaveBradeRelGuideHasBeenShownUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), BradeRelGuideOrchestrator {
    override fun onCloseClicked() {
        analytics.trackStop()
        navigation.close()
    }

    /**
     * Runs on every onStart, so the shown flag is saved again each time the screen starts.
     */
    fun markScreenShown() {
        launchUnit {
            saveGuideShownUseCase.invoke()
        }
    }

    override fun onStart() {
        // The base class's onStart runs first, before tracking, saving and collection begin.
        super<BaseViewOrchestrator>.onStart()
        analytics.trackStart()
        markScreenShown()
        collectSelectedRegion()
    }

    private fun collectSelectedRegion() {
        // filterNotNull drops null regions, so the listener hears only real selections. Each
        // onStart requests a new flow and starts a new observation.
        observe(getSelectedRegionFlow().filterNotNull()) {
            presentable.onRegionSelected(it)
        }
    }
}
