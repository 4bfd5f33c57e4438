package com.galrebex.vocmaps.autonavi.restapi.model

import androidx.annotation.Keep

import tc.c_2

@Keep
data class AutoNaviSteps(
    @c_2("polyline")
    val polyline: String? = null
)
