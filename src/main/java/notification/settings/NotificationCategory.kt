/*
 * Groups one details header with the settings listed under it.
 */
package notification.settings

data class NotificationCategory(
    val details: NotificationDetails,
    val settings: List<NotificationSetting>
) {
    companion object {
        /**
         * Equals any category built from NotificationDetails.EMPTY and an empty list.
         */
        val EMPTY = NotificationCategory(
            details = NotificationDetails.EMPTY,
            settings = emptyList()
        )
    }
}
