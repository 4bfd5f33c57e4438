/*
 * Fragment that wraps the settings composable in AppTheme, passing it the orchestrator and the
 * view data supplied by BaseToolbarFragment.
 */
package com.galrebex.communication.notificationsettings.ui.parch

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

class NotificationSettingsView :
    BaseToolbarFragment<NotificationSettingsView2, NotificationSettingsContract.NotificationSettingsViewData>() {

    @Composable
    override
    fun ComposeView(
        orchestrator: NotificationSettingsView2,
        viewData: NotificationSettingsContract.NotificationSettingsViewData
    ) {
        AppTheme {
            NotificationSettingsComposeView(
                orchestrator,
                viewData
            )
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after super.refreshToolbar, so this screen's loader ends hidden whatever the base
        // refresh set.
        loader.setVisible(false)
    }
}
