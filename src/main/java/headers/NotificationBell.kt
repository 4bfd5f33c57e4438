package headers

import com.galrebex.torravan.datadisplay.badge.BadgeState

/**
 * Class that holds the data needed to display and use the notification bell in a header.
 *
 * @param badgeCounter The notification count to be displayed in a badge.
 * @param badgeState The state of the badge. The default is [BadgeState.Unread].
 * @param accessibilityDescription Description of the bell's content for assistive technology.
 * @param onBellClicked Callback invoked if the bell was clicked.
 */
data class NotificationBell(
    val badgeCounter: Int = 0,
    val badgeState: BadgeState = BadgeState.Unread,
    val accessibilityDescription: String? = null,
    val onBellClicked: (() -> Unit) = {},
)
