/*
 * Turns a stream of notification settings into screen state. Each emitted NotificationSettings is
 * flattened into a list of notification items and wrapped in a new NotificationSettingsState. That
 * mapped flow becomes the source of a mediator state flow, which starts from a default state in
 * the view's coroutine scope.
 */
package com.galrebex.communication.notificationsettings.ui.parch

import com.galrebex.utils.MediatorStateFlow
import com.galrebex.utils.MediatorStateFlowFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import notifications.NotificationItem
import notifications.NotificationSettingsState
import notifications.toItemsFromCategory
import notifications.toItemsFromGroup
import notification.settings.NotificationSettings
import notification.settings.UserSettings
import notification.settings.VehicleSettings

internal class NotificationSettingsViewDataMapper(
    viewCoroutineScope: CoroutineScope
) :
    NotificationSettingsContract.ViewDataMapper {
    override val state: MediatorStateFlow<NotificationSettingsState> =
        MediatorStateFlowFactory.create(NotificationSettingsState(), viewCoroutineScope)

    override fun handleEvents(notificationSettingsFlow: Flow<NotificationSettings>) {
        state.setSource(
            notificationSettingsFlow.map { settings -> toItems(settings) }
                .map { items -> NotificationSettingsState(items) })
    }

    // Empty user or vehicle settings contribute no items.
    private fun toItems(settings: NotificationSettings): List<NotificationItem> =
        buildList {
            // User-settings items are added before vehicle items, so they always come first in the
            // list.
            settings.userSettings.takeIf { it != UserSettings.EMPTY }?.toItemsFromGroup()?.let {
                addAll(
                    it
                )
            }

            // If both groups equal their EMPTY values, the state carries an empty item list.
            settings.vehicleSettings.takeIf { it != VehicleSettings.EMPTY }?.toItemsFromCategory()
                ?.let {
                    addAll(it)
                }
        }
}
