/*
 * Flattens user or vehicle notification settings into list rows. Each list starts with a Category
 * header for the group title, followed by one ItemUi per category in source order.
 */
package notifications

import android.net.Uri
import notification.settings.NotificationCategory
import notification.settings.UserSettings
import notification.settings.VehicleSettings

/**
 * The category's details become the row's display fields. Its settings are passed on unchanged as
 * the row's toggles.
 */
fun NotificationCategory.toItemUi(showMultiToggle: Boolean): NotificationItem.ItemUi =
    NotificationItem.ItemUi(
        uiNotificationSettings = UiNotificationSettings(
            title = details.title,
            description = details.description,
            iconUrl = Uri.parse(details.iconUrl)
        ),
        toggles = settings,
        showMultiToggle = showMultiToggle
    )

/**
 * Маппинг UserSettings -> UI-список
 */
fun UserSettings.toItemsFromGroup(): List<NotificationItem> =
    buildList {
        // The header is added first, so even an empty categories list gives a one-row list
        // containing just the title.
        add(NotificationItem.Category(title = title))
        // Every row shares the group's showMultiToggle flag.
        categories.forEach { category ->
            add(category.toItemUi(showMultiToggle = showMultiToggle))
        }
    }

/**
 * Has the same shape as toItemsFromGroup, applied to vehicle settings. For example, a vehicle with
 * two categories yields three rows: the header, then the two items.
 */
fun VehicleSettings.toItemsFromCategory(): List<NotificationItem> =
    buildList {
        add(NotificationItem.Category(title = title))
        categories.forEach { category ->
            add(category.toItemUi(showMultiToggle = showMultiToggle))
        }
    }
