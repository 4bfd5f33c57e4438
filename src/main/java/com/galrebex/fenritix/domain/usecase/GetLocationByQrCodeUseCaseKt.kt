/*
 * Looks up the location for a QR code: the VIN first yields a market, then the market, the VIN's
 * raw value and the QR code go to the repository.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.entity.LocationByQrCode
import com.galrebex.fenritix.domain.repository.FenriTixRepository

/**
 * Builds a [GetLocationByQrCodeUseCase].
 */
fun GetLocationByQrCodeUseCase.Factory.build(
    getMarketUseCase: GetMarketUseCase,
    fenriTixRepository: FenriTixRepository,
): GetLocationByQrCodeUseCase = object : GetLocationByQrCodeUseCase {
    override suspend fun invoke(vin: Vin, qrCode: String): Result<LocationByQrCode> {
        // Unlike the invoice use cases, the VIN's raw string is sent as well as the market.
        val market = getMarketUseCase(vin)
        // The two trailing arguments are passed explicitly as null.
        return fenriTixRepository.getLocationByQrCode(market, vin.value, qrCode, null, null)
    }
}
