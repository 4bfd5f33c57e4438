package se.evtanor.vcc.servicebooking.api.source.notifications

import com.google.gson.annotations.SerializedName

/** The "aps" block of a service-booking push payload. */
data class Aps(
    @SerializedName("alert") val alert: Alert
)
