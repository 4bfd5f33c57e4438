/*
 * Serializable charging history summary: whole-number energy and off-peak percent, plus nullable
 * average price and savings.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ChargingHistorySummary(
    val amountChargedInKWh: Int,
    val averagePricePerKWh: Savings?,
    val offPeakInPercent: Int,
    val savings: Savings?,
)
