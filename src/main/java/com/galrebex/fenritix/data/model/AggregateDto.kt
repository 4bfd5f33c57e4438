/*
 * Carries nullable coordinates and a count; neither field has a default value.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AggregateDto(
    val coordinates: CoordinatesDto?,
    val count: Int?,
)
