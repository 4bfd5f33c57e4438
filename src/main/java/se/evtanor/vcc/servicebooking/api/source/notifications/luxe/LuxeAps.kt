package se.evtanor.vcc.servicebooking.api.source.notifications.luxe

import com.google.gson.annotations.SerializedName

/**
 *
 * Contains information about an alert to be presented to the user
 * @param alert
 */
data class LuxeAps(

    @SerializedName("alert")
    val alert : LuxeAlert?
)
