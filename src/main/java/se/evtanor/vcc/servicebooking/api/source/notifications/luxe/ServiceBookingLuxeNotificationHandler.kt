package se.evtanor.vcc.servicebooking.api.source.notifications.luxe

import android.app.Notification
import android.content.Intent

/**
 * Entry and exit for handling of incoming push messages - validation, parsing of the notification, obtaining
 * client booking id and constructing a message
 */

interface ServiceBookingLuxeNotificationHandler {

    /**
     * Validates if the incoming data is in the proper format, can be overridden with additional checks
     *
     * @param remoteMessageData the data coming from the server
     * @return true if the message is eligible for parsing, false otherwise
     */

    fun validate(remoteMessageData: ServiceBookingLuxeRemoteMessageData?): Boolean

    /**
     * Casts all the incoming data and turns the diverse event types into Notification
     *
     * @param remoteMessageData
     * @return check the corresponding [ServiceBookingLuxeNotification] methods
     */

    fun toNotification(remoteMessageData: ServiceBookingLuxeRemoteMessageData): Pair<Notification, Int>?

    /**
     * Extract booking id of an appointment being handled
     *
     * @param fromRemoteMessageData
     * @return booking id
     */

    fun bookingId(fromRemoteMessageData: ServiceBookingLuxeRemoteMessageData): String?

    /**
     * Assembly of all hte changes to the notification suited to the needs of the app - additional action, referring to the right endpoint
     *
     * @param notificationDetails
     * @param resultIntent
     */

    fun handle(notificationDetails: Pair<Notification, Int>, resultIntent: Intent?)
}
