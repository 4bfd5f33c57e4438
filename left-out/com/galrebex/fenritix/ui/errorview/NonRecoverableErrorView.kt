/*
 * Compose fragment for the non-recoverable error screen: it draws the content inside AppTheme,
 * keeps the toolbar hidden, and shows the bottom tabs only between resume and pause.
 */
package com.galrebex.fenritix.ui.errorview

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import theme.AppTheme

internal class NonRecoverableErrorView : BaseComposeViewFragment<AppointmentSummaryOrchestratorFactory, Analytics2.ViewData>() {
    @Composable
    override fun ComposeView(orchestrator: AppointmentSummaryOrchestratorFactory, viewData: Analytics2.ViewData) {
        AppTheme {
            NonRecoverableErrorComposeView(orchestrator, viewData)
        }
    }

    override fun configureToolbar() {
        super.configureToolbar()
        // Runs after the base toolbar setup, so hiding the toolbar is the last setting applied.
        toolbarManager.setVisible(false)
    }

    override fun onResume() {
        super.onResume()
        // bottomTabsManager is nullable; when it is null the tabs are neither shown nor hidden.
        bottomTabsManager?.show()
    }

    override fun onPause() {
        super.onPause()
        bottomTabsManager?.hide()
    }

    override fun onStop() {
        super.onStop()
        bottomTabsManager?.hide()
    }
}
