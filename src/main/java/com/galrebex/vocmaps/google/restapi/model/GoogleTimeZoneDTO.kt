/*
 * Gson fills these nullable fields from the JSON keys status, timeZoneId and timeZoneName, and
 * @Keep keeps them from being shrunk away; a missing key leaves its field null.
 */
package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GoogleTimeZoneDTO(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("timeZoneId")
    var timeZoneId: String? = null,
    @SerializedName("timeZoneName")
    var timeZoneName: String? = null,
)
