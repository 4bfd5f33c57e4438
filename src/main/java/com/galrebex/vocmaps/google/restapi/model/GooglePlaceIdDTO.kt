package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import tc.c_2

/**
 * This is a plain class, so equality is by identity, not field values.
 */
@Keep
internal class GooglePlaceIdDTO (
        @c_2("html_attributions") var htmlAttributions: List<Any>? = null,
        @c_2("result") var result: GoogleResultDTO? = null,
        @c_2("status") var status: String? = null
)
