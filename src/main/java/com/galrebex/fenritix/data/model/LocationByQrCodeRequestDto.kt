/*
 * Serializable request payload: market, vin and qrCode default to empty strings, and provider and
 * coordinates default to null.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LocationByQrCodeRequestDto(
  val market: String = "",
  val vin: String = "",
  val qrCode: String = "",
  val provider: String? = null,
  val coordinates: CoordinatesDto? = null
)
