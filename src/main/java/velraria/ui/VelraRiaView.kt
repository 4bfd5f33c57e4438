/*
 * Toolbar fragment that renders the Content composable inside the app theme, passing through the
 * orchestrator and view data it receives.
 */
package velraria.ui

import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment
import velraria.ui.VelraRiaContract.ViewData

class VelraRiaView : BaseToolbarFragment<VelraRiaOrchestrator, ViewData>() {

    @Composable
    override fun renderContent(orchestrator: VelraRiaOrchestrator, viewData: ViewData) {
        VolvoAppTheme {
            Content(orchestrator, viewData)
        }
    }
}
