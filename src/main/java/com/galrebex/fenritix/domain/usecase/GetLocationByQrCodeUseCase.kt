package com.galrebex.fenritix.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.fenritix.domain.entity.LocationByQrCode

/**
 * Access to fetch the location for a QR code.
 */
interface GetLocationByQrCodeUseCase {
    /**
     * Fetches QR code information for a specific [Vin].
     *
     * @param vin The [Vin] whose market is used for the request.
     * @param qrCode The QR code to check.
     *
     * @return The QR code location.
     */
    suspend operator fun invoke(vin: Vin, qrCode: String): Result<LocationByQrCode>

    /**
     * The empty companion is the receiver for the build extension. It adds no members itself.
     */
    companion object Factory
}
