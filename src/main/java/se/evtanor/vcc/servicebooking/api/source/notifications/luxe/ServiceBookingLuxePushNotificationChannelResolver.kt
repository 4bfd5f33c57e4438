/*
 * Maps a channel id to a high-importance Luxe service booking notification channel. Any other id,
 * including null, yields null.
 */
package se.evtanor.vcc.servicebooking.api.source.notifications.luxe

import android.app.NotificationChannel
import android.app.NotificationManager
import app.core.modules.common.platform.push.channels.NotificationChannelResolver

class ServiceBookingLuxePushNotificationChannelResolver: NotificationChannelResolver {

    override fun resolveBy(id: String?): NotificationChannel? =
        when (id) {
            // A new NotificationChannel object is built on each matching call.
            DSB_LUXE_CHANNEL_ID -> NotificationChannel(DSB_LUXE_CHANNEL_ID, DSB_LUXE_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
            else -> null
        }

}
