/*
 * Fragment for the app privacy settings screen. It receives an orchestrator and the
 * PrivacySettingsFlows view data through its ComposeView override and passes both unchanged to
 * AppPrivacySettingsComposeView, wrapped in VolvoAppTheme.
 */
package com.galrebex.settings.legal.ui.privacy.app

import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.settings.legal.ui.privacy.app.PrivacySettingsContract.PrivacySettingsFlows

internal class AppPrivacySettingsView :
    BaseToolbarFragment<AppPrivacySettingsView2, PrivacySettingsFlows>() {

    @Composable
    override fun ComposeView(orchestrator: AppPrivacySettingsView2, viewData: PrivacySettingsFlows) {
        VolvoAppTheme {
            AppPrivacySettingsComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }
}
