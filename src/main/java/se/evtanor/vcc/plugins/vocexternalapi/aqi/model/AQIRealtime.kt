package se.evtanor.vcc.plugins.vocexternalapi.aqi.model

import af.c_2
import androidx.annotation.Keep

/**
 * pm25 arrives as text; AQIModel.map converts it with toInt, which throws on non-integer values.
 */
@Keep
data class AQIRealtime(
    @c_2("pm25") val pm25: String? = null
)
