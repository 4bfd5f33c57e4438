/*
 * Serializable group of four edge settings, each wrapping an optional percentage.
 */
package com.galrebex.communication.api.messages.entity

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Omitted edges default to an empty DisplayPercentageDto, not null; an explicit null is still
 * allowed.
 */
@Keep
@Serializable
data class InAppDisplaySettingsDto(
    val top: DisplayPercentageDto? = DisplayPercentageDto(),
    val right: DisplayPercentageDto? = DisplayPercentageDto(),
    val bottom: DisplayPercentageDto? = DisplayPercentageDto(),
    val left: DisplayPercentageDto? = DisplayPercentageDto(),
)
