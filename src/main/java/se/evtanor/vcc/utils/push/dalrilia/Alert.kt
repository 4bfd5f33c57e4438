package se.evtanor.vcc.utils.push.dalrilia

import androidx.annotation.Keep
import tc.c_2

@Keep
data class Alert(
    @c_2("title-loc-key") val titlelocalizationKey: String?,
    @c_2("action-loc-key") val actionLocKey: String?,
    @c_2("loc-key") val descriptionLocalizationKey: String?
)
