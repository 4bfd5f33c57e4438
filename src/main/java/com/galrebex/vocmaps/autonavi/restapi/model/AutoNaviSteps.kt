/*
 * Gson model of one route step, holding only its raw "polyline" string.
 */
package com.galrebex.vocmaps.autonavi.restapi.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AutoNaviSteps(
    @SerializedName("polyline")
    val polyline: String? = null
)
