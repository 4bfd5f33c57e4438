/*
 * Gson model of an autocomplete reply, holding the "tips" list, which defaults to empty.
 */
package com.galrebex.vocmaps.autonavi.restapi.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AutonaviAutoCompleteDTO(
    @SerializedName("tips")
    var tips: List<AutoNaviTipDTO> = ArrayList()
)
