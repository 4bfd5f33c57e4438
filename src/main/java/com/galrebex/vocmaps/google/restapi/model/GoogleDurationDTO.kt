/*
 * Gson model of a duration: display text plus an integer value, both null when absent.
 */
package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GoogleDurationDTO(
    @SerializedName("text") var text: String? = null,
    @SerializedName("value") var value: Int? = null
)
