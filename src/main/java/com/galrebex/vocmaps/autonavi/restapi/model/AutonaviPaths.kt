/*
 * Gson model of one route path: distance and duration kept as strings as received, plus its list
 * of steps.
 */
package com.galrebex.vocmaps.autonavi.restapi.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AutonaviPaths(
    @SerializedName("distance")
    val distance: String? = null,
    @SerializedName("duration")
    val duration: String? = null,
    @SerializedName("steps")
    val steps: List<AutoNaviSteps> = ArrayList()
)
