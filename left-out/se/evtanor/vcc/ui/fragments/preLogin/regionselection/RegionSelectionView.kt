/*
 * A Compose-based fragment that draws the region selection screen by passing the orchestrator and
 * the current view data to RegionSelectionComposeView inside DlsTheme.
 */
package se.evtanor.vcc.ui.fragments.preLogin.regionselection

import androidx.compose.runtime.Composable

import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.uicompose.theme.DlsTheme

class RegionSelectionView : BaseComposeViewFragment<RegionSelectionOrchestrator, RegionSelectionContract.ViewData>() {

    @Composable
    override fun ComposeView(orchestrator: RegionSelectionOrchestrator, viewData: RegionSelectionContract.ViewData) {
        DlsTheme(false) {
            RegionSelectionComposeView(orchestrator, viewData)
        }
    }
}
