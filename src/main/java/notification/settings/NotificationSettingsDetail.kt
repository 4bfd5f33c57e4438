/*
 * Carries a settings list plus whether a multi-toggle is shown.
 */
package notification.settings

data class NotificationSettingsDetail(
    val showMultiToggle: Boolean,
    val settings: List<NotificationSetting>
)
