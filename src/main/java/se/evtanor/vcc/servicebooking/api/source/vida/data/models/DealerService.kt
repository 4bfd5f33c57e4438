/*
 * Holds a dealer service read by Gson, with each field bound to the JSON key of the same name and
 * null when absent.
 */
package se.evtanor.vcc.servicebooking.api.source.vida.data.models

import com.google.gson.annotations.SerializedName

data class DealerService(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("price")
    val price: Price? = null,
    @SerializedName("comment")
    val comment: String? = null,
)
