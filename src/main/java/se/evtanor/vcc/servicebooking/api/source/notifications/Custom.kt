/*
 * A key-value pair read by Gson from JSON key and value.
 */
package se.evtanor.vcc.servicebooking.api.source.notifications

import com.google.gson.annotations.SerializedName

data class Custom(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String
)
