/*
 * Serializable record of a charging period's name, type and count.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to defaults, so an absent count becomes 0, not null.
 */
@Serializable
@Keep
data class ChargingPeriodDto(
    val name: String? = null,
    val type: String? = null,
    val count: Int? = 0
)
