/*
 * Derives the icon, badge text and bell visibility once, at construction, from the counter and the
 * show flag. messageType is not used in this derivation.
 */
package app.display

import com.galrebex.communication.inbox.domain.entities.MessageType

data class InboxBellModel(
    val shouldShowBellIcon: Boolean = true,
    val counter: Int = 0,
    val messageType: MessageType = MessageType.STANDARD
) {
    val iconRes: Int
    val bellVisible: Boolean
    val badgeText: String

    init {
        // A zero count hides the bell whatever the flag says. Counts above 9 are capped to "9+"
        // with the filled icon. Anything else, including a negative count, shows the number
        // itself.
        when {
            counter == 0 -> {
                iconRes = R.drawable.ic_volvo_notification
                badgeText = ""
                bellVisible = false
            }
            counter > 9 -> {
                iconRes = if (shouldShowBellIcon) {
                    R.drawable.ic_volvo_notification_fill
                } else {
                    R.drawable.ic_volvo_notification_fill
                }
                badgeText = "9+"
                bellVisible = shouldShowBellIcon
            }
            else -> {
                iconRes = R.drawable.ic_volvo_notification
                badgeText = counter.toString()
                bellVisible = shouldShowBellIcon
            }
        }
    }
}
