/*
 * Describes one named switch, with its identifier and enabled state.
 */
package notification.settings

data class NotificationToggle(
    val id: NotificationId,
    val toggleName: String,
    val isEnabled: Boolean
) {
    companion object {
        /**
         * Starts disabled with NotificationId.EMPTY, so equal EMPTY toggles compare equal.
         */
        val EMPTY = NotificationToggle(
            toggleName = "",
            isEnabled = false,
            id = NotificationId.EMPTY
        )
    }
}
