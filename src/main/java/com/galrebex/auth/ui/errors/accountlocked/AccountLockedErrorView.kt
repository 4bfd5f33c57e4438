/*
 * Fragment that renders the account-locked error screen as Compose content inside the app theme
 * and passes its orchestrator to that content.
 */
package com.galrebex.auth.ui.errors.accountlocked

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

internal class AccountLockedErrorView : BaseComposeViewFragment<AccountLockedErrorOrchestrator, AccountLockedErrorContract.ViewData>() {

    @Composable
    override fun ComposeView(orchestrator: AccountLockedErrorOrchestrator, viewData: AccountLockedErrorContract.ViewData) =
        VolvoAppTheme {
            AccountLockedErrorComposeView(orchestrator)
        }

    /**
     * Calls the base setup first and then hides the toolbar, so this screen shows no toolbar
     * whatever the base configures.
     */
    override fun configureToolbar() {
        super.configureToolbar()
        toolbarManager.setVisible(false)
    }

    companion object {
        fun newInstance(): AccountLockedErrorView = AccountLockedErrorView()
    }
}
