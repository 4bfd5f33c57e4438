/*
 * Shows the environment selection screen as a fragment: ComposeView receives the orchestrator and
 * view data typed by the base class's generic parameters and draws them through
 * EnvironmentSelectionComposeView.
 */
package com.galrebex.environment.ui

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

/**
 * Fragment that shows the environment selection screen in Compose.
 */
class EnvironmentSelectionView : BaseComposeViewFragment<EnvironmentSelectionOrchestrator,
    EnvironmentSelectionContract.EnvironmentSelectionViewData>() {

    override fun configureToolbar() {
        // The screen is shown without the toolbar.
        toolbarManager.setToolbarVisible(false)
    }

    @Composable
    override fun ComposeView(
        orchestrator: EnvironmentSelectionOrchestrator,
        viewData: EnvironmentSelectionContract.EnvironmentSelectionViewData,
    ) {
        // The theme wrapper gives the inner composable the app's theme values.
        VolvoAppTheme {
            EnvironmentSelectionComposeView(viewData, orchestrator)
        }
    }
}
