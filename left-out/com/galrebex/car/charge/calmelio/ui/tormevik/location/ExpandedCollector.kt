/*
 * Collects Boolean expansion values and asks the orchestrator to show the location prompt.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.location

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

class ExpandedCollector(
    private val orchestrator: TormeVikLocationView,
    private val isBottomSheetExpanded: State<Boolean>
) : FlowCollector<Boolean> {

    private suspend fun onExpandedChanged(expanded: Boolean) {

        // Both must hold: emit(true) while the expanded state reads false does nothing.
        if (expanded && isBottomSheetExpandedState(isBottomSheetExpanded)) {

            orchestrator.showLocationPrompt()
        }
    }

    override suspend fun emit(value: Boolean) {

        onExpandedChanged(value)
    }

}
