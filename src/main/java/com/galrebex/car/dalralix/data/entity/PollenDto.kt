/*
 * Serializable pollen reading with a nullable timestamp, a level count and nullable per-type
 * entries, kept from code shrinking.
 */
package com.galrebex.car.dalralix.data.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PollenDto(
    val datetime: Long?,
    val numLevels: Int,
    val pollenTypes: List<PollenTypeDto>?
)
