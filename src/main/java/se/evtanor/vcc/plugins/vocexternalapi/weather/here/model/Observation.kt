/*
 * Gson model for one observation, whose temperature arrives as a string rather than a number.
 */
package se.evtanor.vcc.plugins.vocexternalapi.weather.here.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class Observation(
    @SerializedName("temperature")
    val temperature: String? = null
)
