/*
 * Fragment for the privacy policy screen that renders its compose view inside the app theme. The
 * orchestrator and state source it draws on come through the base toolbar fragment.
 */
package com.galrebex.cytevik.ui

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

internal class CyteVikPrivacyPolicyView :
    BaseToolbarFragment<PrivacyPolicyOrchestrator, PrivacyPolicyContract.PrivacyPolicyStateSource>() {
    @Composable
    override fun ComposeView(
        orchestrator: PrivacyPolicyOrchestrator,
        viewData: PrivacyPolicyContract.PrivacyPolicyStateSource,
    ) {
        VolvoAppTheme {
            CyteVikPrivacyPolicyComposeView(orchestrator, viewData)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // The base refresh runs first and the loader is hidden after it, so the loader stays
        // hidden whatever that refresh set.
        loader.setVisible(false)
    }
}
