/*
 * Extension functions that turn the response DTOs into domain entities.
 */
@file:JvmName("LocationByQrCodeResponseDtoKt")

package com.galrebex.fenritix.data.model

import com.galrebex.fenritix.domain.entity.LocationByQrCode
import com.galrebex.fenritix.domain.entity.QrCodeData

fun LocationByQrCodeResponseDto.toLocationByQrCode(): LocationByQrCode {
  // Safe calls leave either missing part null instead of failing.
  return LocationByQrCode(qrCodeData?.toQrCodeData(), location?.toEVSLocation())
}

fun QrCodeDataDto.toQrCodeData(): QrCodeData {
  // Arguments are positional, so their order must match the QrCodeData constructor.
  return QrCodeData(locationId, evseUid, evseId, physicalReference, connectorId)
}
