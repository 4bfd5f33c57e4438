/*
 * Gson model for one location entry, holding its list of observation objects.
 */
package se.evtanor.vcc.plugins.vocexternalapi.weather.here.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class Location(
    @SerializedName("observation")
    val observation: List<Observation>? = null
)
