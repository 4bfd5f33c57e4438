/*
 * Provides an internal factory for the notification settings orchestrator as an extension on the
 * view interface's companion. It returns the interface type and passes each dependency through by
 * name.
 */
package com.galrebex.communication.notificationsettings.ui.parch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import notification.settings.NotificationSettings

/**
 * The settings stream supplier and the suspend refresh callback, which takes a String, are handed
 * over unchanged and are not called here.
 */
internal fun NotificationSettingsView2.Companion.createNotificationSettingsViewOrchestrator(
    presentable: NotificationSettingsContract.ViewEventSink,
    navigation: NotificationSettingsNavigation,
    analytics: NotificationSettingsAnalytics,
    viewCoroutineScope: CoroutineScope,
    observeNotificationSettings: () -> Flow<NotificationSettings>,
    refreshNotificationSettings: suspend (String) -> Unit,
): NotificationSettingsView2 = NotificationSettingsViewOrchestratorImpl(
    presentable = presentable,
    navigation = navigation,
    analytics = analytics,
    viewCoroutineScope = viewCoroutineScope,
    observeNotificationSettings = observeNotificationSettings,
    refreshNotificationSettings = refreshNotificationSettings,
)
