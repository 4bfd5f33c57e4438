/*
 * Renders the notification settings detail screen from the view data's item list and title. Both
 * are collected as lifecycle-aware state, and toggle changes and up presses are passed to the
 * orchestrator.
 */
package com.galrebex.communication.notificationsettings.ui.detail.parch

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.galrebex.communication.notificationsettings.ui.composables.NotificationSettingsDetailScreen

@Composable
public fun NotificationSettingsDetailComposeView(
    orchestrator: NotificationSettingsDetailViewOrchestrator,
    viewData: DetailContract.DetailViewData,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Each new
    // list or title triggers a recomposition of the screen below.
    val items by viewData.items.collectAsStateWithLifecycle()
    val title by viewData.title.collectAsStateWithLifecycle()

    NotificationSettingsDetailScreen(
        onSettingChanged = orchestrator::onToggleChanged,
        settings = items,
        onUpPressed = orchestrator::onUpPressed,
        title = title,
    )
}
