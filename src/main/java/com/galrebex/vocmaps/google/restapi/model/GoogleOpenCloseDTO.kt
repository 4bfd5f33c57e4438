package com.galrebex.vocmaps.google.restapi.model

import androidx.annotation.Keep
import tc.c_2

/**
 * Time stays a raw String with no parsing here; day may be null.
 */
@Keep
internal data class GoogleOpenCloseDTO (
        @c_2("day") var day: Int? = null,
        @c_2("time") var time: String? = null
)
