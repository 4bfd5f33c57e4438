/*
 * Gson model of one autocomplete tip; only its "name" is read.
 */
package com.galrebex.vocmaps.autonavi.restapi.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AutoNaviTipDTO(
    @SerializedName("name")
    var name: String? = null
)
