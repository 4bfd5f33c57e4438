/*
 * Holds the formatted_address string from JSON, which stays null when the key is absent.
 */
package com.galrebex.vocmaps.autonavi.restapi.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AutonaviRegeocode(
    @SerializedName("formatted_address") var formattedAddress: String? = null,
)
