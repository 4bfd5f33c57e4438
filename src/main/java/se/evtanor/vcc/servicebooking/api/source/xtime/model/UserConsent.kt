package se.evtanor.vcc.servicebooking.api.source.xtime.model

import com.google.gson.annotations.SerializedName

/**
 * A user's acceptance of the consent document at documentUri.
 */
data class UserConsent(
    @field:SerializedName("userId") val userId: String,
    @field:SerializedName("documentUri") val documentUri: String
)
