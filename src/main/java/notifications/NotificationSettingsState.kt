/*
 * Screen state for the settings list. The defaults describe an idle state with no rows and no
 * error.
 */
package notifications

data class NotificationSettingsState(
    val items: List<NotificationItem> = emptyList(),
    val isLoading: Boolean = false,
    val error: Throwable? = null
)
