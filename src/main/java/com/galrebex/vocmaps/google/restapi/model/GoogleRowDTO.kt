/*
 * Wraps one row's GoogleElementDTO list, which defaults to an empty ArrayList, so a row built
 * without arguments iterates as empty.
 */
package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GoogleRowDTO(
    @SerializedName("elements")
    var elements: List<GoogleElementDTO> = ArrayList()
)
