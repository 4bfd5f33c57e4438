/*
 * A setting renders either as one Toggle or as a MultiToggle that holds all of its toggles. Both
 * variants carry the setting's details for display.
 */
package notifications

import notification.settings.NotificationDetails
import notification.settings.NotificationToggle

// UI-специфика
sealed interface ToggleEntry {
    data class Toggle(
        val toggle: NotificationToggle,
        val details: NotificationDetails
    ) : ToggleEntry

    data class MultiToggle(
        val toggles: List<NotificationToggle>,
        val details: NotificationDetails
    ) : ToggleEntry
}
