/*
 * Produces a notification's action buttons from the push info and the type-specific domain data.
 */
package pushnotification

import app.notification2.ActionButton

interface NotificationItemsFactory<T> {
    fun create(
        intentInfo: PushNotificationIntentInfo,
        domainData: T,
    ): List<ActionButton>
}
