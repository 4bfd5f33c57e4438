/*
 * Fragment that hosts the resend-limit error composable inside the app theme, with the toolbar
 * hidden.
 */
package com.galrebex.auth.ui.errors.resendlimit

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

internal class ResendLimitErrorView :
    BaseComposeViewFragment<ResendLimitOrchestrator, ResendLimitContract.ResendLimitViewData>() {
    companion object {
        fun newInstance(): ResendLimitErrorView {
            return ResendLimitErrorView()
        }
    }

    /**
     * The base configuration runs first, and hiding the toolbar comes after it.
     */
    override fun configureToolbar() {
        super.configureToolbar()
        toolbarManager.setVisible(false)
    }

    @Composable
    override fun ComposeView(
        orchestrator: ResendLimitOrchestrator,
        viewData: ResendLimitContract.ResendLimitViewData
    ) {
        // The screen draws only from the orchestrator, and it is wrapped in VolvoAppTheme first.
        VolvoAppTheme {
            ResendLimitErrorComposeView(orchestrator)
        }
    }
}
