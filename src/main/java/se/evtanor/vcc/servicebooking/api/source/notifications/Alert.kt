/*
 * Holds the alert section of a push message; Gson maps each field from its hyphenated JSON key.
 */
package se.evtanor.vcc.servicebooking.api.source.notifications

import com.google.gson.annotations.SerializedName

data class Alert(
    @SerializedName("loc-args") val locArgs: List<String>?,
    @SerializedName("loc-key") val locKey: String,
    @SerializedName("title-loc-key") val titleLocKey: String,
    @SerializedName("title-loc-args") val titleLocArgs: List<String>?
)
