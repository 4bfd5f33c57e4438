/*
 * Holds the user section's title, multi-toggle flag and categories.
 */
package notification.settings

data class UserSettings(
    val title: String,
    val showMultiToggle: Boolean,
    val categories: List<NotificationCategory>
) {
    companion object {
        /**
         * NotificationSettings.isDefault compares against this value by data-class equality.
         */
        val EMPTY = UserSettings(
            title = "",
            showMultiToggle = false,
            categories = emptyList()
        )
    }
}
