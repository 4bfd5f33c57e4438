/*
 * Fragment that hosts the start screen: setup makes the status bar transparent with icons hidden,
 * and ComposeView wraps the screen in DlsTheme, passing only the orchestrator on.
 */
package se.evtanor.vcc.ui.fragments.preLogin.start

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.uicompose.theme.DlsTheme

internal class StartScreenView : BaseComposeViewFragment<StartScreenViewOrchestrator, FeedbackAnalytics.ViewData>() {

    override fun setupView() {
        // Base setup runs first, then the status bar is changed.
        super.setupView()
        statusBarController().transparentStatusbar(showIcons = false)
    }

    @Composable
    override fun ComposeView(
        orchestrator: StartScreenViewOrchestrator,
        viewData: FeedbackAnalytics.ViewData,
    ) {
        DlsTheme {
            StartScreenComposeView(orchestrator)
        }
    }
}
