/*
 * Koin Scope extensions that resolve the repository and return bound method references, so callers
 * hold plain function types. Each extension looks up the repository once, when it is called. The
 * returned function keeps using that instance, and get() throws if no definition is registered.
 */
@file:JvmName("NotificationsSettingsRepositoryKt")

package com.galrebex.communication.notificationsettings.domain.repository

import kotlinx.coroutines.flow.Flow
import notification.settings.NotificationSettings
import notification.settings.NotificationSettingsDetail
import notification.settings.NotificationToggle
import org.koin.core.scope.Scope

internal fun Scope.settingsRepository(): NotificationsSettingsRepository = get()

/**
 * This is a bound property reference used as a function, so each call reads the property again.
 */
fun Scope.observeNotificationSettings(): () -> Flow<NotificationSettings> =
    settingsRepository()::notificationSettings

fun Scope.refreshNotificationSettings(): suspend (String) -> Unit =
    settingsRepository()::refresh

fun Scope.updateNotificationSettingsToggle(): suspend (NotificationToggle, Boolean) -> Unit =
    settingsRepository()::updateToggle

fun Scope.observeNotificationDetails(): (Long) -> Flow<NotificationSettingsDetail> =
    settingsRepository()::getNotificationDetails
