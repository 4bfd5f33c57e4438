/*
 * Serializable pair of a display name and an integer level.
 */
package com.galrebex.car.dalralix.data.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PlantDto(
    val displayName: String,
    val level: Int,
)
