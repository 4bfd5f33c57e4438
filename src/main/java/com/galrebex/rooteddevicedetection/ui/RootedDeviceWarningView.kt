/*
 * Fragment for the warning screen that renders the Compose content inside the app theme, passing
 * the orchestrator and the read-only warning state through.
 */
package com.galrebex.rooteddevicedetection.ui

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.rooteddevicedetection.ui.RootedDeviceWarningContract.WarningStateReader
import theme.AppTheme

internal class RootedDeviceWarningView : BaseToolbarFragment<RootedDeviceWarningViewOrchestrator, WarningStateReader>() {

    @Composable
    override fun Content(orchestrator: RootedDeviceWarningViewOrchestrator, viewData: WarningStateReader) {
        AppTheme {
            RootedDeviceWarningComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base toolbar refresh, so the loader stays hidden on this screen whatever
        // the base refresh set.
        loader.setVisible(false)
    }
}
