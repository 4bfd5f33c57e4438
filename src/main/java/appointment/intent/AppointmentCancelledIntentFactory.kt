/*
 * Builds the Intent that opens the app when an appointment push notification is tapped.
 * createIntent picks the target activity from the compose-navigation check and copies the deep
 * link and tracking extras from the push info. It then sets the fragment type from the
 * notification type and adds the appointment id when one is present.
 */
package appointment.intent

import pushnotification.NotificationIntentFactory
import pushnotification.PushNotificationIntentInfo
import android.content.Context
import android.content.Intent
import app.servicebooking.push.AppointmentPushData
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.koin.KoinActivity
import se.evtanor.vcc.ui.FragmentType
import se.evtanor.vcc.ui.activities.StartActivity
import se.evtanor.vcc.ui.compose.MainComposeActivity

class AppointmentCancelledIntentFactory(
    private val context: Context,
    private val supportsComposeNavigation: HasConfigurationChecker
) : NotificationIntentFactory<AppointmentPushData> {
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
    private fun Intent.applyIntentExtras(intentInfo: PushNotificationIntentInfo) {
        intentInfo.deepLinkUri?.let { putExtra("deepLinkUri", it) }
        // Putting an extra returns the intent, so the fallback runs only when analyticsId is null,
        // and the notification type then becomes the tracking id.
        intentInfo.analyticsId?.let { putExtra("trackingId", it) } ?: putExtra("trackingId", intentInfo.notificationType)
    }

    override fun createIntent(intentInfo: PushNotificationIntentInfo, domainData: AppointmentPushData): Intent {
        return Intent(context.applicationContext, resolveActivityClass()).apply {
            applyIntentExtras(intentInfo)

            putExtra("INTENT_FRAGMENT_TYPE", intentInfo.resolveFragmentType())

            // A null or blank id is left off entirely, so receivers see no extra rather than an
            // empty one.
            if (!domainData.appointmentId.isNullOrBlank()) {
                putExtra("INTENT_DSB_APPOINTMENT_ID", domainData.appointmentId)
            }
        }
    }

    /**
     * Only this exact type string opens the cancelled screen; any other or unknown type falls back
     * to appointment details.
     */
    fun PushNotificationIntentInfo.resolveFragmentType(): FragmentType =
        when (notificationType) {
            "service-booking:appointment_cancelled" ->
                FragmentType.DSB_VIEW_APPOINTMENT_CANCELLED

            else -> FragmentType.DSB_VIEW_APPOINTMENT_DETAILS
        }
}
