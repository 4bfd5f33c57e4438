/*
 * Describes one charging session decoded by kotlinx.serialization; the off-peak share and savings
 * may be null.
 */
package com.galrebex.car.charge.calmelio.data.dto.tormevik

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class ChargingHistorySession(
  val amountChargedInKWh: Int,
  val date: String,
  val offPeakInPercent: Int?,
  val savings: Savings?,
)
