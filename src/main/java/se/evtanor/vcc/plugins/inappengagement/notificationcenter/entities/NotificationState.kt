package se.evtanor.vcc.plugins.inappengagement.notificationcenter.entities

/**
 * Represents various states of notification to distinguish:
 *
 * * [UNSEEN] - it hasn't been shown on the screen yet
 * * [SEEN] - it has been shown on screen, but it's not clicked
 * * [CLICKED] - notification is clicked, so its content is shown on the screen
 */
internal enum class NotificationState {
    /**
     * Only CLICKED marks the message read in the inbox; others stay local.
     */
    UNSEEN, SEEN, CLICKED
}
