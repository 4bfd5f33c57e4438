/*
 * Serializable pollen type entry holding a display name, an integer overall level and a nullable
 * plant list, kept from shrinking.
 */
package com.galrebex.car.dalralix.data.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PollenTypeDto(
    val displayName: String,
    val overallLevel: Int,
    val plants: List<PlantDto>?
)
