/*
 * Shows a bottom sheet whose content is DorviRixComposeView inside AppTheme, handing it only the
 * orchestrator, and tells the base class's navigator when the sheet is shown on resume and hidden
 * on stop.
 */
package com.galrebex.vallevel.ui.dorvirix.view

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import app.orchestration.ViewOrchestrator
import theme.AppTheme
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import typehierarchy.MarkerHierarchy

class DorviRixView : BaseBottomSheetFragment<
    ViewOrchestrator,
    MarkerHierarchy.FirstMarker>() {

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: ViewOrchestrator,
        viewData: MarkerHierarchy.FirstMarker,
    ) {
        AppTheme {
            DorviRixComposeView(orchestrator = orchestrator)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after super.onResume; when navigator is null, nothing is reported.
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }
}
