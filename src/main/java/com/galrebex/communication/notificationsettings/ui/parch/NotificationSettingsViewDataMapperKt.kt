/*
 * Companion extension that builds the view data mapper around the given coroutine scope.
 */
package com.galrebex.communication.notificationsettings.ui.parch

import kotlinx.coroutines.CoroutineScope

fun NotificationSettingsContract.Companion.createViewDataMapper(
    viewCoroutineScope: CoroutineScope
): NotificationSettingsContract.ViewDataMapper {

    return NotificationSettingsViewDataMapper(viewCoroutineScope)
}
