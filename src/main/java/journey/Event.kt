/*
 * Sealed set of event kinds; each kind here is a stateless singleton object.
 */
package journey

sealed interface Event {
    data object CoDriverInvite : Event
    data object AccountLinkRequest : Event
    data object PushNotification : Event
}
