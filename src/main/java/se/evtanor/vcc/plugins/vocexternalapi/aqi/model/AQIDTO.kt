package se.evtanor.vcc.plugins.vocexternalapi.aqi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The air quality service's answer: the live weather, the real-time air quality and the city, under
 * "ats".
 */
@Keep
data class AQIDTO(
    @SerializedName("ats") val ats: Ats? = null
) {
    @Keep
    data class Ats(
        @SerializedName("weatherlive") val weatherlive: Weatherlive? = null,
        @SerializedName("aqiRealtime") val aqiRealtime: AQIRealtime? = null,
        @SerializedName("city") val city: String? = null
    )
}
