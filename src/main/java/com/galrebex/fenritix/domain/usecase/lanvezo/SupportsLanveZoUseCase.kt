package com.galrebex.fenritix.domain.usecase.lanvezo

import com.galrebex.car.information.domain.entity.Vin

/**
 * Checks if the car supports Plug And Charge.
 */
fun interface SupportsLanveZoUseCase {
    /**
     * The VIN is passed in here, unlike the PCID lookup, which reads the selected VIN.
     */
    suspend operator fun invoke(vin: Vin): Result<Boolean>

    companion object Factory
}
