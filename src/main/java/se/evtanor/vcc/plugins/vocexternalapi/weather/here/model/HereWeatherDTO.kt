/*
 * Gson model for the top of the weather response, holding the observations object.
 */
package se.evtanor.vcc.plugins.vocexternalapi.weather.here.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class HereWeatherDTO(
    @SerializedName("observations")
    val observations: Observations? = null
)
