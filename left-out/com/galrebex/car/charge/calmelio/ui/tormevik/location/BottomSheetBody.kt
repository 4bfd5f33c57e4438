/*
 * Composable lambda body, given padding, that picks one of three bottom sheet views from three
 * Boolean states. The map-visible state is checked first, then the contract-card state; if neither
 * holds, the setup view is composed with the expanded flag. Each branch sits in its own replace
 * group with a distinct key. The whole body is wrapped in trace events while tracing runs.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.location

import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

class BottomSheetBody(
    private val orchestrator: TormeVikLocationView,
    private val viewData: TormeVikLocationContract.LocationStateFlows,
    private val isMapVisible: State<Boolean>,
    private val isContractCardVisible: State<Boolean>,
    private val isBottomSheetExpanded: State<Boolean>
) : Function3<PaddingValues, Composer, Int, Unit> {

    override operator fun invoke(contentPadding: PaddingValues, composer: Composer, changed: Int) = composeSheetBody(contentPadding, composer, changed)

    private fun composeSheetBody(contentPadding: PaddingValues, composer: Composer, changed: Int) {

        // The body is skipped only when the composer is skipping and the bit test on changed
        // passes; otherwise every branch check below runs again.
        if (changed and 0x11 == 0x10 && composer.skipping) {

            composer.skipToGroupEnd()
        } else {

            if (isTraceInProgress()) {

                traceEventStart(1088072005, changed, -1, "com.galrebex.car.charge.calmelio.ui.tormevik.location.TormeVikLocationComposeView.<anonymous>.<anonymous> (TormeVikLocationComposeView.kt:117)")
            }

            // Order matters: if both the map and contract-card states read true, only this branch
            // runs, calling showEmptyState during composition before the retry view.
            if (isMapVisibleState(isMapVisible)) {
                composer.startReplaceGroup(634991763)
                orchestrator.showEmptyState()
                TormeVikLocationRetryComposeView(viewData, orchestrator, composer, 0)
                composer.endReplaceGroup()
            } else if (isContractCardVisibleState(isContractCardVisible)) {
                composer.startReplaceGroup(635296245)
                orchestrator.navigateBack()
                // Unlike the retry branch, this branch calls navigateBack first and also passes
                // the expanded flag into the summary view.
                TormeVikLocationSummaryComposeView(viewData, orchestrator, isBottomSheetExpandedState(isBottomSheetExpanded), composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(635645026)
                placeSetupLocationComposeView(viewData, orchestrator, isBottomSheetExpandedState(isBottomSheetExpanded), composer, 0x0)
                composer.endReplaceGroup()
            }

            if (isTraceInProgress()) {

                traceEventEnd()
            }
        }
    }
}
