/*
 * Stores one serializable asset string per size; only default is required, and unset larger sizes
 * stay null.
 */
package com.galrebex.car.assets.domain.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class CarAssetSize(
    val default: String = "",
    val large: String? = null,
    val maximum: String? = null
) {
    /**
     * Picks maximum if set, else large, else default.
     */
    fun largest(): String = maximum ?: (large ?: default)
}
