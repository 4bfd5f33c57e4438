/*
 * Gson target for the live-weather block; AQIModel.map parses temperature to a number.
 */
package se.evtanor.vcc.plugins.vocexternalapi.aqi.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class Weatherlive(
    @SerializedName("temperature") val temperature: String? = null
)
