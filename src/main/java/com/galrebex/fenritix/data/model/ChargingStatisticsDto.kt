package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Missing times decode as zero; both cost fields must be present.
 */
@Serializable
@Keep
data class ChargingStatisticsDto(
    val totalChargingTimeInSeconds: Int = 0,
    val averageSessionTimeInSeconds: Int = 0,
    val totalChargingCost: SessionPriceDto,
    val averageSessionCost: SessionPriceDto
)
