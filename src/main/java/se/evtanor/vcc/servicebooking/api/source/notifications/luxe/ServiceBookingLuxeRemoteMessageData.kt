/*
 * Gson model of a Luxe push message's data, mapping snake_case keys to properties; every field is
 * nullable, so absent keys arrive as null.
 */
package se.evtanor.vcc.servicebooking.api.source.notifications.luxe

import com.google.gson.annotations.SerializedName

data class ServiceBookingLuxeRemoteMessageData(
    @SerializedName("booking_id")
    val bookingId: String?,
    @SerializedName("aps")
    val aps: LuxeAps?,
    @SerializedName("request_id")
    val requestId: String?,
    @SerializedName("event_name")
    val eventName: String?,
    @SerializedName("request_type")
    val requestType: String?,
)
