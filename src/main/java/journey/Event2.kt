package journey

/**
 * Sealed, so a when over journeys must handle every case listed.
 */
sealed interface Event2 {
    data object CoDriverInvite : Event2
    data object AccountLinkRequest : Event2
    data object PushNotification : Event2
}
