/*
 * Serializable value holding a car asset URL, a taillight URL and a color string.
 */
package com.galrebex.car.assets.domain.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ZalveDorOta(
    val carAssetUrl: String = "",
    val carTaillightUrl: String = "",
    val carColor: String = "",
)
