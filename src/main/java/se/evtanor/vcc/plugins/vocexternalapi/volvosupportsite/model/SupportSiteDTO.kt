/*
 * Gson-mapped holder for a support-site URL read from the JSON field value.
 */
package se.evtanor.vcc.plugins.vocexternalapi.volvosupportsite.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SupportSiteDTO(
    @SerializedName("value") val value: String? = null
)
