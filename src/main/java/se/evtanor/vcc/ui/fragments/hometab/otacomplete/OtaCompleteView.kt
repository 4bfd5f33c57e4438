/*
 * Hosts the installation-complete screen in a compose fragment, wrapping the composable in the app
 * theme.
 */
package se.evtanor.vcc.ui.fragments.hometab.otacomplete

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment as ComposeFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

class OtaCompleteView : ComposeFragment<OtaCompleteOrchestrator, OtaCompleteContract.OtaCompleteViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: OtaCompleteOrchestrator,
        viewData: OtaCompleteContract.OtaCompleteViewData
    ) {
        VolvoAppTheme {
            // Only the orchestrator is passed on, and viewData is not read, so the screen's
            // content never changes with it.
            OtaCompleteComposeView(orchestrator)
        }
    }
}
