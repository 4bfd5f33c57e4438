/*
 * Gson model of one service a dealer offers, identified by its code; the type and price may be
 * null.
 */
package se.evtanor.vcc.servicebooking.api.source.xtime.model

import se.evtanor.vcc.servicebooking.api.models.Price
import com.google.gson.annotations.SerializedName

data class DealerService(
    @field:SerializedName("code") val code: String,
    @field:SerializedName("type") val type: String?,
    @field:SerializedName("price") val price: Price? = null
)
