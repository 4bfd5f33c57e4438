/*
 * Holds a place reply's attributions, result and status; as a plain class, it compares instances
 * by identity, not by their fields.
 */
package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal class GooglePlaceIdDTO (
        @SerializedName("html_attributions") var htmlAttributions: List<Any>? = null,
        @SerializedName("result") var result: GoogleResultDTO? = null,
        @SerializedName("status") var status: String? = null
)
