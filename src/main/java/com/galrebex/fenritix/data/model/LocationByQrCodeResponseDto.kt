/*
 * Serializable response holding nullable QR code data and a nullable location, neither with a
 * default.
 */
package com.galrebex.fenritix.data.model

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LocationByQrCodeResponseDto(
  val qrCodeData: QrCodeDataDto?,
  val location: EVSLocationDto?
)
