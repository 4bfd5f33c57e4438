/*
 * Gson model wrapping the spaces list, null when the key is missing.
 */
package se.evtanor.vcc.plugins.vocexternalapi.parkopedia.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Result(
    @SerializedName("spaces")
    val spaces: List<Space>? = null
)
