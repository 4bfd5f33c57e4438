/*
 * Declares the suspending start-charging call that returns a String Result; its companion Factory
 * receives the build extension.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.network.region.domain.Region

interface StartChargingSessionUseCase {
    suspend operator fun invoke(
        connectorId: String,
        vin: String,
        paymentOptionId: String,
        regionType: Region,
        couponId: String?,
    ): Result<String>

    companion object Factory
}
