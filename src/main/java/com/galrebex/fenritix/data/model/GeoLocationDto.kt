/*
 * Serializable coordinate pair; a latitude or longitude missing from the input decodes to null.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class GeoLocationDto(
    val lat: Double? = null,
    val lng: Double? = null
)
