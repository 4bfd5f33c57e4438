/*
 * Hosts the guide content in a bottom sheet fragment. The base class calls ComposeView with the
 * sheet state, the orchestrator and the viewData, and this class passes the last two to
 * NonConnectedVerifyGuideComposeView.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.verifyguide

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeBottomSheetFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

/**
 * Compose bottom sheet fragment that displays the verification guide
 * for non connected vehicles.
 */
class NonConnectedVerifyGuideView :
    BaseComposeBottomSheetFragment<
        NonConnectedVerifyGuideOrchestrator,
        NonConnectedVerifyGuideContract.ViewData
        >() {
    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: NonConnectedVerifyGuideOrchestrator,
        viewData: NonConnectedVerifyGuideContract.ViewData
    ) {
        // The content is wrapped in VolvoAppTheme, so the VolvoTheme colours, spacing and
        // typography read by the inner composables come from this theme.
        VolvoAppTheme {
            NonConnectedVerifyGuideComposeView(orchestrator, viewData)
        }
    }
}
