/*
 * A fragment that hosts the attempt-limit screen, hiding the toolbar and wrapping the composable
 * in the app theme.
 */
package com.galrebex.auth.ui.errors.attemptlimit

import androidx.compose.runtime.Composable
import com.galrebex.auth.ui.errors.attemptlimit.AttemptLimitErrorContract.ViewData
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

internal class AttemptLimitErrorView :
    BaseComposeViewFragment<ErrorViewOrchestrator, ViewData>() {

    companion object {
        fun newInstance() = AttemptLimitErrorView()
    }

    /**
     * The base toolbar setup runs first, and the toolbar is then hidden, so the error fills the
     * screen.
     */
    override fun configureToolbar() {
        super.configureToolbar()
        toolbarManager.setToolbarVisible(false)
    }

    /**
     * The viewData argument is ignored, because the screen shows only fixed resources.
     */
    @Composable
    override fun ComposeView(
        orchestrator: ErrorViewOrchestrator,
        viewData: ViewData,
    ) {
        VolvoAppTheme {
            AttemptLimitErrorComposeView(orchestrator)
        }
    }
}
