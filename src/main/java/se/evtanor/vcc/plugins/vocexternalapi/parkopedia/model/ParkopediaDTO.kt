/*
 * Top-level Gson response holding one optional result, null when absent.
 */
package se.evtanor.vcc.plugins.vocexternalapi.parkopedia.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ParkopediaDTO(
    @SerializedName("result")
    val result: Result? = null
)
