package se.evtanor.vcc.servicebooking.api.source.xtime.model

import com.google.gson.annotations.SerializedName

/**
 * Start and end stay as the dealer's unparsed date-time strings.
 */
data class TimeSlot(
    @field:SerializedName("startDateTime") val startDateTime: String? = null,
    @field:SerializedName("endDateTime") val endDateTime: String? = null
)
