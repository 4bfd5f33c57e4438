package se.evtanor.vcc.servicebooking.api.source.notifications.luxe

import com.google.gson.annotations.SerializedName

/**
 *
 * LuxeAlert contains relevant information and message to be presented to the user
 * @param title alert header text
 * @param body alert body text
 */
data class LuxeAlert(

    @SerializedName("title")
    val title : String?,

    @SerializedName("body")
    val body : String?
)
