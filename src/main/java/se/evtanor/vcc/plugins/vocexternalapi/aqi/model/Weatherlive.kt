package se.evtanor.vcc.plugins.vocexternalapi.aqi.model

import af.c_2
import androidx.annotation.Keep

@Keep
data class Weatherlive(
    @c_2("temperature") val temperature: String? = null
)
