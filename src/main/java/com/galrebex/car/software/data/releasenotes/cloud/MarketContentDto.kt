/*
 * Serializable holder of four required fields; @Keep stops code shrinking from removing or
 * renaming the class.
 */
package com.galrebex.car.software.data.releasenotes.cloud

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
internal data class MarketContentDto(
    val id: String,
    val marketId: String,
    val languageCode: String,
    val preferred: Boolean,
)
