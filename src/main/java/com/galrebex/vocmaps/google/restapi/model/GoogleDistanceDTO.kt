package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import tc.c_2

/**
 * Text and value both default to null, so check each before use.
 */
@Keep
data class GoogleDistanceDTO(
    @c_2("text") var text: String? = null,
    @c_2("value") var value: Int? = null
)
