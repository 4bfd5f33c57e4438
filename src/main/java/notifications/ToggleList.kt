/*
 * Chooses which toggle entries to render for a single setting.
 */
package notifications

import notification.settings.NotificationSetting

fun NotificationSetting.toggleItems(isMultiToggle: Boolean): List<ToggleEntry> =
    when {
        // The multi-toggle case wins even when toggles is empty, giving one MultiToggle with an
        // empty list.
        isMultiToggle -> listOf(
            ToggleEntry.MultiToggle(
                toggles = toggles,
                details = details
            )
        )

        // Otherwise only the first toggle is shown. For example, three toggles give one Toggle for
        // the first, and zero toggles give an empty list.
        toggles.isNotEmpty() -> listOf(
            ToggleEntry.Toggle(
                toggle = toggles.first(),
                details = details
            )
        )

        else -> emptyList()
    }
