/*
 * Pairs an optional amount with an optional currency, both read by Gson from JSON keys of the same
 * name.
 */
package se.evtanor.vcc.servicebooking.api.source.vida.data.models

import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("amount")
    val amount: Double? = null,
    @SerializedName("currency")
    val currency: String? = null,
)
