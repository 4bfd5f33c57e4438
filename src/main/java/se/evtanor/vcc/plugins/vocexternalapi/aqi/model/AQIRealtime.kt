/*
 * Gson target for the realtime air-quality block, keeping PM2.5 as raw text.
 */
package se.evtanor.vcc.plugins.vocexternalapi.aqi.model

import com.google.gson.annotations.SerializedName
import androidx.annotation.Keep

@Keep
data class AQIRealtime(
    @SerializedName("pm25") val pm25: String? = null
)
