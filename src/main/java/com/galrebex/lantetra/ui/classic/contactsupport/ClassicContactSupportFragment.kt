/*
 * Hosts the contact support composable inside the base toolbar fragment and wraps it in the app
 * theme. The viewData parameter is not used, because the screen is built only from resources and
 * the orchestrator.
 */
package com.galrebex.lantetra.ui.classic.contactsupport

import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

internal class ClassicContactSupportFragment   :
    BaseToolbarFragment<
            ContactSupportView,
            ClassicContactSupportContracts.ViewData,
        >() {
    @Composable
    override fun ComposeView(
        orchestrator: ContactSupportView,
        viewData: ClassicContactSupportContracts.ViewData,
    ) {
        VolvoAppTheme {
            ClassicContactSupportComposeView(
                orchestrator = orchestrator,
            )
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // This runs after the base refresh, so the loader ends up hidden whatever the base call
        // set.
        loader.setVisible(false)
    }
}
