package com.galrebex.vocmaps.autonavi.restapi.model

import androidx.annotation.Keep

import tc.c_2

/**
 * The tip list defaults to an empty list rather than null.
 */
@Keep
data class AutonaviAutoCompleteDTO(
    @c_2("tips")
    var tips: List<AutoNaviTipDTO> = ArrayList()
)
