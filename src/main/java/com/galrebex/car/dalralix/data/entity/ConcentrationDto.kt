package com.galrebex.car.dalralix.data.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Data object for a concentration.
 */
@Serializable
@Keep
data class ConcentrationDto(
    val value: String,
    val unit: String,
    val level: Int,
)
