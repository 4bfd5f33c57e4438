/*
 * Push fields passed to both factories; deep link and analytics id may be null, but the type may
 * not.
 */
package pushnotification

data class PushNotificationIntentInfo(
    val deepLinkUri: String?,
    val analyticsId: String?,
    val notificationType: String,
)
