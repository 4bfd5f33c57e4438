package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import tc.c_2

/**
 * The predictions list is non-null with no default, so construction always needs a list.
 */
@Keep
data class GoogleAutoCompleteDTO(
    @c_2("predictions") val predictions: List<GooglePredictionDTO> )
