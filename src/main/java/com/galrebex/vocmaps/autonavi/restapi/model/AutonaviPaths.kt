package com.galrebex.vocmaps.autonavi.restapi.model

import androidx.annotation.Keep

import tc.c_2

/**
 * distance and duration stay strings; steps defaults to an empty list.
 */
@Keep
data class AutonaviPaths(
    @c_2("distance")
    val distance: String? = null,
    @c_2("duration")
    val duration: String? = null,
    @c_2("steps")
    val steps: List<AutoNaviSteps> = ArrayList()
)
