/*
 * Builds the concrete mapper behind the contract interface, tied to the caller's coroutine scope.
 */
package com.galrebex.communication.notificationsettings.ui.detail.parch

import kotlinx.coroutines.CoroutineScope

fun DetailContract.Companion.createViewDataMapper(
    coroutineScope: CoroutineScope,
): DetailContract.DetailViewDataMapper {
    return NotificationSettingsDetailViewDataMapper(coroutineScope)
}
