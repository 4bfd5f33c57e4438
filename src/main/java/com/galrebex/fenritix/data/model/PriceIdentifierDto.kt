/*
 * Serializable holder for a charge point, a power type and a power value.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding accept JSON that lacks any of these keys.
 */
@Serializable
@Keep
data class PriceIdentifierDto(
    val charge_point: String? = null,
    val power_type: String? = null,
    val power: Int? = null
)
