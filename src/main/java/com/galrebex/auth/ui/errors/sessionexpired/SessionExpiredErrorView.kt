/*
 * Hosts the session-expired screen as a toolbar fragment. renderContent ignores the view data and
 * wraps the shared SessionExpiredErrorComposeView in the app theme. The companion create() returns
 * a fresh instance each call.
 */
package com.galrebex.auth.ui.errors.sessionexpired

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

/**
 * A basic view fragment showing the session expired error.
 */
@Suppress("DEPRECATION")
public class SessionExpiredErrorView :
    BaseToolbarFragment<SessionExpiredErrorOrchestrator, SessionExpiredErrorContract.SessionExpiredErrorViewData>() {

    public companion object {
        /**
         * Creates an instance of [SessionExpiredErrorView]
         */
        public fun create(): SessionExpiredErrorView {
            return SessionExpiredErrorView()
        }
    }

    @Composable
    override fun renderContent(
        orchestrator: SessionExpiredErrorOrchestrator,
        viewData: SessionExpiredErrorContract.SessionExpiredErrorViewData
    ) {
        VolvoAppTheme {
            SessionExpiredErrorComposeView(orchestrator = orchestrator)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Clears any loading indicator every time the toolbar refreshes, after the base refresh
        // has run.
        loader.setLoading(false)
    }
}
