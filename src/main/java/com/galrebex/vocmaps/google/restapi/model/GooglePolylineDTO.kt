package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import tc.c_2

/**
 * Points stays the raw String as received; nothing here decodes it.
 */
@Keep
internal data class GooglePolylineDTO (
        @c_2("points") var points: String? = null
)
