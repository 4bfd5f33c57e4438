/*
 * Renders the notification settings screen in Compose from the view data's state and forwards the
 * screen's callbacks to the orchestrator.
 */
package com.galrebex.communication.notificationsettings.ui.parch

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galrebex.communication.notificationsettings.ui.composables.NotificationSettingsScreen

@Composable
fun NotificationSettingsComposeView(
    orchestrator: NotificationSettingsView2,
    viewData: NotificationSettingsContract.NotificationSettingsViewData,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // changes made while stopped show on return.
    val stateFlow = viewData.state.collectAsStateWithLifecycle()
    NotificationSettingsScreen(
        modifier = Modifier.fillMaxSize(),
        settingItems = stateFlow.value,
        onNotificationCategoryClicked = orchestrator::onNotificationSettingClick,
        onBackClick = orchestrator::onSettingsLoaded,
        onPermissionMissingClick = orchestrator::onCloseClick,
    )
}
