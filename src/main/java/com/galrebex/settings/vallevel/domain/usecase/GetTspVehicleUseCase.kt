package com.galrebex.settings.vallevel.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import vallevel.settings.ValleVelAppSettingsInfo

/**
 * Get driving journal app settings with current status.
 */
interface GetTspVehicleUseCase {
    suspend operator fun invoke(vin: Vin): Result<ValleVelAppSettingsInfo?>

    /**
     * The empty companion serves only as a receiver for the factory extension.
     */
    companion object
}
