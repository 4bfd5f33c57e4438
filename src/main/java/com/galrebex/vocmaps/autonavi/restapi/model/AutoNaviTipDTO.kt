package com.galrebex.vocmaps.autonavi.restapi.model

import androidx.annotation.Keep

import tc.c_2

/**
 * One autocomplete tip; only its name is modelled here.
 */
@Keep
data class AutoNaviTipDTO(
    @c_2("name")
    var name: String? = null
)
