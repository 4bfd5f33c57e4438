/*
 * Defines the rows of the notification settings list: a Category header, or an ItemUi entry with
 * its toggles. Each row's id comes from its title, so two rows with the same title share an id.
 */
package notifications

import notification.settings.NotificationSetting

sealed interface NotificationItem {
    val id: String

    data class Category(val title: String) : NotificationItem {
        override val id: String
            get() = title
    }

    data class ItemUi(
        val uiNotificationSettings: UiNotificationSettings,
        val toggles: List<NotificationSetting>,
        val showMultiToggle: Boolean
    ) : NotificationItem {
        override val id: String
            get() = uiNotificationSettings.title
    }
}
