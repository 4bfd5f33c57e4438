package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import tc.c_2

/**
 * Both fields are non-null and have no defaults, unlike the other DTOs here.
 */
@Keep
data class GooglePredictionDTO(
        @c_2("description") val description: String,
        @c_2("placeId") val placeId: String
)
