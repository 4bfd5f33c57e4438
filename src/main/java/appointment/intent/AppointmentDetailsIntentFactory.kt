/*
 * Builds the Intent for a push that opens a booking's appointment details. createIntent chooses
 * the activity from the compose-navigation check and copies the deep link and tracking extras. It
 * always targets the details fragment and passes the booking id under the same appointment id key
 * that the cancelled factory uses.
 */
package appointment.intent

import pushnotification.NotificationIntentFactory
import pushnotification.PushNotificationIntentInfo
import android.content.Context
import android.content.Intent
import app.push.servicebooking.BookingId
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.koin.KoinActivity
import se.evtanor.vcc.ui.FragmentType
import se.evtanor.vcc.ui.activities.StartActivity
import se.evtanor.vcc.ui.compose.MainComposeActivity

class AppointmentDetailsIntentFactory(
    private val context: Context,
    private val supportsComposeNavigation: HasConfigurationChecker
) : NotificationIntentFactory<BookingId> {
    /**
     * Picks the compose activity when the feature flag allows it, otherwise the start activity.
     */
    private fun resolveActivityClass(): Class<out KoinActivity> =
        if (supportsComposeNavigation()) {
            MainComposeActivity::class.java
        } else {
            StartActivity::class.java
        }

    /**
     * Copies the deep link and tracking extras from the push info onto the intent.
     */
    fun Intent.applyIntentExtras(intentInfo: PushNotificationIntentInfo) {
        intentInfo.deepLinkUri?.let { putExtra("deepLinkUri", it) }
        // When analyticsId is null, the notification type is used as the tracking id instead.
        intentInfo.analyticsId?.let { putExtra("trackingId", it) } ?: putExtra("trackingId", intentInfo.notificationType)
    }

    override fun createIntent(intentInfo: PushNotificationIntentInfo, domainData: BookingId): Intent {
        return Intent(context.applicationContext, resolveActivityClass()).apply {
            applyIntentExtras(intentInfo)

            // Here the notification type never changes the fragment, unlike in the cancelled
            // factory.
            putExtra("INTENT_FRAGMENT_TYPE", FragmentType.DSB_VIEW_APPOINTMENT_DETAILS)

            // A blank or null booking id is omitted, so the extra exists only when it holds a
            // usable value.
            if (!domainData.bookingId.isNullOrBlank()) {
                putExtra("INTENT_DSB_APPOINTMENT_ID", domainData.bookingId)
            }
        }
    }
}
