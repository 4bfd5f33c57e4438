package se.evtanor.vcc.servicebooking.api.source.notifications.luxe

import android.app.Notification

/**
 * The model that is responsible for converting payload data into the notifications and vice-versa.
 */

interface ServiceBookingLuxeNotification<out Payload> {

    /**
     * Produces the push notification for any incoming remote message data
     *
     * @param remoteMessageData data coming from the server
     * @return actual notification data, to be presented as Pair &lt;Notification, Int&gt;
     */

    fun toNotification(remoteMessageData: ServiceBookingLuxeRemoteMessageData): Pair<Notification, Int>?

    /**
     * Extract the payload from any incoming remote message data
     *
     * @param remoteMessageData
     * @return actual payload to be consumed by the concrete client or silent operations
     */
    fun toPayload(remoteMessageData: ServiceBookingLuxeRemoteMessageData): Payload
}
