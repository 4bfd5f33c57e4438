/*
 * Fragment that shows the role selection Compose content inside DlsTheme, passing the orchestrator
 * and view data straight through.
 */
package se.evtanor.vcc.ui.fragments.preLogin.roleselection

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.uicompose.theme.DlsTheme

internal class RoleSelectionView : BaseComposeViewFragment<RoleSelectionOrchestrator, RoleSelectionViewData>() {

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the base teardown and marks the view state holder as not visible.
        viewStateHolder.visibility = false
    }

    @Composable
    override fun ComposeView(
        orchestrator: RoleSelectionOrchestrator,
        viewData: RoleSelectionViewData
    ) {
        DlsTheme(false) {
            roleSelectionComposeView(orchestrator, viewData)
        }
    }
}
