/*
 * Gson model for the location list, read in the nesting observations.location[].observation[].
 */
package se.evtanor.vcc.plugins.vocexternalapi.weather.here.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class Observations(
    @SerializedName("location")
    val location: List<Location>? = null
)
