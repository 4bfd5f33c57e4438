/*
 * The fragment hosts the screen: it renders the compose view inside the app theme, passing only
 * the orchestrator and ignoring viewData.
 */
package com.galrebex.lantetra.ui.classic.notsupported

import androidx.compose.runtime.Composable
import com.galrebex.lantetra.ui.classic.notsupported.AccountLinkingNotSupportedContracts.ViewData
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class AccountLinkingNotSupportedView :
    BaseToolbarFragment<AccountLinkingNotSupportedOrchestrator, ViewData>() {

    @Composable
    override fun ComposeView(orchestrator: AccountLinkingNotSupportedOrchestrator, viewData: ViewData) {
        VolvoAppTheme {
            AccountLinkingNotSupportedComposeView(orchestrator)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // The loader is hidden after the super call, so the base refresh cannot leave it visible.
        loader.setVisible(false)
    }

}
