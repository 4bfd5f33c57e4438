/*
 * Holds one point of interest read from JSON by Gson, with each field left null when its key is
 * absent.
 */
package com.galrebex.vocmaps.autonavi.restapi.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AutonaviPoiDTO(
    @SerializedName("name") var name: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("location") var location: String? = null,
)
