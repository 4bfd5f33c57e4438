package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The root object for a location result.
 */
@Keep
@Serializable
data class EVSLocationsDto(
    val locations: List<EVSLocationDto>? = null,
    val aggregates: List<AggregateDto>? = null
)
