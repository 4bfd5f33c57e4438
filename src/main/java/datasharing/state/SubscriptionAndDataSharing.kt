/*
 * Holds two flags that both default to false, so an empty constructor means the subscription is
 * not expired and data sharing is off.
 */
package datasharing.state

data class SubscriptionAndDataSharing(
    val isSubscriptionExpired: Boolean = false,
    val isDataSharingEnabled: Boolean = false,
)
