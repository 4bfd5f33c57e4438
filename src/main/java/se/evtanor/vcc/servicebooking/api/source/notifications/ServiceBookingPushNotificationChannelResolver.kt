/*
 * Supplies the notification channel for service booking pushes: resolveBy builds a new
 * high-importance channel only when the id equals DSB_CHANNEL_ID, and returns null for any other
 * id or for null.
 */
package se.evtanor.vcc.servicebooking.api.source.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import app.core.modules.common.platform.push.channels.NotificationChannelResolver

val DSB_CHANNEL_ID = "Services"
val DSB_CHANNEL_NAME = "Digital Service Booking"

class ServiceBookingPushNotificationChannelResolver : NotificationChannelResolver {

    override fun resolveBy(id: String?): NotificationChannel? {
        return if (id == DSB_CHANNEL_ID)
            NotificationChannel(DSB_CHANNEL_ID, DSB_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
        else null
    }
}
