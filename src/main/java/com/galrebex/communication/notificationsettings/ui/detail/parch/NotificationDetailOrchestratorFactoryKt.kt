/*
 * Builds the detail-screen orchestrator by handing its inputs to
 * NotificationSettingsDetailViewOrchestratorImpl. It is declared as a companion extension so the
 * Koin module can call it through the interface name.
 */
package com.galrebex.communication.notificationsettings.ui.detail.parch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import notification.settings.NotificationSettingsDetail
import notification.settings.NotificationToggle

fun NotificationSettingsDetailViewOrchestrator.Companion.createOrchestrator(
    presentable: DetailContract.DetailEventHandler,
    navigation: NotificationDetailNavigation,
    analytics: DetailScreenAnalytics,
    viewCoroutineScope: CoroutineScope,
    categoryId: Long,
    settingsName: String,
    observeNotificationDetails: (Long) -> Flow<NotificationSettingsDetail>,
    updateToggle: suspend (NotificationToggle, Boolean) -> Unit,
    showMultiToggleLayout: Boolean,
): NotificationSettingsDetailViewOrchestrator {
    // Arguments are passed by position, in an order that differs from this function's parameter
    // list, so reordering here changes which value reaches which constructor parameter.
    return NotificationSettingsDetailViewOrchestratorImpl(
        presentable,
        navigation,
        analytics,
        viewCoroutineScope,
        categoryId,
        showMultiToggleLayout,
        settingsName,
        observeNotificationDetails,
        updateToggle
    )
}
