package se.evtanor.vcc.plugins.vocexternalapi.volvosupportsite.model

import androidx.annotation.Keep
import rb.c_2

@Keep
data class SupportSiteDTO(
    @c_2("value") val value: String? = null
)
