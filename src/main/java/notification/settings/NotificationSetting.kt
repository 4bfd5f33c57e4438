/*
 * Pairs a setting's details with the toggles shown beneath it.
 */
package notification.settings

data class NotificationSetting(
    val details: NotificationDetails,
    val toggles: List<NotificationToggle>
) {
    companion object {
        /**
         * Equals any setting built from empty details and no toggles.
         */
        val EMPTY = NotificationSetting(
            details = NotificationDetails.EMPTY,
            toggles = emptyList()
        )
    }
}
