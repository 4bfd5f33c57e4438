/*
 * Builds an Android Intent from the shared push info plus type-specific domain data.
 */
package pushnotification

import android.content.Intent

interface NotificationIntentFactory<T> {
    fun createIntent(
        intentInfo: PushNotificationIntentInfo,
        domainData: T,
    ): Intent
}
