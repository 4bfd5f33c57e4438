package se.evtanor.vcc.servicebooking.api.source.notifications.luxe

/**
 * Luxe Payload parsers, allowing to go from underlying data model to app-specific one
 */

interface NotificationLuxePayloadParser<out Payload> {

    /**
     * Method for converting an underlying LuxeRemoteMessageData instance into a more specific one
     *
     * @param message incoming push message data model
     * @return parsed push message data model
     */

    fun parse(message: ServiceBookingLuxeRemoteMessageData): Payload
}
