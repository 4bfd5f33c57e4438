/*
 * Gson model of a service booking push payload: the JSON key type fills category, appointment-id
 * fills appointmentId, and every other key matches its field name.
 */
package se.evtanor.vcc.servicebooking.api.source.notifications

import com.google.gson.annotations.SerializedName

data class ServiceBookingRemoteMessageData(
    @SerializedName("title") val title: String?,
    @SerializedName("type") val category: String?,
    @SerializedName("action") val action: String,
    @SerializedName("appointment-id") val appointmentId: String?,
    @SerializedName("aps") val aps: Aps,
    @SerializedName("version") val version: Int
)
